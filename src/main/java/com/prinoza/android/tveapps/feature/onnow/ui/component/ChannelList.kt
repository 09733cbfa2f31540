/*
 * Renders a vertical list of channel rows and treats at most one of them as focused: the first
 * channel whose navigation type is AUTO_SELECT or AUTO_PLAY. When the channel list changes, the
 * focused row is scrolled into view and, one frame later, passed to handleAutoPlay if it is
 * AUTO_PLAY. Taps on any row go through the same handleAutoPlay callback with that row's index, so
 * one handler serves both automatic and manual selection. The default handler does nothing.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.OnNowNavigationType
import com.prinoza.android.tveapps.feature.common.ui.clickable
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.launch

/** Tile analytics: the tab name, the target screen, whether the tile is locked, its position. */
typealias TileEventHandler = (String, String, Boolean, Int) -> Unit

@Composable
fun ChannelList(
    isLocked: Boolean,
    brand: String,
    channels: List<Channel>,
    listState: LazyListState?,
    deviceCurrentOrientation: Int = Configuration.ORIENTATION_PORTRAIT,
    tileEvent: TileEventHandler,
    handleAutoPlay: ((
        channel: Channel,
        isLocked: Boolean,
        title: String,
        index: Int,
        tileEvent: TileEventHandler
    ) -> Unit) = { _, _, _, _, _ -> },
) {
    // Keyed on channels, so a new list recomputes it. It holds -1 when no channel qualifies; for
    // example, if only the second and third channels qualify, it is 1.
    val focusedIndex by remember(channels) {
            mutableStateOf(channels.indexOfFirst {
                it.navigationType == OnNowNavigationType.AUTO_SELECT ||
                        it.navigationType == OnNowNavigationType.AUTO_PLAY
        })
    }

    val title = stringResource(R.string.on_now_linear_title, brand)

    val scope = rememberCoroutineScope()

    // Runs again only when the index changes. Index 0, already at the top, and -1 are both skipped
    // here.
    LaunchedEffect(key1 = focusedIndex) {
        if (focusedIndex > 0) {
            scope.launch {
                listState?.animateScrollToItem(focusedIndex)
            }
        }
    }

    // Restarted for each new channel list. Returning on -1 means there is no scroll and no
    // auto-play when nothing qualifies.
    LaunchedEffect(key1 = channels) {
        if (focusedIndex < 0) return@LaunchedEffect


        listState?.animateScrollToItem(index = focusedIndex)

        // Waits for the next frame after the scroll before auto-play is triggered.
        awaitFrame()

        // focusedIndex is at least 0 here and was computed from this same channels list, so the
        // lookup stays in range.
        val channel = channels[focusedIndex]
        if (channel.navigationType == OnNowNavigationType.AUTO_PLAY) {
            handleAutoPlay(channel, isLocked, title, focusedIndex, tileEvent)
        }
    }

    LazyColumn(
        state = listState!!,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        contentPadding = PaddingValues(bottom = 5.dp),
    ) {
        itemsIndexed(channels) { index, item ->
            with(item) {
                // Only the focused row gets showLabel, and rowIndex receives the orientation
                // value.
                ChannelRow(
                    channel = item,
                    isLinearEnabled = isLocked,
                    brand = brand,
                    showLabel = index == focusedIndex,
                    rowIndex = deviceCurrentOrientation,
                    modifier = Modifier.clickable {
                        // Manual taps pass the row's own index rather than focusedIndex.
                        handleAutoPlay(
                            item,
                            isLocked,
                            title,
                            index,
                            tileEvent,
                        )
                    }
                )
            }
        }
    }
}
