/*
 * Renders a two-segment toggle for a series' episode list, where one segment shows the total
 * episode count and the other the unlocked count. Which segment is highlighted comes only from
 * filter.isAllSelected. The component keeps no state of its own: a tap reports true (all) or false
 * (unlocked) through onClick, and the caller must pass back an updated EpisodesFilter, as the
 * preview does. Each segment is a FilterButton whose colours and accessibility tag follow its
 * selected flag.
 */
package com.prinoza.android.tveapps.feature.detail.series.components

import androidx.annotation.IdRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.DetailScreenTextStyles

@Composable
fun EpisodeFilter(
    filter: EpisodesFilter,
    onClick: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The 1dp padding on each button lets this gray row background show as a thin border, and
    // weight 1f splits the 300dp width equally between the two segments.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(Dp(4f)))
            .width(300.dp)
            .background(Colors.gray50Legacy),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The onClick guard means tapping the segment that is already selected sends no callback.
        FilterButton(
            text = stringResource(
                R.string.episodes_data_label_total,
                filter.all
            ),
            selected = filter.isAllSelected,
            modifier = Modifier
                .padding(1.dp)
                .weight(1f),
            id = R.id.all_filter,
            onClick = {
                if (!filter.isAllSelected) onClick(true)
            }
        )
        // Because selected is the negation of the first button's flag, exactly one segment is
        // highlighted at any time.
        FilterButton(
            text = stringResource(
                R.string.episodes_data_label_unlocked,
                filter.unlocked
            ),
            selected = !filter.isAllSelected,
            modifier = Modifier
                .padding(1.dp)
                .weight(1f),
            id = R.id.unlocked_filter,
            onClick = {
                if (filter.isAllSelected) onClick(false)
            }
        )
    }
}

@Composable
private fun FilterButton(
    text: String,
    selected: Boolean,
    @IdRes id: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The context is read here for applyAccessibilityTag, which receives the view id and the text
    // "selected" or "unselected".
    val context = LocalContext.current
    // Because clickable is applied after the caller's modifier, the caller's 1dp padding stays
    // outside both the tap area and the drawn background.
    Box(
        modifier = modifier
            .clickable(onClick = onClick)
            .height(50.dp)
            .background(
                color =
                if (selected) Colors.gray50Legacy
                else DetailScreenTextStyles.filterButtonInactive,
                shape = RoundedCornerShape(Dp(4f))
            )
            .applyAccessibilityTag(id, context = context, if (selected) "selected" else "unselected"),
        contentAlignment = Alignment.TopStart
    ) {
        // The text colour flips with the selection: black on the gray selected background, and
        // gray on the inactive colour otherwise.
        Text(
            text = text,
            modifier = Modifier.align(Alignment.Center),
            color = if (selected) Color.Black else Colors.gray50Legacy,
            style = DetailScreenTextStyles.episodeFilter
        )
    }
}


@Pixel4Preview
@Composable
private fun EpisodeFilterPreview() {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.Black)) {
        // The filter starts at 100 total, 19 unlocked, with All selected. Tapping Unlocked copies
        // it with isAllSelected = false, and the recomposition then highlights the second segment.
        val filter = remember {
            mutableStateOf(
                EpisodesFilter(100, 19, true)
            )
        }
        AppTheme {
            EpisodeFilter(
                filter = filter.value,
                onClick = {
                   filter.value = filter.value.copy(isAllSelected = it)
                },
                modifier = Modifier.align(Alignment.Center)
            )
        }

    }

}
