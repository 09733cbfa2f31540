/*
 * Shows a horizontally paged carousel of priority feature cards, with a bordered row of indicator
 * dots laid over the bottom edge. BaseCarousel takes the list, the start index and the page
 * callbacks, and returns a pager state plus a mapper from pager page to list index. The cards, the
 * dot progress and the selected state all go through that mapper, so they stay in step with the
 * list. Button clicks pass straight to each card. The opt-in allows the experimental
 * testTagsAsResourceId semantics used for the test tags.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.prinoza.android.tveapps.component.card.priority.carousel

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.card.priority.HomePriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun FeatureCarousel(
    list: ImmutableList<PriorityFeatureCard.Data>,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    onButtonClick: (ActionButton, PriorityFeatureCard.Data) -> Unit = { _, _ -> },
    onPageChange: (Int) -> Unit = {},
    onPageScroll: (position: Int, percent: Float) -> Unit = { _, _ -> },
) {
    // Read once during composition and used only to turn resource ids into full resource names for
    // test tags.
    val context = LocalContext.current

    // The pager's page numbers are always passed through pageMapper before indexing list, so pager
    // pages can differ from list positions.
    BaseCarousel(list, modifier, initialIndex, onPageChange, onPageScroll) { pagerState, pageMapper ->
        Box {
            HorizontalPager(
                state = pagerState
            ) { page ->
                HomePriorityFeatureCard(list[pageMapper(page)], onButtonClick)
            }

            // With a single card no indicator or indicator test tags are shown; two cards give two
            // dots.
            if (list.size > 1) {
                Box(modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 14.dp)
                    .semantics {
                        testTagsAsResourceId = true
                        // getResourceName returns the full package-qualified id name, so test
                        // tooling can find the indicator by resource id.
                        testTag = context.resources.getResourceName(R.id.indicator)
                    }
                ) {
                    Row(
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = selectColor,
                                shape = RoundedCornerShape(100.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // i is a list index, not a pager page, so each list item gets exactly one
                        // dot.
                        for (i in list.indices) {
                            // Only the first five bullets have test tag ids
                            val resId = when (i) {
                                0 -> R.id.indicator_bullet1
                                1 -> R.id.indicator_bullet2
                                2 -> R.id.indicator_bullet3
                                3 -> R.id.indicator_bullet4
                                4 -> R.id.indicator_bullet5
                                else -> 0
                            }
                            IndicatorDot(
                                progress = pagerState.calculateIndicatorProgress(
                                    page = i,
                                    pageMapper = pageMapper,
                                ),
                                modifier = Modifier
                                    .semantics(mergeDescendants = false) {
                                        // A resId of 0 marks dots past the fifth: the sixth dot (i
                                        // = 5) gets no test tag but still reports its selected
                                        // state.
                                        if (resId != 0) {
                                            testTagsAsResourceId = true
                                            testTag = context.resources.getResourceName(resId)
                                        }
                                        // Selection is compared in list-index space by mapping the
                                        // pager's current page first.
                                        selected = i == pageMapper(pagerState.currentPage)
                                    }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * White at 80% opacity, used for the indicator row's border.
 */
private val selectColor = Color.White.copy(alpha = .8f)
