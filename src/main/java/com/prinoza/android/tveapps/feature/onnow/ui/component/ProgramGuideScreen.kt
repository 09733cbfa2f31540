/*
 * Draws a full-screen program guide: a black backdrop, a header row and channel list when channels
 * exist, and a loading indicator faded in and out over the center while isLoading is true. The
 * composable keeps no state of its own. listState comes from the caller, so the caller owns the
 * scroll position, and tileEvent and handleAutoPlay are passed unchanged to ChannelList.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.prinoza.android.tveapps.core.domain.model.common.Channel

/**
 * handleAutoPlay defaults to a no-op and deviceCurrentOrientation to 1, so a caller that needs no
 * auto-play only has to supply tileEvent.
 */
@Composable
fun ProgramGuideScreen(
    channels: List<Channel>,
    isLoading: Boolean,
    isLocked: Boolean,
    brand: String,
    listState: LazyListState,
    deviceCurrentOrientation: Int = 1,
    handleAutoPlay: (Channel, Boolean, String, Int, (String, String, Boolean, Int) -> Unit) -> Unit = { _, _, _, _, _ -> },
    tileEvent: (String, String, Boolean, Int) -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Separate refs let the content column and the loading indicator each be centered on the
        // parent on their own.
        val (channelContent, progressBar) = createRefs()

        // This is drawn first, so it sits beneath everything else as a solid black layer.
        Image(
            painter = ColorPainter(Color.Black),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 15.dp, top = 0.dp, end = 15.dp)
                .constrainAs(channelContent) {
                    centerTo(parent)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // With an empty list, neither the header nor the list is drawn, leaving only the black
            // layer and the indicator if it is showing.
            if (channels.isNotEmpty()) {
                HeaderRow(deviceCurrentOrientation)
                Spacer(modifier = Modifier.height(2.dp))
                ChannelList(
                    isLocked = isLocked,
                    brand = brand,
                    channels = channels,
                    listState = listState,
                    deviceCurrentOrientation = deviceCurrentOrientation,
                    tileEvent = tileEvent,
                    handleAutoPlay = handleAutoPlay
                )
            }
        }
        // This is declared last, so it draws on top of the channel content while visible.
        AnimatedVisibility(
            visible = isLoading,
            modifier = Modifier.constrainAs(progressBar) {
                centerTo(parent)
            },
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // The loading spinner; AnimatedVisibility fades it in and out.
            spinnerLambda()
        }
    }
}
