/*
 * Turns its navigation arguments into a load request for the view model, shows the result as a
 * Compose grid, and sets up the activity's shared top header. An optional sponsor is built from
 * the arguments and passed with the list id and list once, when the fragment is created. Taps on
 * grid cards open that card's content with its analytics info.
 */
package com.prinoza.android.tveapps.feature.playlist

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.integerResource
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.navigation.TopNavHeader
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.utils.extensions.openContent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * nav_graph_main's playListFragment: the playlist of its "listId" argument, or the row its "list"
 * argument hands over, as a grid under the "title" argument, with the sponsor's logo unless
 * "hideSponsorLogo" is set.
 */
class PlayListFragment : AbstractComposeFragment() {

    private val args: PlayListFragmentArgs by navArgs()

    private val viewModel: PlayListViewModel by viewModel()

    /**
     * Looked up in the host activity on every access, so it is null while the fragment is
     * detached; hence the safe calls below.
     */
    private val topHeader: TopNavHeader?
        get() = activity?.findViewById(R.id.top_header)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sponsor exists only with a non-empty image and hideSponsorLogo false; an empty
        // sponsorImg gives null.
        val sponsor = args.sponsorImg.takeIf { it.isNotEmpty() && !args.hideSponsorLogo }
            ?.let { ScreenListItem.Sponsor(it, args.sponsorText) }
        // Loading here rather than in onViewCreated means returning from the back stack, which
        // recreates only the view, does not reload.
        viewModel.load(args.listId, args.list, sponsor)
    }

    @Composable
    override fun Content() {
        AppTheme {
            PlayListScreen(viewModel, integerResource(R.integer.grid_columns_number)) { item ->
                when (item) {
                    is ScreenListItem.StandardGridItem -> openContent(item.card.metaInfo, item.card.analyticInfo)
                    is ScreenListItem.BoxArtGridItem -> openContent(item.card.metaInfo, item.card.analyticInfo)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The header is initialised before the back button and playlist title are applied to it.
        topHeader?.init()
        topHeader?.showOrHideBackButton(true)
        topHeader?.setupPlaylistHeader(args.title)
    }
}
