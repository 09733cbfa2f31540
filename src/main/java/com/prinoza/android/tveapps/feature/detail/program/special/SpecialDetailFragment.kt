package com.prinoza.android.tveapps.feature.detail.program.special

import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.detail.program.ProgramDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Special (documentary) detail (nav_graph_main's specialDetailFragment): the special of the id argument. */
class SpecialDetailFragment : ProgramDetailFragment() {
    private val args: SpecialDetailFragmentArgs by navArgs()

    // Index 0 is the special's id, index 1 the page (playlist) it was opened from.
    override val viewModel: SpecialDetailViewModel by viewModel { parametersOf(args.id, args.slug) }
    override val assetId: String get() = args.id
    override val playlistSlug: String get() = args.slug
    override val sponsorImg: String get() = args.sponsorImg
    override val sponsorText: String get() = args.sponsorText

    override fun trackFeatureAction(metaInfo: MetaInfo, analyticInfo: AnalyticInfo) {
        viewModel.onItemClick(metaInfo, analyticInfo)
    }
}
