/*
 * Sample StandardCard compositions held as composable lambda values. Four use the text form of
 * StandardCard.Data, with title, episode, subtitle, Action.None and empty MetaInfo and
 * AnalyticInfo. They vary the progress and the sizing: no modifier, Modifier.size, or
 * Modifier.requiredSize from the continue_watching dimension resources. The last uses the promo
 * form, passing only a thumbnail and a StandardCard.Promo, so every other Data field falls back to
 * its default.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo

object ComposableSingletonsStandardCardKt {
    /**
     * Modifier.size sets a preferred width and height from the continue_watching dimensions, which
     * the parent's constraints can still override. No progress is passed, so the default applies.
     */
    val standardCardSized: @Composable () -> Unit = {
        StandardCard(
            StandardCard.Data(
                title = "Bography: WWE Legends",
                episode = "S3 E1",
                subtitle = "nWo",
                thumbnail = "",
                action = StandardCard.Action.None,
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            ),
            modifier = Modifier.size(
                width = dimensionResource(id = R.dimen.continue_watching_width),
                height = dimensionResource(id = R.dimen.continue_watching_height)
            ),
        )
    }

    /**
     * No modifier, so the card uses its own default sizing; progress is 10 percent.
     */
    val standardCardRivals: @Composable () -> Unit = {
        StandardCard(
            StandardCard.Data(
                title = "WWE Rivals",
                episode = "S2 E1",
                subtitle = "Hulk Hogan vs. Andre the Giant",
                thumbnail = "",
                action = StandardCard.Action.None,
                progress = PercentProgress(10),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            )
        )
    }

    /**
     * Empty subtitle, with progress at 50 percent.
     */
    val standardCardFirst48: @Composable () -> Unit = {
        StandardCard(
            StandardCard.Data(
                title = "The firs 48",
                episode = "340 Episodes",
                subtitle = "",
                thumbnail = "",
                action = StandardCard.Action.None,
                progress = PercentProgress(50),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            )
        )
    }

    /**
     * Same dimensions as standardCardSized but through requiredSize, which keeps that size even
     * when the parent's constraints are smaller or larger; only the title is non-empty.
     */
    val standardCardRequiredSize: @Composable () -> Unit = {
        StandardCard(
            StandardCard.Data(
                title = "24 Hour Flip",
                episode = "",
                subtitle = "",
                thumbnail = "",
                action = StandardCard.Action.None,
                progress = PercentProgress(1),
                metaInfo = MetaInfo.EMPTY,
                analyticInfo = AnalyticInfo.EMPTY
            ),
            modifier = Modifier.requiredSize(
                width = dimensionResource(id = R.dimen.continue_watching_width),
                height = dimensionResource(id = R.dimen.continue_watching_height)
            )
        )
    }

    /**
     * The height is a fixed 500.dp instead of continue_watching_height, while the width still
     * comes from the resource, and requiredSize holds both against the parent's constraints.
     */
    val standardCardPromo: @Composable () -> Unit = {
        StandardCard(
            StandardCard.Data(
                thumbnail = "https://cdn.media.example/images/promo.png",
                promo = StandardCard.Promo(
                    targetUrl = "https://www.partner.example/",
                    targetPackage = "com.brarelix.svod.lmc",
                )
            ),
            modifier = Modifier.requiredSize(
                width = dimensionResource(id = R.dimen.continue_watching_width),
                height = 500.dp
            )
        )
    }
}
