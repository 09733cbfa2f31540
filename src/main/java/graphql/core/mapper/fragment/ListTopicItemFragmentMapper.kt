/*
 * Converts a generated ListTopicItem to the app model by copying id and type and passing the
 * nested topic preview to the injected TopicPreviewFragmentMapper. A doc lacking topicPreview also
 * yields null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListTopicItem

import graphql.core.mapper.Mapper

class ListTopicItemFragmentMapper(
    private val topicPreviewFragmentMapper: TopicPreviewFragmentMapper
) : Mapper<ListTopicItem, graphql.core.model.ListTopicItem> {

    // The doc is null when the item has no doc.
    override fun invoke(model: ListTopicItem): graphql.core.model.ListTopicItem =
        graphql.core.model.ListTopicItem(
            id = model.id,
            type = model.type,
            doc = model.doc?.topicPreview?.let { topicPreviewFragmentMapper(it) }
        )
}
