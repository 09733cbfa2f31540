/*
 * Movie detail screen driven by its navigation arguments: Koin builds the view model from the id
 * alone, and the asset id, playlist slug and sponsor image and text are read from the arguments
 * each time they are asked for. Feature-card actions go to the view model's onItemClick.
 */
package com.prinoza.android.tveapps.feature.detail.program.movie

import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.detail.program.ProgramDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Movie detail (nav_graph_main's movieDetailFragment): the movie of the id argument. */
class MovieDetailFragment : ProgramDetailFragment() {
    private val args: MovieDetailFragmentArgs by navArgs()

    /**
     * Unlike the episode and special fragments, no slug is passed as a second parameter.
     */
    override val viewModel: MovieDetailViewModel by viewModel { parametersOf(args.id) }
    override val assetId: String get() = args.id
    override val playlistSlug: String get() = args.slug
    override val sponsorImg: String get() = args.sponsorImg
    override val sponsorText: String get() = args.sponsorText

    override fun trackFeatureAction(metaInfo: MetaInfo, analyticInfo: AnalyticInfo) {
        viewModel.onItemClick(metaInfo, analyticInfo)
    }
}
