package com.prinoza.android.tveapps.feature.detail.series

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Series detail (nav_graph_main's seriesDetailFragment): the series of the id argument. */
class SeriesDetailFragment : Fragment() {
    private val args: SeriesDetailFragmentArgs by navArgs()

    // Index 0 is the series id, then no selected season, then whether only the free episodes
    // are loaded (no: the list starts on "all").
    val viewModel: SeriesDetailViewModel by viewModel { parametersOf(args.id, null, false) }
    val assetId: String get() = args.id
    val playlistSlug: String get() = ""
}
