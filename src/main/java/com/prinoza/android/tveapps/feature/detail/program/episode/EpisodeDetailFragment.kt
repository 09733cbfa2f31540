package com.prinoza.android.tveapps.feature.detail.program.episode

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** Episode detail (nav_graph_main's episodeDetailFragment): the episode of the id argument. */
class EpisodeDetailFragment : Fragment() {
    private val args: EpisodeDetailFragmentArgs by navArgs()

    // Index 0 is the episode's id, index 1 the page (playlist) it was opened from.
    val viewModel: EpisodeDetailViewModel by viewModel { parametersOf(args.id, args.slug) }
    val assetId: String get() = args.id
    val playlistSlug: String get() = args.slug
    val sponsorImg: String get() = args.sponsorImg
    val sponsorText: String get() = args.sponsorText
}
