package com.prinoza.android.tveapps.feature.documentariesindex.topic

import com.prinoza.android.tveapps.feature.index.IndexFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * nav_graph_main's topicDetailFragment: one documentary topic as an index screen, its "id"
 * argument being the topic the screen loads and its "title" the topic's title.
 */
class TopicDetailsFragment : IndexFragment() {

    override val viewModel: TopicDetailsViewModel by viewModel {
        parametersOf(arguments?.getString("title").orEmpty(), arguments?.getString("id").orEmpty())
    }
}
