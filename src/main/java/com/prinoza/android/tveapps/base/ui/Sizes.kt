package com.prinoza.android.tveapps.base.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/**
 * As data classes, two instances with equal values compare equal, and copy() can change a single
 * nested field while the rest stay shared.
 */
data class Sizes(
    val label: Label,
    val sticker: Sticker,
    val card: Card,
    val row: Row
){
    data class Label(
        val borderRadius: Dp,
        val padding: PaddingValues,
        val textSize: TextUnit,
        val letterSpacing: TextUnit,
        val iconSize: Dp,
        val internalPadding: Dp,
    )

    data class Sticker(
        val sponsor: Sponsor,
        val play: Play,
        val progress: Progress,
    ) {

        data class Sponsor(
            val borderRadius: Dp,
            val labelPadding: PaddingValues,
            val labelText: TextUnit,
            val iconSize: Dp,
            val gap: Dp,
            val logoMaxHeight: Dp,
            val logoMaxWidth: Dp,
        )

        data class Play(
            val icon: Dp,
            val padding: PaddingValues
        )

        data class Progress(
            val height: Dp,
        )
    }

    /**
     * Inside Card, the unqualified Label and Progress resolve to Card.Label and Card.Progress,
     * which hold only a margin. They are not Sizes.Label or Sticker.Progress.
     */
    data class Card(
        val gap: Dp,
        val meta: Meta,
        val img: Img,
        val progress: Progress,
        val label: Label,
        val focusState: FocusState,
    ) {

        data class Meta(
            val gap: Dp,
            val height: Dp,
            val primary: TextUnit,
            val secondary: TextUnit,
            val tertiary: TextUnit,
            val rulePadding: PaddingValues,
            val padding: PaddingValues
        )

        data class Img(
            val borderRadius: Dp,
        )

        data class Progress(
            val margin: Dp
        )

        data class Label(
            val margin: Dp
        )

        data class FocusState(
            val borderRadius: Dp,
            val borderWidth: Dp,
            val borderPadding: Dp,
            val shadowElevation: Dp,
        )
    }

    /**
     * Here the unqualified Card resolves to Row.Card, which holds one width per card kind. It is
     * not Sizes.Card.
     */
    data class Row(
        val margin: PaddingValues,
        val title: Title,
        val gap: Dp,
        val card: Card
    ) {
        data class Title(
            val gap: Dp,
            val title: TextUnit,
            val subtitle: TextUnit,
            val sponsorGap: Dp,
        )

        data class Card(
            val standardWidth: Dp,
            val continueWatchingWidth: Dp,
            val boxArtWidth: Dp,
            val squareWidth: Dp,
            val featuredWidth: Dp,
        )
    }
}
