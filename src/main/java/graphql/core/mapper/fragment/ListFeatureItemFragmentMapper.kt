/*
 * Converts a list feature item fragment into the core ListFeatureItem, whose doc holds a Feature
 * built from the shared doc base plus a type-specific detail. The detail is chosen by the GraphQL
 * __typename of featureDetail and handed to the matching injected mapper. Each of the nine
 * constructor mappers serves exactly one typename branch. Supporting a new feature kind therefore
 * means adding both a branch and its mapper here.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.ListFeatureItem

import graphql.core.mapper.Mapper
import graphql.core.model.Feature

/**
 * Each mapper receives the inline fragment for its typename; for example,
 * featureVideoFragmentMapper gets onFeatureVideo.featureVideo.
 */
class ListFeatureItemFragmentMapper(
    private val featureSeriesFragmentMapper: FeatureSeriesFragmentMapper,
    private val featurePriorityFragmentMapper: FeaturePriorityFragmentMapper,
    private val featureSpecialFragmentMapper: FeatureSpecialFragmentMapper,
    private val featureVideoFragmentMapper: FeatureVideoFragmentMapper,
    private val featureMovieFragmentMapper: FeatureMovieFragmentMapper,
    private val featureEpisodeFragmentMapper: FeatureEpisodeFragmentMapper,
    private val featureMVPDMessagingFragmentMapper: FeatureMVPDMessagingFragmentMapper,
    private val featureHubPriorityTileFragmentMapper: FeatureHubPriorityTileFragmentMapper,
    private val featureCarouselFragmentMapper: FeatureCarouselFragmentMapper
) :
    Mapper<ListFeatureItem, graphql.core.model.ListFeatureItem> {
    /**
     * Dispatch example: __typename "FeatureMovie" runs only featureMovieFragmentMapper. If
     * onFeatureMovie or its featureMovie fragment is null, or the typename matches no branch,
     * featureDetail is null while id, title and featureType are still set.
     */
    override fun invoke(model: ListFeatureItem): graphql.core.model.ListFeatureItem {

        // Type is always null and id is copied. Doc is null when doc or its listFeatureItemDocBase
        // is missing, and featureType is stored as the enum's raw string.
        return graphql.core.model.ListFeatureItem(
            id = model.id,
            type = null,
            doc = model.doc?.let { doc ->
                doc.listFeatureItemDocBase?.let { base ->
                    Feature(
                        id = base.id,
                        title = base.title,
                        featureType = base.featureType?.rawValue,
                        featureDetail = when (doc.featureDetail?.__typename) {
                            "FeatureCarousel" -> doc.featureDetail?.onFeatureCarousel?.featureCarousel?.let { feature ->
                                featureCarouselFragmentMapper.invoke(feature)
                            }

                            "FeatureSeries" -> doc.featureDetail?.onFeatureSeries?.featureSeries?.let { feature ->
                                featureSeriesFragmentMapper.invoke(feature)
                            }

                            "FeaturePriority" -> doc.featureDetail?.onFeaturePriority?.featurePriority?.let { feature ->
                                featurePriorityFragmentMapper.invoke(feature)
                            }

                            "FeatureSpecial" -> doc.featureDetail?.onFeatureSpecial?.featureSpecial?.let { feature ->
                                featureSpecialFragmentMapper.invoke(feature)
                            }

                            "FeatureMVPDMessaging" -> doc.featureDetail?.onFeatureMVPDMessaging?.featureMVPDMessaging?.let { feature ->
                                featureMVPDMessagingFragmentMapper.invoke(feature)
                            }

                            "FeatureVideo" -> doc.featureDetail?.onFeatureVideo?.featureVideo?.let { feature ->
                                featureVideoFragmentMapper.invoke(feature)
                            }

                            "FeatureMovie" -> doc.featureDetail?.onFeatureMovie?.featureMovie?.let { feature ->
                                featureMovieFragmentMapper.invoke(feature)
                            }

                            "FeatureEpisode" -> doc.featureDetail?.onFeatureEpisode?.featureEpisode?.let { feature ->
                                featureEpisodeFragmentMapper.invoke(feature)
                            }

                            "FeatureHubPriorityTile" -> doc.featureDetail?.onFeatureHubPriorityTile?.featureHubPriorityTile?.let { feature ->
                                featureHubPriorityTileFragmentMapper.invoke(feature)
                            }

                            else -> null
                        }
                    )
                }
            },
        )
    }
}
