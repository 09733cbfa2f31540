/*
 * Fills the inherited Compose content slot with DetailPriorityFeatureCard under AppTheme, passing
 * the base class's data, alpha and button listener.
 */
package com.prinoza.android.tveapps.component.card.priority

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class DetailsPriorityCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PriorityFeatureCard(context, attrs, defStyle) {
    @Composable
    override fun Content() {
        AppTheme {
            // The alpha is wrapped in a lambda, so _alpha is read each time it is invoked rather
            // than once here.
            DetailPriorityFeatureCard(
                _data,
                { _alpha },
                btnClickListener
            )
        }
    }
}
