/*
 * Builds the app's Topic from a TopicPreview fragment. Images go through the injected
 * ImagesPreviewFragmentMapper only when their preview selection is present, otherwise they are
 * null, and display metadata keeps only its logline.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.TopicPreview

import graphql.core.mapper.Mapper
import graphql.core.model.Topic
import graphql.core.model.TopicDisplayMetadata

class TopicPreviewFragmentMapper(
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper
) : Mapper<TopicPreview, Topic> {

    // The preview carries no summary.
    override fun invoke(model: TopicPreview): Topic =
        Topic(
            id = model.id,
            title = model.title,
            images = model.images?.imagesPreview?.let { imagesPreviewFragmentMapper(it) },
            displayMetadata = model.displayMetadata?.let { TopicDisplayMetadata(logline = it.logline) },
            summary = null
        )
}
