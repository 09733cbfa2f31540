package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.TitleLogo
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.extentions.isUrl
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty

// Hub variant of the priority feature card composable. It lays out
// the optional sponsor logo, the title or logo, the description and the slot texts.
@Composable
fun HubPriorityFeatureContent(
    isWide: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    modifier: Modifier = Modifier,
) {
    // Context is read once and shared by every accessibility tag below.
    val context = LocalContext.current

    // In wide mode the sponsor box is emitted before and outside the Column, so it sits in the
    // caller's layout scope and neither the alpha fade nor the caller's modifier applies to it.
    if (isWide) {
        if (data.sponsorLogoUrl.isNotEmpty() && data.sponsorLogoUrl.isUrl()) {
            Box(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        top = dimensionResource(id = R.dimen.top_nav__height),
                        end = 32.dp
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier
                        .height(48.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(colorResource(id = R.color.black70)),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(start = 24.dp),
                        text = stringResource(id = R.string.sponsored_by),
                        style = ComponentsTexStyles.hubSponsoredBy,
                        color = Colors.gray50Legacy,
                        textAlign = TextAlign.Center,
                    )
                    SponsorLogo(
                        data.sponsorLogoUrl,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            end = 24.dp
                        )
                    )
                }
            }
        }
    }
    // The fixed 500 dp width in wide mode comes before the caller's modifier, which is appended
    // last.
    Column(
        modifier = Modifier
            .then(
                if (isWide) {
                    Modifier.width(500.dp)
                } else {
                    Modifier.fillMaxWidth()
                }
            )
            .graphicsLayer { this.alpha = alpha() }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (isWide) {
            Alignment.Start
        } else {
            Alignment.CenterHorizontally
        }
    ) {

        // A CTA that takeIfNotEmpty rejects drops the header label and its bottom margin.
        data.cta.takeIfNotEmpty()?.let {
            Text(
                text = it,
                modifier = Modifier
                    .padding(bottom = dimensionResource(id = R.dimen.priority_feature_card__hub_margin_bottom))
                    .applyAccessibilityTag(R.id.hub_header, context),
                style = ComponentsTexStyles.featureLabel,
                textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
            )
        }

        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = if (isWide) {
                Alignment.BottomStart
            } else {
                Alignment.Center
            }
        ) {
            // Only a non-empty string that passes isUrl gets the image logo; anything else falls
            // back to the plain title text.
            if (data.titleUrl.isNotEmpty() && data.titleUrl.isUrl()) {
                // Wide logos are 252 dp wide and at most 150 dp tall; narrow ones are 250 dp wide
                // and at most 100 dp tall.
                TitleLogo(
                    modifier = Modifier
                        .then(
                            if (isWide) {
                                Modifier.padding(bottom = 36.dp)
                            } else {
                                Modifier.padding(
                                    bottom = 24.dp
                                )
                            }
                        )
                        .then(if (isWide) Modifier.width(252.dp) else Modifier.width(250.dp))
                        .heightIn(max = if (isWide) 150.dp else 100.dp)
                        .applyAccessibilityTag(R.id.iv_title, context, data.title),
                    imageUrl = data.titleUrl,
                )
            } else {
                // The text title is shown even if it is empty, so the Box keeps its bottom padding
                // with no visible title.
                data.title.let {
                    Text(
                        modifier = Modifier
                            .then(if (isWide) Modifier.padding(bottom = 36.dp) else Modifier.padding(bottom = 16.dp))
                            .applyAccessibilityTag(R.id.fl_title, context),
                        text = it,
                        style = ComponentsTexStyles.featureHubTitle,
                        textAlign = if (isWide) TextAlign.Start else TextAlign.Center
                    )
                }
            }
        }

        // An empty description skips the whole row, including its bottom padding.
        data.contentDescription.takeIfNotEmpty()?.let {
            Row(
                modifier = Modifier
                    .then(if (isWide) Modifier.padding(bottom = 36.dp) else Modifier.padding(bottom = 24.dp)),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    modifier = Modifier.applyAccessibilityTag(R.id.hub_desc, context),
                    text = it,
                    style = ComponentsTexStyles.featureSlot1,
                    textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                    color = Colors.gray100
                )
            }
        }

        // This row is always emitted, so its bottom padding still applies when slot1 is empty and
        // slot2 is null.
        Row(
            modifier = Modifier
                .then(if (isWide) Modifier.padding(bottom = 36.dp) else Modifier.padding(bottom = 24.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            data.slot1.takeIf { it.isNotEmpty() }?.let {
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.hub_content_status, context),
                    text = it,
                    style = ComponentsTexStyles.hubFeatureSlot1,
                    textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                )

                // The separator needs a non-empty slot1 and a non-null, non-empty slot2, so it
                // never dangles at either end.
                data.slot2?.takeIfNotEmpty()?.let {
                    Text(
                        text = "|",
                        modifier = Modifier.padding(start = 15.dp, end = 15.dp),
                        style = ComponentsTexStyles.hubFeatureSlot2,
                        textAlign = if (isWide) TextAlign.Start else TextAlign.Center,
                    )
                }
            }
            // slot2 is drawn whenever it is non-null, even as an empty string, and even when slot1
            // is empty, in which case no separator precedes it.
            data.slot2?.let {
                Text(
                    modifier = Modifier
                        .applyAccessibilityTag(R.id.hub_content_status_content_title, context),
                    text = it,
                    style = ComponentsTexStyles.hubFeatureSlot2,
                    textAlign = TextAlign.Start,
                )
            }
        }

        if (!isWide) {
            // The narrow sponsor strip sits inside the Column, after the slots, so unlike the wide
            // variant it fades with alpha.
            if (data.sponsorLogoUrl.isNotEmpty() && data.sponsorLogoUrl.isUrl()) {
                Row(
                    modifier = Modifier
                        .padding(top = 7.dp)
                        .height(48.dp)
                        .fillMaxWidth()
                        .background(colorResource(id = R.color.black25)),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        style = ComponentsTexStyles.hubSponsoredBy,
                        color = Colors.gray50Legacy,
                        textAlign = TextAlign.Center,
                    )
                    SponsorLogo(
                        data.sponsorLogoUrl,
                        modifier = Modifier.padding(
                            start = 8.dp
                        )
                    )
                }
            }
        }
    }
}
