/*
 * Content shows HubPriorityFeatureCard under AppTheme with the inherited data and an alpha lambda,
 * but passes no button listener.
 */
package com.prinoza.android.tveapps.component.card.priority

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class HubPriorityCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PriorityFeatureCard(context, attrs, defStyle) {
    @Composable
    override fun Content() {
        AppTheme {
            // alpha is passed by name and as a lambda, so _alpha is read on each call.
            HubPriorityFeatureCard(_data, alpha = { _alpha })
        }
    }
}
