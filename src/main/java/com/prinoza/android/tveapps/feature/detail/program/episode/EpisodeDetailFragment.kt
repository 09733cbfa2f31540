package com.prinoza.android.tveapps.feature.detail.program.episode

import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.detail.program.ProgramDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Episode detail (nav_graph_main's episodeDetailFragment): the episode of the id argument. */
class EpisodeDetailFragment : ProgramDetailFragment() {
    private val args: EpisodeDetailFragmentArgs by navArgs()

    // Index 0 is the episode's id, index 1 the page (playlist) it was opened from.
    override val viewModel: EpisodeDetailViewModel by viewModel { parametersOf(args.id, args.slug) }
    override val assetId: String get() = args.id
    override val playlistSlug: String get() = args.slug
    override val sponsorImg: String get() = args.sponsorImg
    override val sponsorText: String get() = args.sponsorText

    override fun trackFeatureAction(metaInfo: MetaInfo, analyticInfo: AnalyticInfo) {
        viewModel.onItemClick(metaInfo, analyticInfo)
    }
}
