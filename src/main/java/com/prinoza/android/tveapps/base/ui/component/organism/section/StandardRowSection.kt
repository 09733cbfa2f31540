/*
 * Renders a horizontal row of standard cards whose sizes come from the current size theme, keyed
 * by each card's type. It first works out one row height from every card's type width divided by
 * its aspect ratio, plus the metadata strip where a card shows metadata. It passes that height to
 * HorizontalSwimlane, which calls back for each item to build a Card at its type width. Clicks
 * report the card's data to onClick, through a TV-style clickable when the row is focused and a
 * plain clickable otherwise.
 */
package com.prinoza.android.tveapps.base.ui.component.organism.section

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

import com.prinoza.android.tveapps.base.ui.LocalSizes
import com.prinoza.android.tveapps.base.ui.ifElse
import com.prinoza.android.tveapps.base.ui.tvClickable
import com.prinoza.android.tveapps.base.ui.component.molecule.CardMetaType
import com.prinoza.android.tveapps.base.ui.component.molecule.SponsorOrientation
import com.prinoza.android.tveapps.base.ui.component.organism.Card
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.ui.component.organism.HorizontalSwimlane
import com.prinoza.android.tveapps.base.ui.component.organism.ListSection

@Composable
fun StandardRowSection(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    section: ListSection.StandardSection,
    focused: Boolean = false,
    onClick: (CardData.StandardCardData) -> Unit,
    orientation: SponsorOrientation = SponsorOrientation.HORIZONTAL,
) {
    // Both the height pass and the per-item widths read this same size set, so they stay
    // consistent with each other.
    val sizes = LocalSizes.current

    // Tallest card in the row (card height plus metadata area when present)
    val rowWidth = remember(section.list, sizes) {
        // Recomputed only when the list or sizes change. Example: a 160dp type width with aspect
        // ratio value 1.6 gives 100dp, and with a 40dp metadata height and an 8dp gap that card
        // needs 148dp. The row takes the largest such value, and an empty list yields
        // Dp.Unspecified.
        section.list.maxOfOrNull { cardData ->
            var width =
                when (cardData.cardType) {
                    CardData.StandardCardData.CardType.TypeDirectPlay -> sizes.row.card.standardWidth
                    CardData.StandardCardData.CardType.TypeStandard -> sizes.row.card.standardWidth
                    CardData.StandardCardData.CardType.TypeFeature -> sizes.row.card.featuredWidth
                    CardData.StandardCardData.CardType.TypeBoxArt -> sizes.row.card.boxArtWidth
                    CardData.StandardCardData.CardType.TypeContinueWatching -> sizes.row.card.continueWatchingWidth
                    CardData.StandardCardData.CardType.TypeSquare -> sizes.row.card.squareWidth
                } / cardData.cardType.aspectRatio.value

            // Cards with null metadata or NO_DATA metadata are counted at image height only.
            if (cardData.cardMeta != null && cardData.cardMeta.cardMetaType != CardMetaType.NO_DATA) {
                width = width + sizes.card.meta.height + sizes.card.gap
            }

            width
        } ?: Dp.Unspecified
    }

    // The value from the height pass is passed as the swimlane's height. The trailing lambda runs
    // for each card and receives the swimlane's item modifier.
    HorizontalSwimlane(
        modifier = modifier,
        state = state,
        swimlane = section as ListSection.ListSectionSwimlane<CardData.StandardCardData>,
        orientation = orientation,
        height = rowWidth,
    ) { cardData, modifier ->

        val width =
            when (cardData.cardType) {
                // This mapping must match the one in the height pass, or cards will not fit the
                // row height.
                CardData.StandardCardData.CardType.TypeDirectPlay -> sizes.row.card.standardWidth
                CardData.StandardCardData.CardType.TypeStandard -> sizes.row.card.standardWidth
                CardData.StandardCardData.CardType.TypeFeature -> sizes.row.card.featuredWidth
                CardData.StandardCardData.CardType.TypeBoxArt -> sizes.row.card.boxArtWidth
                CardData.StandardCardData.CardType.TypeContinueWatching -> sizes.row.card.continueWatchingWidth
                CardData.StandardCardData.CardType.TypeSquare -> sizes.row.card.squareWidth
            }

        // Each item keeps its own interaction source. It is shared by tvClickable and Card, so the
        // card reacts to the same interactions that trigger the click.
        val interactionSourceInternal = remember { MutableInteractionSource() }

        // The focused flag picks both the click modifier and enabled, so an unfocused row keeps a
        // plain clickable while the Card is disabled.
        Card(
            state = cardData,
            modifier =
                modifier
                    .width(width).ifElse(
                    focused,
                    Modifier.tvClickable(
                        source = interactionSourceInternal,
                    ) {
                        onClick.invoke(cardData)
                    },
                    Modifier.clickable {
                        onClick.invoke(cardData)
                    },
                ),
            enabled = focused,
            source = interactionSourceInternal,
        )
    }
}
