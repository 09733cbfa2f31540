/*
 * Stores composable lambdas in a singleton, and each one draws a single priority feature card from
 * previewData. Each variant makes a data class copy of previewData and overrides only the fields
 * it exercises, such as title, content type, sponsor logo, progress and action buttons. The Home,
 * Detail and Hub card composables all draw from this one source, so their output can be compared
 * on shared input.
 */
package com.prinoza.android.tveapps.component.card.priority

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo

internal object ComposableSingletonsPriorityFeatureCardKt {

    internal val lambda612951171: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData,
        )
    }

    /**
     * The remember call keeps the same progress lambda instance across recompositions instead of
     * creating a new one each time. The other Detail variants leave out this argument and rely on
     * its default.
     */
    internal val lambda591412855: @Composable () -> Unit = {
        // Fixed progress value for the preview
        DetailPriorityFeatureCard(
            data = previewData,
            remember { { 0.5f } },
        )
    }

    /**
     * This variant copies previewData.metaInfo rather than starting from EMPTY, so only
     * contentType and sponsorLogo change. Its non-empty click value contrasts with the empty one
     * in the next variant.
     */
    internal val lambda923968135: @Composable () -> Unit = {
        DetailPriorityFeatureCard(
            data = previewData.copy(
                title = "Sponsored episode details",
                metaInfo = previewData.metaInfo.copy(
                    contentType = ContentType.EPISODE,
                    sponsorLogo = SponsorLogo(
                        click = "link",
                        imageUrl = "",
                        false,
                    ),
                ),
            ),
        )
    }

    /**
     * Same as the variant above, except for the title and an empty click value on the sponsor
     * logo.
     */
    internal val lambda1263377766: @Composable () -> Unit = {
        DetailPriorityFeatureCard(
            data = previewData.copy(
                title = "Episode details",
                metaInfo = previewData.metaInfo.copy(
                    contentType = ContentType.EPISODE,
                    sponsorLogo = SponsorLogo(
                        click = "",
                        imageUrl = "",
                        false,
                    ),
                ),
            ),
        )
    }

    /**
     * Renders the same data as lambda923968135.
     */
    internal val lambda1241496977: @Composable () -> Unit = {
        DetailPriorityFeatureCard(
            data = previewData.copy(
                title = "Sponsored episode details",
                metaInfo = previewData.metaInfo.copy(
                    contentType = ContentType.EPISODE,
                    sponsorLogo = SponsorLogo(
                        click = "link",
                        imageUrl = "",
                        false,
                    ),
                ),
            ),
        )
    }

    /**
     * Matches lambda1263377766, except that the title ends with a space.
     */
    internal val lambda365133028: @Composable () -> Unit = {
        DetailPriorityFeatureCard(
            data = previewData.copy(
                title = "Episode details ",
                metaInfo = previewData.metaInfo.copy(
                    contentType = ContentType.EPISODE,
                    sponsorLogo = SponsorLogo(
                        click = "",
                        imageUrl = "",
                        false,
                    ),
                ),
            ),
        )
    }

    /**
     * Starting from MetaInfo.EMPTY drops every previewData meta field except contentType, which is
     * set to HUB. Progress is zero, the only button is HubButton, and ctaText is empty while
     * imageUrl is set.
     */
    internal val lambda1997124930: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData.copy(
                detail = "description hub tile w/ sponsor logo",
                ctaText = "",
                progress = PercentProgress(0),
                actionButtonList = listOf(ActionButton.HubButton),
                metaInfo = MetaInfo.EMPTY.copy(
                    contentType = ContentType.HUB,
                ),
                imageUrl = "https://test_url",
                sponsorName = "HUB",
            ),
        )
    }

    /**
     * Unlike the variant above, ctaText is filled and imageUrl is not overridden, so the image URL
     * from previewData is kept.
     */
    internal val lambda107395596: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData.copy(
                detail = "description hub tile w/o sponsor logo",
                ctaText = "Call to action",
                progress = PercentProgress(0),
                actionButtonList = listOf(ActionButton.HubButton),
                metaInfo = MetaInfo.EMPTY.copy(
                    contentType = ContentType.HUB,
                ),
                sponsorName = "HUB",
            ),
        )
    }

    /**
     * Only logoUrl differs from previewData, so any difference from lambda406824435 comes from
     * logoUrl alone.
     */
    internal val lambda560296220: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData.copy(
                logoUrl = "logo",
            ),
        )
    }

    internal val lambda406824435: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData,
        )
    }

    /**
     * Uses the same fields as lambda1997124930, but with an http rather than an https image URL.
     * Named arguments make the changed argument order irrelevant.
     */
    internal val lambda522792840: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData.copy(
                ctaText = "",
                sponsorName = "HUB",
                detail = "description hub tile w/ sponsor logo",
                progress = PercentProgress(0),
                actionButtonList = listOf(ActionButton.HubButton),
                metaInfo = MetaInfo.EMPTY.copy(contentType = ContentType.HUB),
                imageUrl = "http://test_url",
            ),
        )
    }

    /**
     * Sets imageUrl to an empty string instead of keeping the previewData value, as
     * lambda107395596 does.
     */
    internal val lambda755685118: @Composable () -> Unit = {
        HomePriorityFeatureCard(
            data = previewData.copy(
                ctaText = "Call to action",
                imageUrl = "",
                detail = "description hub tile w/o sponsor logo",
                progress = PercentProgress(0),
                actionButtonList = listOf(ActionButton.HubButton),
                metaInfo = MetaInfo.EMPTY.copy(contentType = ContentType.HUB),
                sponsorName = "HUB",
            ),
        )
    }

    /**
     * Passes the same data as lambda522792840, but to HubPriorityFeatureCard instead of
     * HomePriorityFeatureCard.
     */
    internal val lambda2098824470: @Composable () -> Unit = {
        HubPriorityFeatureCard(
            data = previewData.copy(
                ctaText = "",
                sponsorName = "HUB",
                detail = "description hub tile w/ sponsor logo",
                progress = PercentProgress(0),
                actionButtonList = listOf(ActionButton.HubButton),
                metaInfo = MetaInfo.EMPTY.copy(contentType = ContentType.HUB),
                imageUrl = "http://test_url",
            ),
        )
    }
}
