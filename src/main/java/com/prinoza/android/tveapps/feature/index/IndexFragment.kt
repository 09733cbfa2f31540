package com.prinoza.android.tveapps.feature.index

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

/**
 * Base of the index tabs (home, movies, series or shows, documentaries): shows its view model's
 * screen.
 */
abstract class IndexFragment : AbstractComposeFragment() {

    abstract val viewModel: IndexViewModel

    @Composable
    override fun Content() {
        AppTheme {
            IndexScreen(viewModel)
        }
    }
}
