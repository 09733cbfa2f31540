package com.prinoza.android.tveapps.feature.playlist

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

/** nav_graph_main's playListFragment: one playlist as a grid, under the "title" argument. */
class PlayListFragment : AbstractComposeFragment() {

    private val args: PlayListFragmentArgs by navArgs()

    private val viewModel: PlayListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) viewModel.load(args.listId, args.list)
    }

    @Composable
    override fun Content() {
        AppTheme {
            viewModel
        }
    }
}
