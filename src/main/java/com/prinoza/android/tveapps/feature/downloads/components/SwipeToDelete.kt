/*
 * Provides swipe-to-delete for lazy list rows: a red panel with a trash icon and label sits behind
 * the row and is uncovered as the row slides toward the start. SwipeToDeleteListItem holds the
 * swipe state, watches its progress in a coroutine and calls onDelete once an end-to-start swipe
 * finishes. Start-to-end swipes are turned off, and the row animates its position in the list.
 */
package com.prinoza.android.tveapps.feature.downloads.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Composable
fun DeleteBackground() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Red),
    ) {
        // Aligned to the end edge, so the icon and label show on the side the row uncovers as it
        // moves toward the start.
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 28.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painter = rememberVectorPainter(ImageVector.vectorResource(R.drawable.ic_trash)),
                contentDescription = null,
                tint = Color.White,
            )

            Text(
                text = stringResource(R.string.download_delete),
                color = Color.White,
                style = TextStyles.semiBold14_100,
            )
        }
    }
}

@Composable
fun LazyItemScope.SwipeToDeleteListItem(
    content: @Composable RowScope.() -> Unit,
    onDelete: () -> Unit,
) {
    val density = LocalDensity.current
    // The threshold is a fixed 300.dp in pixels, whatever the row's width, and the row is
    // dismissed only when dragged past it. Keying remember on density recomputes the lambda if
    // density changes.
    val state = rememberSwipeToDismissBoxState(
        positionalThreshold = remember(density) { { with(density) { 300.dp.toPx() } } },
    )

    // Delete only once the item has been fully swiped from end to start
    LaunchedEffect(true) {
        // Keyed on a constant, so one collector runs for as long as the item stays composed and is
        // cancelled when it leaves.
        snapshotFlow { state.progress }
            .onEach {
                // Progress reaches 1f when a transition completes; the target check limits
                // deletion to the end-to-start direction.
                if (it == 1f && state.targetValue == SwipeToDismissBoxValue.EndToStart) {
                    onDelete()
                }
            }
            .launchIn(this)
    }

    SwipeToDismissBox(
        state = state,
        backgroundContent = {
            DeleteBackground()
        },
        content = content,
        modifier = Modifier.animateItem(),
        enableDismissFromStartToEnd = false
    )
}
