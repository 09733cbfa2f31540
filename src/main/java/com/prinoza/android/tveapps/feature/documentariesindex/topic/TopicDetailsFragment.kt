package com.prinoza.android.tveapps.feature.documentariesindex.topic

import androidx.compose.runtime.Composable
import com.prinoza.android.tveapps.feature.common.ui.AbstractComposeFragment
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * nav_graph_main's topicDetailFragment: one documentary topic, its "id" argument being the topic
 * the screen loads and its "title" the topic's title.
 */
class TopicDetailsFragment : AbstractComposeFragment() {

    private val viewModel: TopicDetailsViewModel by viewModel {
        parametersOf(arguments?.getString("title").orEmpty(), arguments?.getString("id").orEmpty())
    }

    @Composable
    override fun Content() {
        AppTheme {
            viewModel
        }
    }
}
