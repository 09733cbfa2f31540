package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class LiveTvTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Compose state, so setData called from view code triggers recomposition; the bar shows 0
     * until the first call.
     */
    private var state by mutableFloatStateOf(0f)

    fun setData(data: Float) {
        state = data
    }

    @Composable
    override fun Content() {
        AppTheme {
            // The composable fills the whole view, so the view's layout params decide the bar's
            // size.
            LiveTvTimeBar(state, Modifier.fillMaxWidth().fillMaxHeight())
        }
    }
}
