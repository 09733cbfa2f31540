package com.prinoza.android.tveapps.component.card.priority

import android.content.Context
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.feature.common.ui.component.ViewProgress
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

// Watch progress bar; shows and series never show it.
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun CommonContentProgress(data: PriorityFeatureCard.Data, context: Context) {
    val isShowOrSeries = data.metaInfo.contentType == ContentType.SHOW ||
        data.metaInfo.contentType == ContentType.SERIES
    if (data.progress.hasProgress && !isShowOrSeries) {
        // The same 6 dp sets the corner radius, the bar height and the track height. A radius
        // equal to the height is more than half of it, so both ends of the bar are fully round.
        val height = 6
        // The clip comes after the top padding, so only the bar is rounded. If the clip came
        // before the padding, the curve would fall on the padded area and the bar's corners would
        // stay square.
        ViewProgress(
            data.progress,
            Modifier
                .semantics {
                    // This exposes the test tag as a resource id for UI tests. The tag is the full
                    // resource name of lpi_watch_progress, not its numeric id.
                    testTagsAsResourceId = true
                    testTag = context.resources.getResourceName(R.id.lpi_watch_progress)
                }
                .padding(top = 16.dp)
                .clip(RoundedCornerShape(height.dp))
                .size(dimensionResource(R.dimen.priority_feature_card__progress_width), height.dp),
            Color.White,
            Colors.gray800,
            height.dp
        )
    }
}

@Composable
private fun CommonContentLabel(data: PriorityFeatureCard.Data) {
    val context = LocalContext.current
    if (!data.cardLabel.isNullOrEmpty()) {
        Text(
            text = data.cardLabel,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.dimen_8))
                .applyAccessibilityTag(data.identifiers.cardLabel, context),
            style = ComponentsTexStyles.featureLabel
        )
    }
}

@Composable
private fun CommonContentCallToAction(data: PriorityFeatureCard.Data) {
    val context = LocalContext.current
    // The call to action always renders, even when cta is empty.
    Text(
        text = data.cta,
        modifier = Modifier
            .padding(bottom = dimensionResource(R.dimen.priority_feature_card__title_margin_bottom))
            .applyAccessibilityTag(R.id.hero_cta, context),
        style = ComponentsTexStyles.featureCTA
    )
}

// Shows slot 3 as a description when present, otherwise slots 1 and 2 in a row.
@Composable
private fun CommonContentInfo(alignStart: Boolean, data: PriorityFeatureCard.Data) {
    val context = LocalContext.current
    if (!data.slot3.isNullOrEmpty()) {
        Text(
            text = data.slot3,
            modifier = Modifier
                .padding(bottom = dimensionResource(R.dimen.dimen_24))
                .applyAccessibilityTag(R.id.hero_description, context),
            textAlign = if (alignStart) TextAlign.Start else TextAlign.Center,
            style = ComponentsTexStyles.featureSlot3
        )
    } else {
        Row(modifier = Modifier.padding(bottom = 32.dp)) {
            // slot1 cannot be null here, but an empty slot1 is still skipped. slot2 is only
            // null-checked, so an empty slot2 still adds a Text.
            data.slot1.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = ComponentsTexStyles.featureSlot1)
            }
            data.slot2?.let {
                Text(text = it, style = ComponentsTexStyles.featureSlot2)
            }
        }
    }
}
