/*
 * Holds two identical composable lambdas that each render EventBanner from previewData; as object
 * fields, each is created once and reused.
 */
package com.prinoza.android.tveapps.component.banner

import androidx.compose.runtime.Composable

object `ComposableSingletons$EventBannerViewKt` {
    internal val `lambda$1575448994`: @Composable () -> Unit = {
        EventBanner(previewData)
    }
    internal val `lambda$1406172696`: @Composable () -> Unit = {
        EventBanner(previewData)
    }
}
