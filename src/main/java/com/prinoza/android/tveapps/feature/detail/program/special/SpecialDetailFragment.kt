package com.prinoza.android.tveapps.feature.detail.program.special

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Special (documentary) detail (nav_graph_main's specialDetailFragment): the special of the id argument. */
class SpecialDetailFragment : Fragment() {
    private val args: SpecialDetailFragmentArgs by navArgs()

    // Index 0 is the special's id, index 1 the page (playlist) it was opened from.
    val viewModel: SpecialDetailViewModel by viewModel { parametersOf(args.id, args.slug) }
    val assetId: String get() = args.id
    val playlistSlug: String get() = args.slug
    val sponsorImg: String get() = args.sponsorImg
    val sponsorText: String get() = args.sponsorText
}
