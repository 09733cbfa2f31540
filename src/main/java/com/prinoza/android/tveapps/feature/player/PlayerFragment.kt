package com.prinoza.android.tveapps.feature.player

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType

/** The player screen: nav_graph_player's start destination, opened with PlayerFragmentArgs. */
class PlayerFragment : Fragment() {
    private val args: PlayerFragmentArgs by navArgs()

    /** Live TV is opened with the LIVE type as its video id. */
    fun isLiveTv() = args.videoId == VideoContentType.LIVE.type
}
