/*
 * Converts a feature-episode fragment into the core FeatureEpisode model. Presentation fields come
 * from its featureEpisodeBase, and the nested episode preview goes to the injected
 * EpisodePreviewFragmentMapper. doc stays null unless the fragment's doc and its episodePreview
 * both exist.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureEpisode

import graphql.core.mapper.Mapper
import graphql.core.model.FeatureImageURL

class FeatureEpisodeFragmentMapper(
    private val episodePreviewFragmentMapper: EpisodePreviewFragmentMapper,
) : Mapper<FeatureEpisode, graphql.core.model.FeatureEpisode> {
    /**
     * The with block puts the featureEpisodeBase fields in scope as bare names, while model.doc
     * still reaches the outer fragment for the preview.
     */
    override fun invoke(model: FeatureEpisode): graphql.core.model.FeatureEpisode =
        with(model.featureEpisodeBase) {
            graphql.core.model.FeatureEpisode(
                imageUrl = featureImage?.let { FeatureImageURL(it.url) },
                mobileImageUrl = mobileImage?.let { FeatureImageURL(it.url) },
                callToAction = callToAction,
                callToActionOverrideLong = callToActionOverrideLong,
                suppresSeasonNumberEpisodeNumber = suppressSeasonNumberEpisodeNumber,
                description = description,
                doc = model.doc?.episodePreview?.let { episodePreviewFragmentMapper(it) },
                subheading = subheading,
                style = style,
            )
        }
}
