/*
 * Draws an optional description and an uppercased call-to-action under the hero title. Both are
 * drawn only when the card has no sponsor logo URL. The description comes from slot3 and is drawn
 * only for start-aligned tiles or URL content; when it is drawn, it shrinks the CTA's top padding
 * from 24dp to 16dp.
 */
package com.prinoza.android.tveapps.component.carousel

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import java.util.Locale
import androidx.compose.material3.Text as Material3Text

@Composable
fun CarouselTileDescriptionAndCTA(
    data: PriorityFeatureCard.Data,
    startAligned: Boolean,
    context: Context,
) {
    // The CTA sits closer to the description when one is shown
    var heroDescriptionTopPadding = 24.dp

    // When a sponsor logo URL is present, this composable emits nothing at all.
    if (data.sponsorLogoUrl.isEmpty()) {
        if (startAligned || data.metaInfo.contentType == ContentType.URL) {
            // A null slot3 skips the description row, and the padding stays at 24dp.
            data.slot3?.takeIfNotEmpty()?.let {
                Row(
                    modifier = Modifier
                        .padding(top = heroDescriptionTopPadding.value.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = it,
                        modifier = Modifier
                            .widthIn(max = 280.dp)
                            .applyAccessibilityTag(R.id.hero_description, context),
                        color = Colors.gray100,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        textAlign = if (startAligned) TextAlign.Start else TextAlign.Center,
                        style = ComponentsTexStyles.featureSlot1.copy(
                            color = colorResource(R.color.gray100)
                        )
                    )
                }
                // This is a plain local var read during the same composition pass, so it must
                // change between the description and the CTA. With a description the CTA gets 16dp
                // of top padding; without one it gets 24dp.
                heroDescriptionTopPadding = 16.dp
            }
        }

        if (data.cta.isNotEmpty()) {
            // Locale.US keeps the uppercasing independent of the device locale; in Turkish, for
            // example, "i" would otherwise become a dotted capital I.
            Material3Text(
                text = data.cta.uppercase(Locale.US),
                modifier = Modifier
                    .padding(top = heroDescriptionTopPadding)
                    .widthIn(max = 280.dp)
                    .applyAccessibilityTag(R.id.hero_cta, context),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ComponentsTexStyles.metaInfoCTA
            )
        }
    }
}
