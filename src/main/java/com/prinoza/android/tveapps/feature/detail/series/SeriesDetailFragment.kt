package com.prinoza.android.tveapps.feature.detail.series

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.component.button.downloads.DownloadView
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.detail.BaseDetailFragment
import com.prinoza.android.tveapps.models.DeferredData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Series detail (nav_graph_main's seriesDetailFragment): the series of the id argument. */
class SeriesDetailFragment : BaseDetailFragment() {
    private val args: SeriesDetailFragmentArgs by navArgs()

    // Index 0 is the series id, then no selected season, then whether only the free episodes
    // are loaded (no: the list starts on "all").
    override val viewModel: SeriesDetailViewModel by viewModel { parametersOf(args.id, null, false) }
    override val assetId: String get() = args.id
    override val playlistSlug: String get() = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = content {
        AppTheme {
            SeriesDetailsScreen(
                viewModel,
                onScroll = ::animate,
                detailsClickListener = createDetailsClickListener().copy(
                    onEpisodeCardClick = ::openEpisode,
                    onEpisodePlayClick = { openPlayerScreen(it.metaInfo, it.progress.isComplete()) },
                    onEpisodeSignInClick = ::openEpisode,
                ),
                newsLetterListener = createNewsLetterListener(),
            )
        }
    }

    override fun observe() {
        super.observe()
        // A link to one video of the series scrolls the Episodes tab to it once the episodes show.
        if (args.scrollToVideo.isNotEmpty()) {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.episodeTabState.first { it is DeferredData.Success }
                viewModel.scrollToVideo(args.scrollToVideo)
            }
        }
    }

    private fun openEpisode(data: EpisodeCard.Data) {
        openDetailScreen(data.metaInfo, data.analyticInfo, selectedTab = TabsComponent.Data.Episode)
    }

    override fun trackFeatureAction(metaInfo: MetaInfo, analyticInfo: AnalyticInfo) {
        viewModel.onItemClick(metaInfo, analyticInfo)
    }

    /** Only the episodes have downloads: the feature card of a series offers none. */
    override fun download(state: DownloadView.State) = Unit
}
