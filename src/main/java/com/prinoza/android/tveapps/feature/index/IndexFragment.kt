/*
 * Hosts the shared index screen in a Compose fragment and turns its callbacks into navigation.
 * Cards, carousel pages and features open their content, a see-more card opens its playlist and a
 * ribbon navigates to its target. A streaming banner button goes through openBanner, and the
 * network toggle goes straight to the view model. Subclasses supply only the view model. On every
 * resume the fragment records the screen as the navigation source and asks the view model for a
 * screen-ready analytics event.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.utils.extensions.getIndexScreenTitle
import com.prinoza.android.tveapps.utils.extensions.navigateSafe
import com.prinoza.android.tveapps.utils.extensions.onScreenReadyEvent
import com.prinoza.android.tveapps.utils.extensions.openBanner
import com.prinoza.android.tveapps.utils.extensions.openContent
import com.prinoza.android.tveapps.utils.extensions.openPlaylist
import com.prinoza.android.tveapps.utils.extensions.saveSourceScreen
import org.koin.android.ext.android.inject

/**
 * Base of the index tabs (home, movies, series or shows, documentaries): shows its view model's
 * screen; a card opens its content, a see-all card its list, a ribbon its target, a streaming
 * banner's button its video or page.
 */
abstract class IndexFragment : AbstractComposeFragment() {

    /**
     * Each subclass provides this, as the shown tabs do through Koin's viewModel delegate.
     */
    abstract val viewModel: IndexViewModel

    protected val analyticsManager: AnalyticsManager by inject()

    override fun onResume() {
        super.onResume()
        // Without a title, no source screen is saved and no event is sent.
        val title = getIndexScreenTitle() ?: return
        saveSourceScreen(title)
        // This runs on every resume, not only the first. When onScreenReadyEvent gives null,
        // nothing is sent.
        viewModel.onScreenReadyEvent(title, emptyList())?.let { analyticsManager.sendEvent(it) }
    }

    @Composable
    override fun Content() {
        AppTheme {
            IndexScreen(
                viewModel,
                onCarouselPageChange = { metaInfo, analyticInfo, tabTitle -> openContent(metaInfo, analyticInfo, tabTitle) },
                onFeatureClick = { _, data -> openContent(data.metaInfo, data.analyticInfo) },
                onCardClick = ::onCardClick,
                onStreamingBannerAction = { button, data ->
                    openBanner(button, data.metaInfo, data.analyticInfo, AnalyticsSourceType.STREAMING_BANNER)
                },
                onRibbonClick = { navigateSafe(it) },
                onPriorityFeatureClick = { openContent(it.metaInfo, it.analyticInfo, isCarousel = true) },
                onLifetimeToggle = viewModel::onNetworkSelected,
                onStandardCardClick = { openContent(it.metaInfo, it.analyticInfo) },
            )
        }
    }

    /**
     * The four content card kinds all open their content the same way. A see-more card opens its
     * list as a playlist and prefers the card's overriding sponsor logo to the list's own; a
     * missing logo or sponsor text becomes empty text.
     */
    private fun onCardClick(card: Card) {
        when (card) {
            is Card.BoxArt -> openContent(card.data.metaInfo, card.data.analyticInfo)
            is Card.Standard -> openContent(card.data.metaInfo, card.data.analyticInfo)
            is Card.Ordered -> openContent(card.data.metaInfo, card.data.analyticInfo)
            is Card.ContinueWatching -> openContent(card.data.metaInfo, card.data.analyticInfo)
            is Card.SeeMore -> openPlaylist(
                title = card.data.list.title,
                listItem = card.data.list,
                analyticsManager = analyticsManager,
                sponsorImg = card.data.overwritingSponsorLogoUrl ?: card.data.list.sponsorImg.orEmpty(),
                sponsorText = card.data.list.sponsorText.orEmpty()
            )
        }
    }
}
