/*
 * Draws a compact label: an optional tinted icon and optional uppercase text, centered in a
 * clipped, colored and padded box, with sizes and colors taken from AppTheme by default. Label
 * reads LabelData to decide which parts to show. It measures the height of one text line with
 * measureTextSize and passes that height to LabelIcon, so an icon shown without text fills a
 * square as tall as a line of text. The icon size scales with the system font scale, while the gap
 * between icon and text is a fixed theme value. The remaining functions are previews that render
 * labels under phone and tablet themes and several brands.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Devices.TABLET
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.MobileTheme
import com.prinoza.android.tveapps.base.ui.TabletTheme
import com.prinoza.android.tveapps.base.ui.interFontFamily
import com.prinoza.android.tveapps.provider.Brand
import java.util.Locale

/**
 * Show label text and/or icon in an optionally rounded rectangular background.
 *
 * @param data Icon and text to display. An icon of R.drawable.unknown or an empty text is not shown.
 * @param backgroundColor Background rectangle color. Default: primary brand color.
 * @param contentColor Color of icon and/or text. Default: Black
 * @param cornerRadius Corner radius for the background rectangle. Default: theme label border radius.
 * @param padding Padding for icon and/or text relative to the background rectangle.
 * Default: theme label padding.
 * @param textStyle Text style, by default bold Inter font with the theme's label size. Text is shown in uppercase.
 */

@Composable
fun Label(
    data: LabelData = LabelData(),
    modifier: Modifier = Modifier,
    //background rectangle color
    backgroundColor: Color = AppTheme.brandColors.primary,
    //defaults to black
    contentColor: Color = Color.Black,
    //Round background rectangle corners by this amount.
    cornerRadius: Dp = AppTheme.sizes.label.borderRadius,
    //padding inner boundary of background rectangle to icon or text
    padding: PaddingValues = AppTheme.sizes.label.padding,
    //Bold Inter font with the theme's label size and letter spacing by default
    textStyle: TextStyle =
        TextStyle(
            color = contentColor,
            fontSize = AppTheme.sizes.label.textSize,
            fontWeight = FontWeight.Bold,
            fontFamily = interFontFamily,
            letterSpacing = AppTheme.sizes.label.letterSpacing
        ),
) {
    // This flag is true only when the icon is not R.drawable.unknown and the text is non-empty. It
    // both drops the fixed-height square around the icon and adds the spacer between icon and
    // text. With an unknown icon and empty text, no child is drawn and only the padded background
    // remains.
    val hasIconAndText = data.iconRes != R.drawable.unknown && data.text.isNotEmpty()

    // The current style is kept for measuring the text height
    val rememberedStyle = remember(textStyle) { textStyle }

    // Modifier order matters here. Clip comes first so the background is painted inside the
    // rounded shape. Padding comes after the background so the colored area includes the padding
    // and the content sits inset within it. Swapping padding and background would leave the
    // padding uncolored.
    Box(modifier = modifier
        .clip(RoundedCornerShape(cornerRadius))
        .background(color = backgroundColor)
        .padding(padding)
    ) {
        // The Row is centered in the Box, so icon and text stay in the middle when the caller's
        // modifier makes the Box larger than its content. Vertical centering lines up an icon
        // whose height differs from the text line.
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The fontHeight may not equal the visual height of text characters.
            // So anything referencing the visual height of the text should measure
            //with the amount of displayed glyph versus the font height.
            val measuredTextHeight = measureTextSize(rememberedStyle)
            //Icon size scales with the global font scale:
            val iconDimension = LocalDensity.current.fontScale * AppTheme.sizes.label.iconSize
            // The text height is measured on every composition, even when no icon is shown.
            // iconDimension is a Float times a Dp: with fontScale 1.3 and a 16 dp theme icon size,
            // the image is 20.8 dp.
            if (data.iconRes != R.drawable.unknown) {
                // LabelIcon always receives the measured height but uses it only when sized is
                // true. When text follows, the icon keeps its own size and the Row's vertical
                // centering aligns it with the text. Inside the sized square, the image's size
                // modifier is limited by the square's constraints, so a scaled icon taller than
                // the text line is drawn no taller than that line.
                LabelIcon(
                    sized = !hasIconAndText, // without text, the icon is centered
                    // in a box of the measured text height.
                    size = measuredTextHeight,
                    icon = {
                        Image(
                            painter = painterResource(data.iconRes),
                            contentDescription = "",
                            modifier = Modifier.size(iconDimension),
                            contentScale = ContentScale.Fit,
                            colorFilter = ColorFilter.tint(contentColor)
                        )
                    }
                )
            }
            // Insert some padding when both an icon and text can be included
            if(hasIconAndText) {
                // This gap is a plain theme Dp and does not grow with fontScale, unlike the icon.
                Spacer(modifier = Modifier.width(AppTheme.sizes.label.internalPadding))
            }
            //Text is shown in uppercase
            if(data.text.isNotEmpty()) {
                // Locale.US makes the case mapping independent of the device locale, so the same
                // input always yields the same capitals; for example "aetv" becomes "AETV".
                val labelText = data.text.uppercase(Locale.US)
                // Text is drawn with the current textStyle, and the icon box is sized from the
                // same style remembered above, so a later style change also resizes the icon
                // box. When a caller passes its own textStyle, contentColor no longer colors the
                // text, because only the default style reads it. It still tints the icon.
                BasicText(labelText, style = textStyle)
            }
        }
    }
}

/**
 * Returns the laid-out height of one line holding "W" in the given style, converted from pixels to
 * Dp with the current density; at density 2.0, a 40 px measurement gives 20 dp. This is the line
 * height the style produces, not the visible height of the glyph, so it matches the height
 * BasicText gives a single line in the same style.
 */
@Composable
private fun measureTextSize(style: TextStyle) : Dp {
    // rememberTextMeasurer keeps one measurer across recompositions of the caller instead of
    // creating a new one each time.
    val textMeasurer = rememberTextMeasurer()
    // Height of a single "W" rendered with the given style
    val textHeight = textMeasurer.measure(AnnotatedString("W"), style).size.height
    return with(LocalDensity.current) { textHeight.toDp() }
}

/**
 * When sized is true, wraps the icon in a square of the given size and centers it there. Otherwise
 * the icon is emitted unchanged and size is ignored. Because size is applied to both width and
 * height, an icon shown alone occupies a square exactly one text line tall.
 */
@Composable
private fun LabelIcon(sized: Boolean, size: Dp, icon: @Composable () -> Unit) {
    if (sized) {
        Box(modifier = Modifier.size(size), contentAlignment = Alignment.Center) {
            icon()
        }
    } else {
        icon()
    }
}


/**
 * Uses a custom white 22 sp style with -1 sp letter spacing, so the text takes its color from the
 * style. With no icon, the measured height plays no part in the layout.
 */
@Composable
@Preview
private fun PhoneLabelHistoryTextPreview() {
    MobileTheme(brand = Brand.HISTORY.id) {
        Label(
            LabelData("History History"),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                letterSpacing = (-1).sp
            ),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Follows the same custom-style pattern with black text at the theme label size, under the
 * HISTORYVAULT brand. "History Vault" is shown as "HISTORY VAULT".
 */
@Composable
@Preview
private fun PhoneLabelHistoryVaultTextPreview() {
    MobileTheme(brand = Brand.HISTORYVAULT.id) {
        Label(
            LabelData("History Vault" ),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = AppTheme.sizes.label.textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                letterSpacing = (-1).sp
            ),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Under the AETV brand theme, renders the lowercase input "aetv" as uppercase text in the black
 * custom style.
 */
@Composable
@Preview
private fun PhoneLabelAetvTextPreview() {
    MobileTheme(brand = Brand.AETV.id) {
        Label(
            LabelData("aetv", 0),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = AppTheme.sizes.label.textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                letterSpacing = (-1).sp
            ),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Shows an icon-only label under the FYI brand. The custom style still sets the square around the
 * icon through measureTextSize, even though no text is drawn, and the icon is tinted with
 * buttonOnColor.
 */
@Composable
@Preview
private fun PhoneLabelFyiTextPreview() {
    MobileTheme(brand = Brand.FYI.id) {
        Label(
            LabelData(iconRes = R.drawable.crimescene),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = AppTheme.sizes.label.textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                letterSpacing = (-1).sp
            ),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Because both icon and text are present, hasIconAndText is true. The icon is not boxed, the
 * theme's internal padding separates it from "CRIMECENTRAL", and the icon is tinted with
 * buttonOnColor while the text stays black from the style.
 */
@Composable
@Preview
private fun PhoneLabelCrimeCentralTextPreview() {
    MobileTheme(brand = Brand.CRIMECENTRAL.id) {
        Label(
            LabelData(text="CrimeCentral", iconRes = R.drawable.live),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = AppTheme.sizes.label.textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                letterSpacing = (-1).sp
            ),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Shows a text-only label under the LMC brand, using the same black custom style.
 */
@Composable
@Preview
private fun PhoneLabelLMCTextPreview() {
    MobileTheme(brand = Brand.LMC.id) {
        Label(
            LabelData(text="LMC"),
            textStyle = TextStyle(
                color = Color.Black,
                fontSize = AppTheme.sizes.label.textSize,
                fontWeight = FontWeight.Bold,
                fontFamily = interFontFamily,
                letterSpacing = (-1).sp
            ),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Relies on defaults for everything except data and background, under the LMC brand theme. The
 * default style reads the default contentColor, so the text is black at the theme label size.
 */
@Composable
@Preview
private fun PhoneLabelLifetimeTextPreview() {
    MobileTheme(brand = Brand.LMC.id) {
        Label(
            LabelData(text="Lifetime"),
            backgroundColor = AppTheme.brandColors.primary,
        )
    }
}

/**
 * Shows an icon-only label in the default mobile theme with the default style, so the square
 * around the icon is one default-style text line tall.
 */
@Composable
@Preview
private fun PhoneLabelIconPreview() {
    MobileTheme() {
        Label(
            LabelData(iconRes = R.drawable.crimescene),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Uses the same arguments and preview settings as the previous preview. With the preview's default
 * font scale, iconDimension equals the theme icon size.
 */
@Composable
@Preview
private fun PhoneLabelIconScaled2Preview() {
    MobileTheme() {
        Label(
            LabelData(iconRes = R.drawable.crimescene),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Shows the icon with "text", displayed as "TEXT" and separated by the theme internal padding. The
 * icon keeps its own scaled size rather than the measured line height.
 */
@Composable
@Preview
private fun PhoneLabelIconWithTextPreview() {
    MobileTheme() {
        Label(
            LabelData(iconRes = R.drawable.crimescene, text="text"),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Uses the same arguments and preview settings as the previous preview.
 */
@Composable
@Preview
private fun PhoneLabelIconWithTextScaled2Preview() {
    MobileTheme() {
        Label(
            LabelData(iconRes = R.drawable.crimescene, text="text"),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Stacks an icon-only label above a text-only label with a small nudge between them. The icon's
 * square comes from measuring "W" and the text from laying out one line, both in the same default
 * style, so the two labels can be compared for equal height.
 */
@Composable
@Preview
private fun PhoneMultipleLabelsPreview() {
    MobileTheme() {
        Column() {
            Label(
                LabelData(iconRes = R.drawable.crimescene),
                backgroundColor = AppTheme.brandColors.primary,
                contentColor = AppTheme.brandColors.buttonOnColor,
                cornerRadius = AppTheme.sizes.label.borderRadius,
                padding = AppTheme.sizes.label.padding,
                modifier = Modifier
            )
            Spacer(Modifier.height(AppTheme.sizes.nudge.xSmall))
            Label(
                LabelData(text="TRUE CRIME"),
                backgroundColor = AppTheme.brandColors.primary,
                contentColor = AppTheme.brandColors.buttonOnColor,
                cornerRadius = AppTheme.sizes.label.borderRadius,
                padding = AppTheme.sizes.label.padding,
                modifier = Modifier
            )
        }
    }
}

/**
 * Uses the same stacked pair as the previous preview, with the default preview font scale.
 */
@Composable
@Preview
private fun PhoneMultipleLabelsScaled0_5Preview() {
    MobileTheme() {
        Column() {
            Label(
                LabelData(iconRes = R.drawable.crimescene),
                backgroundColor = AppTheme.brandColors.primary,
                contentColor = AppTheme.brandColors.buttonOnColor,
                cornerRadius = AppTheme.sizes.label.borderRadius,
                padding = AppTheme.sizes.label.padding,
                modifier = Modifier
            )
            Spacer(Modifier.height(AppTheme.sizes.nudge.xSmall))
            Label(
                LabelData(text="TRUE CRIME"),
                backgroundColor = AppTheme.brandColors.primary,
                contentColor = AppTheme.brandColors.buttonOnColor,
                cornerRadius = AppTheme.sizes.label.borderRadius,
                padding = AppTheme.sizes.label.padding,
                modifier = Modifier
            )
        }
    }
}

/**
 * Uses the same stacked pair again, with the default preview font scale.
 */
@Composable
@Preview
private fun PhoneMultipleLabelsScaled2Preview() {
    MobileTheme() {
        Column() {
            Label(
                LabelData(iconRes = R.drawable.crimescene),
                backgroundColor = AppTheme.brandColors.primary,
                contentColor = AppTheme.brandColors.buttonOnColor,
                cornerRadius = AppTheme.sizes.label.borderRadius,
                padding = AppTheme.sizes.label.padding,
                modifier = Modifier
            )
            Spacer(Modifier.height(AppTheme.sizes.nudge.xSmall))
            Label(
                LabelData(text="TRUE CRIME"),
                backgroundColor = AppTheme.brandColors.primary,
                contentColor = AppTheme.brandColors.buttonOnColor,
                cornerRadius = AppTheme.sizes.label.borderRadius,
                padding = AppTheme.sizes.label.padding,
                modifier = Modifier
            )
        }
    }
}

/**
 * Combines icon and "TRUE CRIME" in one label for comparison with the stacked versions above.
 */
@Composable
@Preview
private fun PhoneLabelIconTextPreview() {
    MobileTheme() {
        Label(
            LabelData(iconRes = R.drawable.crimescene, text = "TRUE CRIME"),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * TabletTheme supplies its own label sizes, so padding, corner radius, text size and icon size
 * follow the tablet values; this preview shows text only.
 */
@Composable
@Preview(device = TABLET)
private fun TabletLabelTextPreview() {
    TabletTheme {
        Label(
            LabelData(text = "Crime Central"),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}

/**
 * Shows a tablet icon-only label, whose square is one tablet-style text line tall.
 */
@Composable
@Preview(device = TABLET)
private fun TabletLabelIconPreview() {
    TabletTheme {
        Label(
            LabelData(iconRes = R.drawable.crimescene),
            backgroundColor = AppTheme.brandColors.primary,
            contentColor = AppTheme.brandColors.buttonOnColor,
            cornerRadius = AppTheme.sizes.label.borderRadius,
            padding = AppTheme.sizes.label.padding,
            modifier = Modifier
        )
    }
}
