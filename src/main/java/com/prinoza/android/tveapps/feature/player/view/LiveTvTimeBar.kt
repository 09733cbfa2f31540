/*
 * A thin horizontal progress bar drawn in Compose and hosted in a classic view, so XML layouts can
 * place it. setData writes a float into snapshot state, and Content reads that state, so each call
 * recomposes the bar. The composable draws a rounded, translucent track with a brand-coloured fill
 * whose width is the progress fraction. It also sets an accessibility label with the rounded
 * percentage.
 */
package com.prinoza.android.tveapps.feature.player.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlin.math.roundToInt

class LiveTvTimeBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * Snapshot state: writing it from setData schedules recomposition of Content.
     */
    private var state by mutableFloatStateOf(0f)

    fun setData(data: Float) {
        state = data
    }

    @Composable
    override fun Content() {
        AppTheme {
            LiveTvTimeBar(state, Modifier.fillMaxWidth().fillMaxHeight())
        }
    }
}

@Composable
fun LiveTvTimeBar(progress: Float, modifier: Modifier = Modifier) {

    val backgroundColor = colorResource(id = R.color.white30)
    val progressColor = colorResource(id = R.color.brand_primary)

    val size = remember { mutableStateOf(IntSize.Zero) }

    val context = LocalContext.current
    // The label rounds the fraction to a whole percent; 0.426 becomes "Progress 43%". The outer
    // box clips both inner boxes to 4dp rounded corners.
    Box(modifier = modifier.clip(shape = RoundedCornerShape(4.dp))
        .onSizeChanged { newSize ->
            // Only the first measured size is kept
            if (size.value == IntSize.Zero) {
                size.value = newSize
            }
        }.applyAccessibilityTag(R.id.progress, context,  "Progress ${(progress * 100).roundToInt()}%"),
        contentAlignment = Alignment.TopStart) {

        // The 1dp vertical padding makes the track 2dp shorter than the clipped outer box.
        Box(modifier = Modifier.fillMaxWidth().fillMaxHeight()
            .padding(vertical = 1.dp)
            .background(backgroundColor),
            contentAlignment = Alignment.TopStart) {

            // The fill's width is the progress fraction of the track; 0.25 fills a quarter.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth(progress)
                    .background(progressColor)
            )
        }

    }
}

@Preview
@Composable
fun LiveTvTimeBarPreview() {
    AppTheme {

    }
}
