/*
 * Holds one reusable composable lambda that calls ProfilePrompt without arguments.
 */
package com.prinoza.android.tveapps.feature.profile

import androidx.compose.runtime.Composable

internal object ComposableSingletonsProfilePrompt {
    val profilePrompt: @Composable () -> Unit = {
        ProfilePrompt()
    }
}
