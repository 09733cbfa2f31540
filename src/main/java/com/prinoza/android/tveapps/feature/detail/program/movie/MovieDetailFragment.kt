package com.prinoza.android.tveapps.feature.detail.program.movie

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Movie detail (nav_graph_main's movieDetailFragment): the movie of the id argument. */
class MovieDetailFragment : Fragment() {
    private val args: MovieDetailFragmentArgs by navArgs()

    val viewModel: MovieDetailViewModel by viewModel { parametersOf(args.id) }
    val assetId: String get() = args.id
    val playlistSlug: String get() = args.slug
    val sponsorImg: String get() = args.sponsorImg
    val sponsorText: String get() = args.sponsorText
}
