package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.TitleLogo
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

// The title block and the sponsor-logo row of the priority feature card,
// plus the preview functions that show the card in several states.
@Composable
private fun CommonContentTitle(
    isPhone: Boolean,
    data: PriorityFeatureCard.Data,
) {
    val context = LocalContext.current

    // On phones the title sits at the bottom-left of the box; on other devices it is centered.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = dimensionResource(R.dimen.priority_feature_card__logo_margin_bottom)),
        contentAlignment = if (isPhone) Alignment.BottomStart else Alignment.Center
    ) {
        // An empty titleUrl falls back to the title drawn as plain text. The same title also
        // serves as the accessibility label in both branches.
        if (data.titleUrl.isNotEmpty()) {
            TitleLogo(
                data.titleUrl,
                modifier = Modifier
                    .width(280.dp)
                    .heightIn(max = 170.dp)
                    .applyAccessibilityTag(
                        R.id.iv_logo,
                        context,
                        data.title
                    ),
                title = data.title
            )
        } else {
            Text(
                text = data.title,
                modifier = Modifier
                    .semantics(mergeDescendants = false) {
                        // Lets UI automation find this text by its resource id. The tag is the
                        // full resource name of tv_title, in the form "package:id/tv_title".
                        testTagsAsResourceId = true
                        testTag =
                            context.resources.getResourceName(R.id.tv_title)
                    }
                    .applyAccessibilityTag(
                        R.id.tv_title,
                        context,
                        data.title
                    ),
                style = ComponentsTexStyles.featureTitle
            )
        }
    }
}

@Composable
private fun detailsSponsorLogo(isPhone: Boolean, data: PriorityFeatureCard.Data, modifier: Modifier?) {
    val context = LocalContext.current
    val baseModifier = Modifier
        .height(36.dp)
        .background(colorResource(R.color.white10))

    // A caller's modifier is applied before the fixed 36dp height and background. With no
    // modifier, only those two apply.
    Row(modifier = (modifier?.then(baseModifier)) ?: baseModifier,
        horizontalArrangement = if (isPhone) Arrangement.End else Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            stringResource(R.string.sponsored_by),
            modifier = Modifier
                .padding(start = if (isPhone) 16.dp else 0.dp)
                .applyAccessibilityTag(
                    data.identifiers.sponsorLabel,
                    context
                ),
            style = ComponentsTexStyles.hubSponsoredBy
        )

        SponsorLogo(
            data.metaInfo.sponsoredLogo?.img ?: "",
            modifier = (if (isPhone) Modifier.wrapContentWidth() else Modifier)
                .padding(
                    start = 8.dp,
                    end = if (isPhone) 16.dp else 0.dp
                )
                .applyAccessibilityTag(data.identifiers.sponsorLogo, context)
        )
    }
}

/**
 * Previews pass no focus requester and ignore every action and focus callback.
 */
@Pixel4Preview
@Composable
private fun PhonePriorityFeatureCardPreview() = AppTheme {
    PriorityFeatureCard(
        data = PreviewData.priorityFeatureCardData1,
        focusRequester = null,
        onActionCallBack = { _, _ ->
        },
        onGetFocus = { _, _ ->
        }
    )
}

@Pixel4Preview
@Composable
private fun PhoneAlphaPriorityFeatureCardPreview() = AppTheme {
    PriorityFeatureCard(
        data = PreviewData.priorityFeatureCardAlphaData,
        focusRequester = null,
        onActionCallBack = { _, _ ->
        },
        onGetFocus = { _, _ ->
        }
    )
}

@Pixel4Preview
@Composable
private fun PhoneSponsoredEpisodeDetailsPriorityFeatureCardPreview() = AppTheme {
    PriorityFeatureCard(
        data = PreviewData.priorityFeatureCardDataLandingSponsored,
        focusRequester = null,
        onActionCallBack = { _, _ ->
        },
        onGetFocus = { _, _ ->
        }
    )
}

@Pixel4Preview
@Composable
private fun PhoneNoSponsoredEpisodePriorityFeatureCardPreview() = AppTheme {
    PriorityFeatureCard(
        data = PreviewData.priorityFeatureCardData2,
        focusRequester = null,
        onActionCallBack = { _, _ ->
        },
        onGetFocus = { _, _ ->
        }
    )
}
