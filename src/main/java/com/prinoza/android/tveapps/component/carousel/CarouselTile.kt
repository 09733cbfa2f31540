package com.prinoza.android.tveapps.component.carousel

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class CarouselTile @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Compose state, so assigning _data recomposes Content. It starts from
     * PriorityFeatureCard.defaultData until assigned.
     */
    private var _data by mutableStateOf(PriorityFeatureCard.defaultData)

    @Composable
    override fun Content() {
        AppTheme {
            // horizontalPadding is 0.dp here, so this view adds no horizontal inset of its own.
            CarouselTile(data = _data, horizontalPadding = 0.dp)
        }
    }

}
