/*
 * Converts a generated ListVideoItem to the app model by copying id and type and passing the
 * nested video preview to the injected VideoPreviewFragmentMapper. A doc lacking videoPreview also
 * yields null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListVideoItem

import graphql.core.mapper.Mapper

class ListVideoItemFragmentMapper(
    private val videoPreviewFragmentMapper: VideoPreviewFragmentMapper
) : Mapper<ListVideoItem, graphql.core.model.ListVideoItem> {

    // The doc is null when the item has no doc.
    override fun invoke(model: ListVideoItem): graphql.core.model.ListVideoItem =
        graphql.core.model.ListVideoItem(
            id = model.id,
            type = model.type,
            doc = model.doc?.videoPreview?.let { videoPreviewFragmentMapper(it) }
        )
}
