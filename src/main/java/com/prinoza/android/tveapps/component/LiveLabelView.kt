/*
 * Hosts the shared LIVE label inside the View system, as a Compose view wrapped in AppTheme.
 */
package com.prinoza.android.tveapps.component

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class LiveLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AbstractComposeView(context, attrs, defStyleAttr) {

    @Composable
    override fun Content() {
        // Reuses lambda_349058167, so changes to that label show here too.
        AppTheme(ComposableSingletonsLabelKt.lambda_349058167)
    }
}
