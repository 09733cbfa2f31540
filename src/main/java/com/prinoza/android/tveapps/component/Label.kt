/*
 * Draws a small rounded badge: a Box clipped to rounded corners and filled with a colour resource
 * holds a Row with an optional tinted icon, an optional spacer and optional uppercased text. Which
 * parts appear depends only on LabelData's iconRes and text. The look defaults are read from
 * dimension, colour and style resources while composing. The private previews show several data
 * combinations inside AppTheme at phone and tablet sizes.
 */
package com.prinoza.android.tveapps.component

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

import java.util.Locale

/**
 * Defaults that call dimensionResource and colorResource are resolved during composition, so a
 * caller can override any one of them without touching the others.
 */
@Composable
fun Label(
    data: LabelData = LabelData(),
    modifier: Modifier = Modifier,
    @ColorRes colorRes : Int = R.color.label_fill_primary,
    @DimenRes cornerRadiusRes : Int = R.dimen.label_radius,
    spacing: Dp = 4.dp,
    iconSize: Dp = dimensionResource(id = R.dimen.label_icon_size),
    filter: ColorFilter = ColorFilter.tint(colorResource(id = R.color.label_text_primary)),
    paddingValues: PaddingValues = PaddingValues(
        dimensionResource(id = R.dimen.label_padding_horz),
        dimensionResource(id = R.dimen.label_padding_vert),
        dimensionResource(id = R.dimen.label_padding_horz),
        dimensionResource(id = R.dimen.label_padding_vert)
    ),
    style: TextStyle = ComponentsTexStyles.labelDefaultStyle
) {

    // Order of modifiers matters: clip comes before background so the fill takes the rounded
    // shape, and padding comes after background so the padded margin is also filled.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(id = cornerRadiusRes)))
            .background(colorResource(id = colorRes))
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {

        // Row.align(Center) overrides the Box's TopStart contentAlignment for this child, so the
        // content sits centred when the caller's modifier makes the Box larger than its content.
        Row (
            modifier = Modifier
                .align(alignment = Alignment.Center),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // R.drawable.unknown marks "no icon"; any other resource id is painted at iconSize
            // square and tinted with filter.
            if (data.iconRes != R.drawable.unknown)
            {
                Image(
                    painter = painterResource(data.iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .width(iconSize)
                        .height(iconSize),
                    contentScale = ContentScale.Fit,
                    colorFilter = filter
                )
            }

            // Spacing is added only when both the icon and the text are shown, so a label with
            // just one of them has no dangling gap.
            if (data.iconRes != R.drawable.unknown && data.text.isNotEmpty())
            {
                Spacer(Modifier.width(width = spacing))
            }

            // With empty text and iconRes equal to unknown, the Box still draws its padded, filled
            // background with nothing inside.
            if (data.text.isNotEmpty())
            {
                // Locale.US keeps casing the same on every device locale, so "Label" always
                // becomes "LABEL".
                Text(
                    text = data.text.uppercase(Locale.US),
                    style = style
                )
            }
        }
    }
}

/**
 * Phone-sized previews cover text only, icon only, icon with text, the liveLabelData value, and a
 * secondary fill colour.
 */
@Pixel4Preview
@Composable
private fun PhoneLabelTextPreview() {
    AppTheme {
        Label(LabelData(text = "Label"))
    }
}

@Pixel4Preview
@Composable
private fun PhoneLabelIconPreview() {
    AppTheme {
        Label(LabelData(iconRes = R.drawable.rating7))
    }
}

@Pixel4Preview
@Composable
private fun PhoneLabelIconFirstPreview() {
    AppTheme {
        Label(LabelData(iconRes = R.drawable.rating7, text = "Label"))
    }
}

@Pixel4Preview
@Composable
private fun PhoneLiveLabelPreview() {
    AppTheme {
        Label(liveLabelData)
    }
}

@Pixel4Preview
@Composable
private fun PhoneLabelIconTextPreview() {
    AppTheme {
        // Overriding colorRes changes only the background; the icon tint and text style keep their
        // defaults.
        Label(
            data = LabelData(
                iconRes = R.drawable.play,
                text = "123456"
            ),
            colorRes = R.color.label_fill_secondary
        )
    }
}

/**
 * Tablet previews repeat the text-only and icon-only cases at the PixelCPreview size.
 */
@PixelCPreview
@Composable
private fun TabletLabelTextPreview() {
    AppTheme {
        Label(LabelData(text = "Label"))
    }
}

@PixelCPreview
@Composable
private fun TabletLabelIconPreview() {
    AppTheme {
        Label(LabelData(iconRes = R.drawable.rating7))
    }
}
