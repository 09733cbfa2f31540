/*
 * Renders a titled horizontal row of cards: a ListTitle header above a LazyRow whose items are
 * drawn by the caller's itemContent. The caller draws each card; this code only adds focus
 * modifiers to the Modifier it hands each item. When focus comes back into the row, it lands on
 * the last focused card, or on the first card if no card was focused yet.
 */
package com.prinoza.android.tveapps.base.ui.component.organism

import androidx.compose.foundation.focusGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.unit.Dp

import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.ifElse
import com.prinoza.android.tveapps.base.ui.component.molecule.ListTitle
import com.prinoza.android.tveapps.base.ui.component.molecule.SponsorOrientation

/**
 * Passing Dp.Unspecified for height lets the row size itself; a hoisted state lets the caller keep
 * or control the scroll position.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun <T : CardData> HorizontalSwimlane(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    swimlane: ListSection.ListSectionSwimlane<T>,
    orientation: SponsorOrientation? = SponsorOrientation.HORIZONTAL,
    height: Dp = Dp.Unspecified,
    itemContent: @Composable (item: T, modifier: Modifier) -> Unit,
) {
    // focusGroup groups the title and row for directional focus search, so moving focus in from a
    // neighbour treats the column as one unit.
    Column(
        modifier = modifier.focusGroup(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.sizes.row.title.gap),
        horizontalAlignment = Alignment.Start,
    ) {
        // The header uses the same row margin as the row's contentPadding, so its text lines up
        // with the first card.
        ListTitle(
            title = swimlane.title,
            subtitle = swimlane.subtitle,
            logo = swimlane.sponsorLogo,
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppTheme.sizes.row.margin),
            orientation = orientation,
        )

        // The row requester saves the last focused item; the first item's requester is the
        // fallback the restorer returns when nothing was saved yet.
        val (shelfRequester, itemRequester) = remember { FocusRequester.createRefs() }
        // Padding is applied inside the scroll area, so edge cards can scroll past it instead of
        // being clipped.
        val contentPadding = AppTheme.sizes.row.margin
        // ifElse adds the height modifier only when a height was given; otherwise the row wraps
        // its items.
        LazyRow(
            modifier = Modifier
                .ifElse(height != Dp.Unspecified, Modifier.height(height), Modifier)
                .focusRequester(shelfRequester)
                .focusRestorer { itemRequester },
            state = state,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(AppTheme.sizes.row.gap),
        ) {
            // Only index 0 attaches itemRequester, and each focus gain saves that card on the row;
            // with an empty list nothing attaches itemRequester.
            itemsIndexed(swimlane.list) { index, item ->
                itemContent(
                    item,
                    Modifier
                        .ifElse(index == 0, Modifier.focusRequester(itemRequester))
                        .onFocusChanged { if (it.isFocused) shelfRequester.saveFocusedChild() },
                )
            }
        }
    }
}
