/*
 * Draws a sponsor badge made of an uppercase "sponsored by" label, a fixed gap and the sponsor's
 * logo image, laid out in a ConstraintLayout on a rounded, tinted background. The orientation
 * parameter switches each constraint block between a row (label, gap, logo, centred vertically)
 * and a column (label over gap over logo, centred horizontally). All dimensions come from the
 * sticker sponsor sizes in LocalSizes, so callers pass only the logo data, colour, modifier and
 * orientation.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.LocalSizes
import com.prinoza.android.tveapps.base.ui.interFontFamily
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.imageRequestBuilder
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo

/**
 * The default background colour is resolved from resources during composition, so it follows the
 * current theme and resources configuration.
 */
@Composable
fun SponsorLogo(
    sponsorLogo: SponsorLogo,
    backgroundColor: Color = colorResource(R.color.black60),
    modifier: Modifier = Modifier,
    orientation: SponsorOrientation = SponsorOrientation.HORIZONTAL
) {
    val sponsor = LocalSizes.current.sticker.sponsor

    ConstraintLayout(modifier = modifier.background(backgroundColor, RoundedCornerShape(sponsor.borderRadius))) {
        // All three refs are created in both orientations, because the image's constraints always
        // link to the gap's end or bottom.
        val (text, gap, image) = createRefs()
        BasicText(
            text = stringResource(R.string.sponsored_by).uppercase(),
            style = TextStyle(
                fontSize = sponsor.labelText,
                fontWeight = FontWeight.Medium,
                color = Color.White,
                letterSpacing = 0.42.sp,
                fontFamily = interFontFamily,
            ),
            modifier = Modifier
                .constrainAs(text) {
                    // In a row the label is only centred vertically; the gap and then the image
                    // are chained after its end.
                    if (orientation == SponsorOrientation.HORIZONTAL) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    } else {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                }
                .applyAccessibilityTag(R.id.sponsored_by, LocalContext.current, stringResource(R.string.sponsored_by).uppercase()),
        )

        // The spacer takes width in a row and height in a column, so the same gap size separates
        // label and logo either way.
        if (orientation == SponsorOrientation.HORIZONTAL) {
            Spacer(modifier = Modifier
                .constrainAs(gap) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(text.end)
                }
                .width(sponsor.gap))
        } else {
            Spacer(modifier = Modifier
                .constrainAs(gap) {
                    // Linking both top and bottom places the spacer between the label's bottom and
                    // the image's top, which stacks the column.
                    top.linkTo(text.bottom)
                    bottom.linkTo(image.top)
                }
                .height(sponsor.gap))
        }

        // A null image URL becomes an empty string for both the image request and the
        // accessibility tag.
        AsyncImage(
            model = imageRequestBuilder(sponsorLogo.img ?: ""),
            // Placeholder background so the logo area is visible in previews
            modifier = (if (LocalInspectionMode.current) Modifier.background(Colors.gray25) else Modifier)
                .constrainAs(image) {
                    // In a row the image starts at the gap's end and is centred vertically. In a
                    // column it sits below the gap and is centred horizontally.
                    if (orientation == SponsorOrientation.HORIZONTAL) {
                        start.linkTo(gap.end)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    } else {
                        top.linkTo(gap.bottom)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                }
                .heightIn(max = sponsor.logoMaxHeight)
                .widthIn(max = sponsor.logoMaxWidth)
                .applyAccessibilityTag(R.id.sponsor_logo, LocalContext.current, sponsorLogo.img ?: ""),
            contentDescription = stringResource(R.string.cd_sponsored_logo),
            contentScale = ContentScale.Fit,
        )
    }
}
