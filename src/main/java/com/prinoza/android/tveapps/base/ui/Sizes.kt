/*
 * Gathers the dimensions and text sizes used by the UI into one immutable tree of nested data
 * classes, and builds three preset trees for phone, tablet and TV screens. LocalSizes carries one
 * tree down the Compose hierarchy and uses the mobile preset when no provider sets a value. A
 * provider higher in the tree can swap presets. Because it is created with
 * staticCompositionLocalOf, changing the provided value recomposes the whole providing subtree.
 * The presets differ only in their numbers, so copy() on a nested data class can adjust one field
 * of a preset.
 */
package com.prinoza.android.tveapps.base.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only nudge has a default value, so every new preset must give label, sticker, card and row
 * explicitly.
 */
data class Sizes(
    val label: Label,
    val sticker: Sticker,
    val card: Card,
    val row: Row,
    val nudge: Nudge = Nudge(),
){
    /** Small fixed gaps between stacked elements. */
    data class Nudge(
        val xSmall: Dp = 4.dp,
    )

    /**
     * This holds the full shape, text and icon sizing of a standalone label. Card.Label below
     * shares the simple name but holds only a margin, so refer to each through its parent type.
     */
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

        /**
         * logoMaxHeight and logoMaxWidth bound the logo box. The TV preset narrows the width to
         * 90dp and keeps the height at 24dp.
         */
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
     * FocusState is all zero in the mobile and tablet presets. Only tvSizes sets a nonzero radius,
     * border, padding and elevation.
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
     * Row.Card is a separate type from Sizes.Card. It holds one card width per card kind, not card
     * internals.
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

        /**
         * In each preset, the standard, square and featured widths are equal: 224dp, 205dp and
         * 198dp.
         */
        data class Card(
            val standardWidth: Dp,
            val continueWatchingWidth: Dp,
            val boxArtWidth: Dp,
            val squareWidth: Dp,
            val featuredWidth: Dp,
        )
    }
}

/**
 * List of sizes for component specs
 */
val LocalSizes = staticCompositionLocalOf<Sizes> { mobileSizes() }

/**
 * All arguments are positional, so they must follow the declared parameter order. For example,
 * PaddingValues(6.dp, 5.dp) means 6dp horizontal and 5dp vertical padding, while
 * PaddingValues(16.dp) applies 16dp on all four sides.
 */
fun mobileSizes() = Sizes(
    label = Sizes.Label(2.dp, PaddingValues(6.dp, 5.dp), 10.sp, 0.36.sp, 9.dp, 5.dp),
    sticker = Sizes.Sticker(
        Sizes.Sticker.Sponsor(2.dp, PaddingValues(6.dp, 5.dp), 10.sp, 9.dp, 8.dp, 24.dp, 100.dp),
        Sizes.Sticker.Play(16.dp, PaddingValues(16.dp)),
        Sizes.Sticker.Progress(4.dp),
    ),
    card = Sizes.Card(
        10.dp,
        Sizes.Card.Meta(6.dp, 40.dp, 14.sp, 12.sp, 10.sp, PaddingValues(horizontal = 8.dp), PaddingValues(end = 8.dp)),
        Sizes.Card.Img(8.dp),
        Sizes.Card.Progress(4.dp),
        Sizes.Card.Label(4.dp),
        Sizes.Card.FocusState(0.dp, 0.dp, 0.dp, 0.dp),
    ),
    row = Sizes.Row(
        PaddingValues(horizontal = 24.dp),
        Sizes.Row.Title(16.dp, 16.sp, 12.sp, 24.dp),
        8.dp,
        Sizes.Row.Card(224.dp, 342.dp, 106.dp, 224.dp, 224.dp),
    ),
)

/**
 * Compared with mobile, this preset widens the row side margins from 24dp to 64dp and the gap
 * between cards from 8dp to 12dp.
 */
fun tabletSizes() = Sizes(
    label = Sizes.Label(3.dp, PaddingValues(8.dp, 6.dp), 12.sp, 0.36.sp, 11.dp, 6.dp),
    sticker = Sizes.Sticker(
        Sizes.Sticker.Sponsor(3.dp, PaddingValues(8.dp, 6.dp), 12.sp, 11.dp, 8.dp, 24.dp, 100.dp),
        Sizes.Sticker.Play(16.dp, PaddingValues(16.dp)),
        Sizes.Sticker.Progress(4.dp),
    ),
    card = Sizes.Card(
        10.dp,
        Sizes.Card.Meta(6.dp, 40.dp, 14.sp, 12.sp, 10.sp, PaddingValues(horizontal = 8.dp), PaddingValues(end = 8.dp)),
        Sizes.Card.Img(8.dp),
        Sizes.Card.Progress(4.dp),
        Sizes.Card.Label(8.dp),
        Sizes.Card.FocusState(0.dp, 0.dp, 0.dp, 0.dp),
    ),
    row = Sizes.Row(
        PaddingValues(horizontal = 64.dp),
        Sizes.Row.Title(16.dp, 16.sp, 12.sp, 40.dp),
        12.dp,
        Sizes.Row.Card(205.dp, 314.dp, 151.dp, 205.dp, 205.dp),
    ),
)

/**
 * Dp accepts fractional values, such as 126.5dp for the box-art width or 1.5dp for the focus
 * border.
 */
fun tvSizes() = Sizes(
    label = Sizes.Label(2.dp, PaddingValues(5.dp, 4.dp), 9.sp, 0.36.sp, 8.dp, 4.dp),
    sticker = Sizes.Sticker(
        Sizes.Sticker.Sponsor(2.dp, PaddingValues(5.dp, 4.dp), 9.sp, 8.dp, 8.dp, 24.dp, 90.dp),
        Sizes.Sticker.Play(12.dp, PaddingValues(12.dp)),
        Sizes.Sticker.Progress(4.dp),
    ),
    card = Sizes.Card(
        8.dp,
        Sizes.Card.Meta(5.dp, 32.dp, 11.sp, 9.sp, 8.sp, PaddingValues(horizontal = 4.dp), PaddingValues(end = 4.dp)),
        Sizes.Card.Img(5.dp),
        Sizes.Card.Progress(4.dp),
        Sizes.Card.Label(6.dp),
        Sizes.Card.FocusState(7.5.dp, 1.5.dp, 4.0.dp, 7.5.dp),
    ),
    row = Sizes.Row(
        PaddingValues(horizontal = 60.dp),
        Sizes.Row.Title(12.dp, 16.sp, 12.sp, 32.dp),
        16.dp,
        Sizes.Row.Card(198.dp, 269.dp, 126.5.dp, 198.dp, 198.dp),
    ),
)
