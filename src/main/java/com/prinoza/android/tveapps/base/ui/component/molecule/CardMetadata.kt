/*
 * Draws the metadata area under a content card in one of several layouts, chosen by the card's
 * meta type. CardMetadata is the only public entry point. It turns off the user's font scaling and
 * then hands the same modifier, data and context to one private layout composable. All layouts
 * read their height, padding, gaps and font sizes from AppTheme.sizes.card.meta and their text
 * styles from a shared pattern. Each text slot is tagged through applyAccessibilityTag with a
 * fixed R.id, so slot1 to slot3 keep stable ids in every layout. The previews at the end render
 * every layout with sample data under both the phone and tablet themes.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.ui.LocalBrandColors
import com.prinoza.android.tveapps.base.ui.MobileTheme
import com.prinoza.android.tveapps.base.ui.TabletTheme
import com.prinoza.android.tveapps.base.ui.interFontFamily
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import java.util.Locale

/**
 * Entry point for card metadata. The caller must pass a Context because the accessibility tagging
 * in every layout needs one, and the previews supply it from LocalContext.
 */
@Composable
fun CardMetadata(modifier: Modifier = Modifier, data: CardMetadataData, context : Context) {
    // Keeps the screen density but forces fontScale to 1, so sp sizes in this subtree always
    // render at the same pixel size. Without this, a large system font setting could push text
    // past the fixed meta height every layout uses.
    CompositionLocalProvider(LocalDensity provides Density(LocalDensity.current.density, fontScale = 1f)) {
        when (data.cardMetaType) {
            // NO_DATA emits nothing at all, so no fixed-height box is reserved and the card shows
            // no metadata space.
            CardMetaType.NO_DATA -> {} // Do nothing
            CardMetaType.TITLE_ONLY -> TitleOnly(modifier, data, context)
            CardMetaType.TITLE_WITH_DETAILS -> TitleWithDetails(modifier, data, context)
            CardMetaType.TAG_WITH_TITLE -> TagWithTitle(modifier, data, context)
            CardMetaType.TITLE_WITH_TIME_AND_DETAILS -> TitleWithTimeAndDetails(modifier, data, context)
        }
    }
}

/**
 * Layout is a simple row & basic text
 *
 */
@Composable
private fun TitleOnly(modifier: Modifier = Modifier, data: CardMetadataData, context: Context) {
    // Fixed height and full width come before the caller's modifier, so they set the outer
    // constraints. Padding comes last, so it insets the text inside anything the caller adds, such
    // as a background.
    Row(modifier = Modifier
        .height(AppTheme.sizes.card.meta.height)
        .fillMaxWidth()
        .then(modifier)
        .padding(AppTheme.sizes.card.meta.padding),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // The title may wrap to two lines before it is ellipsized, and the spoken label is
        // prefixed with "Title, ". Letter spacing is 1% of the font size and line height is 1.2
        // times it; for a 16sp primary size that gives 0.16sp and 19.2sp.
        BasicText(text = data.slot1, modifier = Modifier.applyAccessibilityTag(R.id.tv_slot1, context, "Title, ${data.slot1}"), style = TextStyle(Color.White, fontSize = AppTheme.sizes.card.meta.primary, fontWeight = FontWeight.Medium, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.primary.value * 0.01).sp, textAlign = TextAlign.Left, lineHeight = (AppTheme.sizes.card.meta.primary.value * 1.2).sp), overflow =  TextOverflow.Ellipsis, maxLines = 2)
    }
}

/**
 * Layout: column with title at top and then a row centered vertically below it for details with a rule between
 *
 */
@Composable
private fun TitleWithDetails(modifier: Modifier, data : CardMetadataData, context: Context) {
    // Same outer sizing and modifier order as TitleOnly, but stacked vertically so a details row
    // can sit under the title.
    Column(modifier = Modifier
        .height(AppTheme.sizes.card.meta.height)
        .fillMaxWidth()
        .then(modifier)
        .padding(AppTheme.sizes.card.meta.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Here the title is limited to one line, unlike TitleOnly, to leave vertical room for the
        // details row inside the fixed height.
        BasicText(text = data.slot1, modifier = Modifier.applyAccessibilityTag(R.id.tv_slot1, context, "Title, ${data.slot1}"), style = TextStyle(Color.White, fontSize = AppTheme.sizes.card.meta.primary, fontWeight = FontWeight.Medium, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.primary.value * 0.01).sp, textAlign = TextAlign.Left, lineHeight = (AppTheme.sizes.card.meta.primary.value * 1.2).sp), overflow =  TextOverflow.Ellipsis, maxLines = 1)
        // The details row is offset from the title by the meta gap and only takes its content's
        // width. Its children are centred vertically so the rule lines up with the text.
        Row(modifier = Modifier
            .padding(top = AppTheme.sizes.card.meta.gap)
            .wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
            // An empty slot2 is skipped entirely rather than drawn as blank text, so slot3 moves
            // to the start of the row.
            if (data.slot2.isNotEmpty()) {
                BasicText(text = data.slot2, modifier = Modifier.applyAccessibilityTag(R.id.tv_slot2, context, data.slot2),style = TextStyle(Colors.gray300, fontSize = AppTheme.sizes.card.meta.secondary, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.secondary.value * 0.02).sp, textAlign = TextAlign.Left, lineHeight = AppTheme.sizes.card.meta.secondary), overflow =  TextOverflow.Ellipsis, maxLines = 1)
            }
            // The divider appears only when both slots have text, so a lone value never gets a
            // dangling rule. For example, slot2 "TV-14" and slot3 "1h 30m" show as "TV-14 | 1h
            // 30m", while slot3 alone shows just "1h 30m".
            if (data.slot2.isNotEmpty() && data.slot3.isNotEmpty()) {
                // A 1dp-wide gray rule. Its height reuses the numeric value of the secondary font
                // size as dp, so 12sp text gives a 12dp rule. Padding is applied before the size
                // and background, so the padding stays transparent around the painted line.
                Spacer(Modifier
                    .padding(AppTheme.sizes.card.meta.rulePadding)
                    .height(AppTheme.sizes.card.meta.secondary.value.dp)
                    .width(1.dp)
                    .background(Colors.gray300))
            }
            if (data.slot3.isNotEmpty()) {
                // Secondary details use gray text with letter spacing of 2% of the font size, and
                // line height equal to the font size.
                BasicText(text = data.slot3, modifier = Modifier.applyAccessibilityTag(R.id.tv_slot3, context, data.slot3),style = TextStyle(Colors.gray300, fontSize = AppTheme.sizes.card.meta.secondary, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.secondary.value * 0.02).sp, textAlign = TextAlign.Left, lineHeight = AppTheme.sizes.card.meta.secondary), overflow =  TextOverflow.Ellipsis, maxLines = 1)
            }
        }
    }
}

/**
 * Type tag in smaller text at top and title in larger text below
 *
 */
@Composable
private fun TagWithTitle(modifier: Modifier, data : CardMetadataData, context: Context) {
    // Same outer box as the other layouts; the tag and title stack from the top.
    Column(modifier = Modifier
        .height(AppTheme.sizes.card.meta.height)
        .fillMaxWidth()
        .then(modifier)
        .padding(AppTheme.sizes.card.meta.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tag is uppercased with the device's default locale for display only. Its
        // accessibility label passes the original slot1 text, without the "Title, " prefix.
        BasicText(text = data.slot1.uppercase(Locale.getDefault()), modifier = Modifier.applyAccessibilityTag(R.id.tv_slot1, context, data.slot1), style = TextStyle(Colors.gray300, fontSize = AppTheme.sizes.card.meta.tertiary, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.tertiary.value * 0.02).sp, textAlign = TextAlign.Left, lineHeight = AppTheme.sizes.card.meta.tertiary), overflow =  TextOverflow.Ellipsis, maxLines = 1)
        // In this layout the title comes from slot2, not slot1, but it is still announced with the
        // "Title, " prefix. It sits one meta gap below the tag.
        BasicText(text = data.slot2, modifier = Modifier
            .padding(top = AppTheme.sizes.card.meta.gap)
            .applyAccessibilityTag(R.id.tv_slot2, context, "Title, ${data.slot2}"), style = TextStyle(Colors.white, fontSize = AppTheme.sizes.card.meta.primary, fontWeight = FontWeight.Medium, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.primary.value * 0.01).sp, textAlign = TextAlign.Left, lineHeight = (AppTheme.sizes.card.meta.primary.value * 1.2).sp), overflow =  TextOverflow.Ellipsis, maxLines = 1)
    }
}

/**
 * Title with time and details has two treatments
 *
 * MOVIE / SPECIAL -- Title and time in row with title wrapping to 2 lines max
 *
 * Other types -- Title and time in row with title on 1 line, plus details below in a row center aligned vertically
 *
 */
@Composable
private fun TitleWithTimeAndDetails(modifier: Modifier, data: CardMetadataData, context: Context) {
    // The content type alone decides between the two treatments below. Any type other than MOVIE
    // or SPECIAL, including other enum values, gets the details row.
    val contentType = data.contentType
    Column(modifier = Modifier
        .height(AppTheme.sizes.card.meta.height)
        .fillMaxWidth()
        .then(modifier)
        .padding(AppTheme.sizes.card.meta.padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title and time share a top-aligned row with 16dp between them.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top) {
            // MOVIE and SPECIAL titles may use two lines because they have no details row below.
            // Every other type is held to one line.
            val maxLines = if (contentType == ContentType.MOVIE || contentType == ContentType.SPECIAL) 2 else 1
            // weight(1f) measures the title after the unweighted time text, giving it only the
            // remaining width. A long title ellipsizes instead of pushing the time out of view.
            BasicText(text = data.slot1, modifier = Modifier
                .weight(1f)
                .applyAccessibilityTag(R.id.tv_slot1, context, "Title, ${data.slot1}"), style = TextStyle(Color.White, fontSize = AppTheme.sizes.card.meta.primary, fontWeight = FontWeight.Medium, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.primary.value * 0.01).sp, textAlign = TextAlign.Left, lineHeight = (AppTheme.sizes.card.meta.primary.value * 1.2).sp),
                overflow =  TextOverflow.Ellipsis,
                maxLines = maxLines
            )
            // slot4 is drawn in the brand's primary colour from LocalBrandColors, at the tertiary
            // size on a single line.
            BasicText(text = data.slot4, style = TextStyle(LocalBrandColors.current.primary, fontSize = AppTheme.sizes.card.meta.tertiary, fontWeight = FontWeight.Medium, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.tertiary.value * 0.01).sp, lineHeight = (AppTheme.sizes.card.meta.tertiary.value * 1.2).sp), maxLines = 1)
        }
        // This condition is the inverse of the maxLines test above. If either one changes, the
        // other must change with it, or a two-line title will collide with the details row.
        if (contentType != ContentType.MOVIE && contentType != ContentType.SPECIAL) {
            Row(modifier = Modifier
                .padding(top = AppTheme.sizes.card.meta.gap)
                .wrapContentSize(), verticalAlignment = Alignment.CenterVertically) {
                // Same empty-slot skipping as in TitleWithDetails.
                if (data.slot2.isNotEmpty()) {
                    BasicText(text = data.slot2, modifier = Modifier.applyAccessibilityTag(R.id.tv_slot2, context, data.slot2),style = TextStyle(Colors.gray300, fontSize = AppTheme.sizes.card.meta.secondary, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.secondary.value * 0.02).sp, textAlign = TextAlign.Left, lineHeight = AppTheme.sizes.card.meta.secondary), overflow =  TextOverflow.Ellipsis, maxLines = 1)
                }
                // The rule appears only between two non-empty values.
                if (data.slot2.isNotEmpty() && data.slot3.isNotEmpty()) {
                    Spacer(Modifier
                        .padding(AppTheme.sizes.card.meta.rulePadding)
                        .height(AppTheme.sizes.card.meta.secondary.value.dp)
                        .width(1.dp)
                        .background(Colors.gray300))
                }
                // slot3 keeps the same secondary style and id as in TitleWithDetails.
                if (data.slot3.isNotEmpty()) {
                    BasicText(text = data.slot3, modifier = Modifier.applyAccessibilityTag(R.id.tv_slot3, context, data.slot3),style = TextStyle(Colors.gray300, fontSize = AppTheme.sizes.card.meta.secondary, fontWeight = FontWeight.Normal, fontFamily = interFontFamily, letterSpacing = (AppTheme.sizes.card.meta.secondary.value * 0.02).sp, textAlign = TextAlign.Left, lineHeight = AppTheme.sizes.card.meta.secondary), overflow =  TextOverflow.Ellipsis, maxLines = 1)
                }
            }
        }
    }
}


/**
 * Previews come in phone and tablet pairs that render the same sample data under MobileTheme and
 * TabletTheme. Only this phone preview passes an explicit 150dp width, which makes title wrapping
 * and ellipsis visible in a narrow card.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleOnlyPhonePreview() {
    MobileTheme {
        ContainerView(
            modifier = Modifier.width(150.dp),
            data = TitleOnly1,
        ) {
            // Previews obtain the required Context from LocalContext, since CardMetadata takes it
            // as a parameter rather than reading it itself.
            CardMetadata(data = TitleOnly1, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleOnlyTabletPreview() {
    // Tablet counterpart of the title-only preview, using ContainerView without an explicit width.
    TabletTheme {
        ContainerView(
            data = TitleOnly1,
        ) {
            CardMetadata(data = TitleOnly1, context = LocalContext.current)
        }
    }
}

/**
 * The first of three TitleWithDetails samples, each shown on phone and tablet. These pairs
 * exercise how the details row handles whichever of slot2 and slot3 the sample fills.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsPhonePreview1() {
    MobileTheme {
        ContainerView(
            data = TitleWithDetails1
        ) {
            CardMetadata(data = TitleWithDetails1, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsTabletPreview1() {
    TabletTheme {
        ContainerView(
            data = TitleWithDetails1,
        ) {
            CardMetadata(data = TitleWithDetails1, context = LocalContext.current)
        }
    }
}

/**
 * The second TitleWithDetails sample, rendered by the same path as the first.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsPhonePreview2() {
    MobileTheme {
        ContainerView(
            data = TitleWithDetails2
        ) {
            CardMetadata(data = TitleWithDetails2, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsTabletPreview2() {
    TabletTheme {
        ContainerView(
            data = TitleWithDetails2,
        ) {
            CardMetadata(data = TitleWithDetails2, context = LocalContext.current)
        }
    }
}

/**
 * The third TitleWithDetails sample, completing the set of detail-row variants.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsPhonePreview3() {
    MobileTheme {
        ContainerView(
            data = TitleWithDetails3
        ) {
            CardMetadata(data = TitleWithDetails3, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsTabletPreview3() {
    TabletTheme {
        ContainerView(
            data = TitleWithDetails3,
        ) {
            CardMetadata(data = TitleWithDetails3, context = LocalContext.current)
        }
    }
}

/**
 * Shows the uppercased tag over the single-line title.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TagWithTitlePhonePreview() {
    MobileTheme {
        ContainerView(
            data = TagWithTitle
        ) {
            CardMetadata(data = TagWithTitle, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TagWithTitleTabletPreview() {
    TabletTheme {
        ContainerView(
            data = TagWithTitle,
        ) {
            CardMetadata(data = TagWithTitle, context = LocalContext.current)
        }
    }
}

/**
 * The first of two samples for the time layout. If their content types fall on different sides of
 * the MOVIE/SPECIAL check, they show both the two-line-title treatment and the details-row
 * treatment.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsAndTimePhonePreview1() {
    MobileTheme {
        ContainerView(
            data = TitleWithDetailsAndTime1
        ) {
            CardMetadata(data = TitleWithDetailsAndTime1, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsAndTimeTabletPreview1() {
    TabletTheme {
        ContainerView(
            data = TitleWithDetailsAndTime1,
        ) {
            CardMetadata(data = TitleWithDetailsAndTime1, context = LocalContext.current)
        }
    }
}

/**
 * The second time-layout sample, rendered through the same branch logic as the first.
 */
@Preview(name = PHONE_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsAndTimePhonePreview2() {
    MobileTheme {
        ContainerView(
            data = TitleWithDetailsAndTime2
        ) {
            CardMetadata(data = TitleWithDetailsAndTime2, context = LocalContext.current)
        }
    }
}

@Preview(name = TABLET_PREVIEW, backgroundColor = 0xFF000000, showBackground = true)
@Composable
private fun TitleWithDetailsAndTimeTabletPreview2() {
    // Tablet rendering of the second time-layout sample, for comparison with its phone preview.
    TabletTheme {
        ContainerView(
            data = TitleWithDetailsAndTime2,
        ) {
            CardMetadata(data = TitleWithDetailsAndTime2, context = LocalContext.current)
        }
    }
}
