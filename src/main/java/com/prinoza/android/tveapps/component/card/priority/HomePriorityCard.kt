/*
 * Renders HomePriorityFeatureCard under AppTheme with the inherited data and button listener;
 * unlike the details and hub variants, no alpha is passed.
 */
package com.prinoza.android.tveapps.component.card.priority

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class HomePriorityCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PriorityFeatureCard(context, attrs, defStyle) {
    @Composable
    override fun Content() {
        AppTheme {
            HomePriorityFeatureCard(
                _data,
                btnClickListener
            )
        }
    }
}
