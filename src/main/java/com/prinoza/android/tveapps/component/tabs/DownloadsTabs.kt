/*
 * Draws a two-segment tab bar for the downloads screen, with a brand-coloured highlight that
 * slides under the selected segment. DownloadsTabs reads its available width, animates a
 * half-width slider box to the left or right half, and lays two equal-weight Tab cells over it.
 * Each Tab picks its label and text style from its selection and the downloading count, and
 * reports taps through onTabSelected. The caller owns the selected tab and must pass the new value
 * back in, as the preview does with remembered state.
 */
package com.prinoza.android.tveapps.component.tabs

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.downloads.tabs.DownloadTab

/**
 * Holds no selection state of its own, so a tap changes nothing on screen until the caller
 * recomposes with a new selectedTab.
 */
@Composable
fun DownloadsTabs(
    selectedTab: DownloadTab,
    downloadingCount: Int,
    onTabSelected: (DownloadTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val corners = RoundedCornerShape(2.dp)

    BoxWithConstraints(
        modifier
            .fillMaxWidth()
            .height(dimensionResource(R.dimen.top_tabs_height))
            .background(color = Colors.gray900)
            .padding(2.dp)
    ) {
        // This is the width inside the 2.dp padding, and both weighted cells split that same
        // width, so half of it matches one cell exactly; with 360dp the slider is 180dp wide and
        // sits at offset 0 or 180dp.
        val screenWidth = this.maxWidth
        // Each change of selectedTab animates the slider from its current position to the new
        // target instead of jumping.
        val sliderOffset by animateDpAsState(
            targetValue = if (selectedTab == DownloadTab.READY_TO_WATCH) 0.dp else screenWidth / 2
        )

        // The slider is placed before the Row so the tab labels draw on top of it.
        Box(
            modifier = Modifier
                .offset {
                    // The animated value is read inside the offset lambda and rounded to whole
                    // pixels for the move.
                    IntOffset(sliderOffset.roundToPx(), 0)
                }
                .clip(corners)
                .width(screenWidth / 2)
                .fillMaxHeight()
                .background(color = colorResource(R.color.brand_primary))
        )

        // Clipping the Row with the same corners keeps the cell bounds matching the slider's
        // rounded shape.
        Row(
            Modifier
                .clip(corners)
                .fillMaxSize()
        ) {
            Tab(
                tab = DownloadTab.READY_TO_WATCH,
                selected = selectedTab == DownloadTab.READY_TO_WATCH,
                downloadingCount = downloadingCount,
                onTabSelected = onTabSelected,
                modifier = Modifier
                    .weight(1f)
                    .applyAccessibilityTag(R.id.tab_ready_for_watch, context) {
                        // The accessibility selected flag mirrors the visual selection.
                        selected = selectedTab == DownloadTab.READY_TO_WATCH
                    },
            )
            Tab(
                tab = DownloadTab.DOWNLOADING,
                selected = selectedTab == DownloadTab.DOWNLOADING,
                downloadingCount = downloadingCount,
                onTabSelected = onTabSelected,
                modifier = Modifier
                    .weight(1f)
                    .applyAccessibilityTag(R.id.tab_downloading, context) {
                        selected = selectedTab == DownloadTab.DOWNLOADING
                    },
            )
        }
    }
}

@Composable
private fun Tab(
    tab: DownloadTab,
    selected: Boolean,
    downloadingCount: Int,
    onTabSelected: (DownloadTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clickable(enabled = tab != DownloadTab.DOWNLOADING || downloadingCount > 0) { onTabSelected(tab) },
        contentAlignment = Alignment.Center,
    ) {
        // With downloadingCount 3 the downloading tab shows the active text formatted with 3; with
        // 0 it shows the empty text.
        val label = when (tab) {
            DownloadTab.READY_TO_WATCH -> stringResource(R.string.downloads_ready_to_watch_tab_text)
            DownloadTab.DOWNLOADING -> {
                if (downloadingCount > 0) {
                    stringResource(R.string.downloads_download_tab_active_text, downloadingCount)
                } else {
                    stringResource(R.string.downloads_download_tab_empty_text)
                }
            }
        }

        // The selected cell gets the on-brand colour and semibold style to stand out against the
        // slider.
        Text(
            text = label,
            color = if (selected) colorResource(R.color.on_brand_primary) else Colors.gray400,
            style = if (selected) TextStyles.semiBold16_100 else TextStyles.regular16_100
        )
    }
}


@Preview
@Composable
private fun TabPreview() {
    // Remembered state lets the preview switch tabs when clicked in interactive mode.
    var tab by remember { mutableStateOf(DownloadTab.READY_TO_WATCH) }

    AppTheme {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // downloadingCount 1 keeps the downloading tab enabled in the preview.
            DownloadsTabs(
                selectedTab = tab,
                downloadingCount = 1,
                onTabSelected = { tab = it },
                modifier = Modifier.padding(16.dp),
            )
        }

    }
}
