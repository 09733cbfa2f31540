/*
 * Draws a "sponsored by" caption followed by the sponsor logo, but only when the tile data carries
 * a non-empty sponsor logo address that passes isUrl. The caption and the logo each get an
 * accessibility tag from the data's identifiers, so each can be found separately.
 */
package com.prinoza.android.tveapps.component.carousel

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.extentions.isUrl

/**
 * Sponsor logo.
 */
@Composable
fun CarouselTileSponsor(data: PriorityFeatureCard.Data, context: Context) {
    // If either check fails, the function emits nothing at all, including the spacer, so tiles
    // without a sponsor leave no gap.
    if (data.sponsorLogoUrl.isNotEmpty() && data.sponsorLogoUrl.isUrl()) {
        // The spacer is placed in the caller's layout ahead of the row, giving a 24dp gap before
        // the sponsor block.
        Spacer(modifier = Modifier.height(24.dp))
        // The row wraps its content in both directions and centres the caption and logo vertically
        // against each other.
        Row(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The caption text comes from the sponsored_by string resource. It is drawn at 10sp
            // with a 10sp line height, so its line box is no taller than the text.
            Text(
                modifier = Modifier.applyAccessibilityTag(data.identifiers.sponsorLabel, context),
                text = stringResource(id = R.string.sponsored_by),
                style = ComponentsTexStyles.metaInfoSponsorLabel.copy(
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    lineHeight = 10.sp
                )
            )
            // The 16dp start padding is the only space between the caption and the logo. The
            // logo's tag comes from identifiers.sponsorLogo, kept separate from the caption's tag.
            SponsorLogo(
                url = data.sponsorLogoUrl,
                modifier = Modifier
                    .padding(start = 16.dp)
                    .applyAccessibilityTag(data.identifiers.sponsorLogo, context),
            )
        }
    }
}
