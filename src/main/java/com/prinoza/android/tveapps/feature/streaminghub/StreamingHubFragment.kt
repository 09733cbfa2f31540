package com.prinoza.android.tveapps.feature.streaminghub

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.integerResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * nav_graph_main's streamingHubFragment: the hub named by its "id" argument, else by its "slug"
 * (a deep link names the hub by slug only).
 */
class StreamingHubFragment : AbstractComposeFragment() {

    private val viewModel: StreamingHubViewModel by viewModel {
        parametersOf(arguments?.getString("id") ?: arguments?.getString("slug").orEmpty())
    }

    @Composable
    override fun Content() {
        AppTheme {
            HubScreen(
                viewModel = viewModel,
                columns = integerResource(
                    if (viewModel.isNewLayoutSupported()) R.integer.grid_columns_number_v2 else R.integer.grid_columns_number
                ),
            )
        }
    }
}
