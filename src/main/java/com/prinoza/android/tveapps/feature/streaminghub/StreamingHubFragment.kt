/*
 * Hosts the Compose hub screen and wires its callbacks to navigation. Card, grid, standard-card
 * and banner taps open content through the shared extensions, and ribbons go to navigateSafe. The
 * view model is built by Koin with the hub key taken from the arguments. The activity's top header
 * is set up in onViewCreated, then kept titled from viewState while the view is started. The
 * header is also animated from the screen's onAnimationProgress callback.
 */
package com.prinoza.android.tveapps.feature.streaminghub

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.integerResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.navigation.TopNavHeader
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.analytics.data.ClickActionType
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticsSourceType
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.utils.extensions.navigateSafe
import com.prinoza.android.tveapps.utils.extensions.openBanner
import com.prinoza.android.tveapps.utils.extensions.openContent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * nav_graph_main's streamingHubFragment: the hub named by its "id" argument, else by its "slug"
 * (a deep link names the hub by slug only), under the activity's header showing the hub's title.
 */
class StreamingHubFragment : AbstractComposeFragment() {

    /**
     * The key passed to the view model as hubType: the "id" argument if present, else "slug", else
     * an empty string. The view model is created lazily, on its first use.
     */
    private val viewModel: StreamingHubViewModel by viewModel {
        parametersOf(arguments?.getString("id") ?: arguments?.getString("slug").orEmpty())
    }

    /**
     * Looked up in the activity on every access. It is null when the fragment is detached or the
     * activity has no top_header, which is why every use is null-safe.
     */
    private val topHeader: TopNavHeader?
        get() = activity?.findViewById(R.id.top_header)

    /**
     * The screen hosted by the fragment, with each of its callbacks mapped to a navigation or
     * header call.
     */
    @Composable
    override fun Content() {
        // The app's theme wraps the hub screen.
        AppTheme {
            // The column count comes from grid_columns_number_v2 when the new layout is supported
            // (every brand except LMC), else from grid_columns_number. SeeMore cards do nothing
            // here, while the other four card kinds open their own metaInfo. Banner actions pass
            // their own source type so analytics can tell streaming banners from event banners.
            HubScreen(
                viewModel = viewModel,
                columns = integerResource(
                    if (viewModel.isNewLayoutSupported()) R.integer.grid_columns_number_v2 else R.integer.grid_columns_number
                ),
                onAnimationProgress = { topHeader?.animate(it) },
                onCardClick = { card ->
                    when (card) {
                        is Card.BoxArt -> open(card.data.metaInfo, card.data.analyticInfo)
                        is Card.Standard -> open(card.data.metaInfo, card.data.analyticInfo)
                        is Card.Ordered -> open(card.data.metaInfo, card.data.analyticInfo)
                        is Card.ContinueWatching -> open(card.data.metaInfo, card.data.analyticInfo)
                        is Card.SeeMore -> Unit
                    }
                },
                onGridItemClick = { item ->
                    when (item) {
                        is ScreenListItem.StandardGridItem -> open(item.card.metaInfo, item.card.analyticInfo)
                        is ScreenListItem.BoxArtGridItem -> open(item.card.metaInfo, item.card.analyticInfo)
                    }
                },
                onStreamingBannerAction = { button, data ->
                    openBanner(button, data.metaInfo, data.analyticInfo, AnalyticsSourceType.STREAMING_BANNER, viewModel.isNewLayoutSupported())
                },
                onEventBannerAction = { button, data ->
                    openBanner(button, data.metaInfo, data.analyticInfo, AnalyticsSourceType.EVENT_BANNER, viewModel.isNewLayoutSupported())
                },
                onRibbonClick = { navigateSafe(it) },
                onStandardCardClick = { open(it.metaInfo, it.analyticInfo) },
            )
        }
    }

    /**
     * Sets up the activity's top header and keeps its title following viewState.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animation is enabled so the header reacts to the onAnimationProgress values the screen
        // reports.
        topHeader?.init(isAnimationEnable = true)
        // The hub is always shown with a back button.
        topHeader?.showOrHideBackButton(true)
        // Launched on the view's lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts on STARTED. Because viewState is a
            // StateFlow, the latest title is applied again on each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null title clears the header text.
                viewModel.viewState.collect { topHeader?.setHeaderTitle(it.title.orEmpty()) }
            }
        }
    }

    /**
     * clickActionType defaults to null, and every call in this fragment leaves it out.
     */
    private fun open(metaInfo: MetaInfo, analyticInfo: AnalyticInfo, clickActionType: ClickActionType? = null) {
        // The layout flag is read from the view model on each call.
        openContent(
            metaInfo = metaInfo,
            analyticInfo = analyticInfo,
            clickActionType = clickActionType,
            isNewLayoutSupported = viewModel.isNewLayoutSupported()
        )
    }
}
