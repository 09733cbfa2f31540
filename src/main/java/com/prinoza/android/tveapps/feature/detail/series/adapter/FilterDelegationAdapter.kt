/*
 * Draws a two-segment toggle that switches an episode list between a total count and an unlocked
 * count. EpisodeFilter reads the counts and the current choice from a
 * FilterDelegationAdapter.Filter and lays out two FilterButton segments side by side. It reports a
 * change only through onClick, so the caller must build a new Filter for the highlight to move.
 * The preview keeps that Filter in Compose state to show this round trip.
 */
package com.prinoza.android.tveapps.feature.detail.series.adapter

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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.Colors
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.DetailScreenTextStyles

@Composable
fun EpisodeFilter(
    filter: FilterDelegationAdapter.Filter,
    onClick: (value: Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    // The gray50 fill of the clipped 300dp row shows through the 1dp padding around each segment
    // as a thin outline. weight(1f) on both children splits the remaining width equally.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .width(300.dp)
            .background(Colors.gray50),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        FilterButton(
            stringResource(R.string.episodes_data_label_total, filter.all),
            filter.isAllSelected,
            {
                // A tap on the segment that is already selected is ignored, so onClick fires only
                // when the choice actually changes; true asks for the total view.
                if (!filter.isAllSelected)
                    onClick(true)
            },
            Modifier
                .padding(1.dp)
                .weight(1f),
        )
        FilterButton(
            stringResource(R.string.episodes_data_label_unlocked, filter.unlocked),
            !filter.isAllSelected,
            {
                // This mirrors the first segment: false asks for the unlocked view, and it is sent
                // only while the total segment is selected.
                if (filter.isAllSelected)
                    onClick(false)
            },
            Modifier
                .padding(1.dp)
                .weight(1f)
        )
    }
}


@Composable
private fun FilterButton(
    text: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    // The same 4dp shape is passed to background, so the fill keeps rounded corners inside the
    // rounded row.
    val clipShape = RoundedCornerShape(4.dp)
    Box(
        modifier = modifier
            .clickable { onClick() }
            .height(50.dp)
            .background(if (isSelected) Colors.gray50 else DetailScreenTextStyles.filterButtonInactive, clipShape),
        contentAlignment = Alignment.TopStart
    ) {
        // The text colour is the inverse of the fill: a selected segment shows black text on
        // gray50, and an unselected one shows gray50 text on the inactive colour.
        Text(
            text, modifier = Modifier.align(Alignment.Center), color = if(isSelected) Color.Black else Colors.gray50,
            style = DetailScreenTextStyles.episodeFilter
        )

    }
}


@Composable
@Pixel4Preview
private fun EpisodeFilterPreview() {
    Box(modifier = Modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.TopStart) {
        // The state is remembered so that each accepted click can replace the Filter and make the
        // preview recompose.
        var state by remember {
            mutableStateOf(
                FilterDelegationAdapter.Filter(
                    100,
                    19,
                    true
                )
            )
        }
        AppTheme {
            // The callback builds a new Filter with the same two counts and the clicked Boolean,
            // so the highlight moves in the preview.
            EpisodeFilter(state, { state = FilterDelegationAdapter.Filter(100, 19, it) }, Modifier.align(Alignment.Center))
        }
    }
}
