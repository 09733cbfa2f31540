package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.sponsorlogo.SponsorLogo
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.extensions.supportsSponsorship

// Content of the priority feature card: sponsor line, labels, title, info, action buttons and progress.
@Composable
fun PriorityFeatureContent(
    alignStart: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    onButtonClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The caller's modifier is appended after fillMaxWidth and the alpha layer, so it cannot undo
    // the full width and is drawn with the same alpha.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .graphicsLayer {
                // The alpha lambda is read inside graphicsLayer, so a changing value only updates
                // the layer and does not recompose this Column.
                this.alpha = alpha.invoke()
            }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (alignStart) Alignment.Start else Alignment.CenterHorizontally
    ) {
        CommonContentCallToAction(data)
        CommonContentLabel(data)
        // The sponsor block needs both sponsorship support and a non-empty logo URL. If either is
        // missing, nothing is shown and no spacer is added.
        if (data.metaInfo.supportsSponsorship() && data.sponsorLogoUrl.isNotEmpty()) {
            if (alignStart) {
                // Here padding comes before height, so the full 28dp is left for the label and
                // logo.
                Row(
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.dimen_8), bottom = dimensionResource(id = R.dimen.dimen_12)).height(28.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        textAlign = TextAlign.Center,
                        style = ComponentsTexStyles.hubSponsoredBy,
                    )
                    SponsorLogo(
                        sponsorLogoUrl = data.sponsorLogoUrl,
                        modifier = Modifier.padding(start=8.dp))
                }
            } else {
                // This is the stacked layout used for centred cards. Only this branch tags the
                // label and logo for accessibility.
                Text(
                    modifier = Modifier
                        .padding(bottom = dimensionResource(id = R.dimen.dimen_8)).applyAccessibilityTag(data.identifiers.sponsorLabel, context),
                    text = stringResource(id = R.string.sponsored_by),
                    style = ComponentsTexStyles.hubSponsoredBy,
                )
                SponsorLogo(sponsorLogoUrl = data.sponsorLogoUrl, modifier=Modifier.applyAccessibilityTag(data.identifiers.sponsorLogo, context))
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_12)))
        }
        CommonContentTitle(alignStart, data)
        CommonContentInfo(alignStart, data)
        // When onButtonClick is null, button clicks are ignored.
        ActionButtons(buttons = data.buttons, onClick = { onButtonClick?.invoke(it, data) })
        CommonContentProgress(data, context)
    }
}

/**
 * This is the same content as PriorityFeatureContent, limited to 60% of the width given by the
 * caller and padded at the end.
 */
@Composable
fun FeatureCardContent(
    alignStart: Boolean,
    alpha: () -> Float,
    data: PriorityFeatureCard.Data,
    onButtonClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // The caller's modifier is applied first, so fillMaxWidth(0.6f) measures against whatever
    // constraints it leaves.
    Column(
        modifier = modifier
            .graphicsLayer {
                this.alpha = alpha.invoke()
            }
            .fillMaxWidth(0.6f)
            .padding(end = dimensionResource(id = R.dimen.dimen_20)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = if (alignStart) Alignment.Start else Alignment.CenterHorizontally
    ) {
        CommonContentCallToAction(data)
        CommonContentLabel(data)
        if (data.metaInfo.supportsSponsorship() && data.sponsorLogoUrl.isNotEmpty()) {
            if (alignStart) {
                // Here height comes before padding, so the bottom padding is taken out of the
                // 28dp, not added to it.
                Row(
                    modifier = Modifier.height(28.dp).padding(bottom = dimensionResource(id = R.dimen.dimen_12)),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.sponsored_by),
                        textAlign = TextAlign.Center,
                        style = ComponentsTexStyles.hubSponsoredBy,
                    )
                    SponsorLogo(
                        sponsorLogoUrl = data.sponsorLogoUrl,
                        modifier = Modifier.padding(start=8.dp))
                }
            } else {
                Text(
                    modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.dimen_8)).applyAccessibilityTag(data.identifiers.sponsorLabel, context),
                    text = stringResource(id = R.string.sponsored_by),
                    style = ComponentsTexStyles.hubSponsoredBy,
                )
                SponsorLogo(sponsorLogoUrl = data.sponsorLogoUrl, modifier=Modifier.applyAccessibilityTag(data.identifiers.sponsorLogo, context))
            }
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.dimen_12)))
        }
        CommonContentTitle(alignStart, data)
        CommonContentInfo(alignStart, data)
        ActionButtons(buttons = data.buttons, onClick = { onButtonClick?.invoke(it, data) })
        CommonContentProgress(data, context)
    }
}
