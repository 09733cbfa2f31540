/*
 * Converts a generated GraphQL FeatureStreamingBanner fragment into the app's own
 * FeatureStreamingBanner model. Flat banner fields are copied directly, and nested logo and
 * background images are reduced to their url. The polymorphic doc is dispatched on its __typename
 * into one DocFeatureStreaming subtype. Nested videos, image previews, series and channel metadata
 * are handed to the four injected fragment mappers, and this class keeps no state of its own
 * between calls.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingBanner

import graphql.core.mapper.Mapper
import graphql.core.model.DocFeatureStreaming
import graphql.core.model.FeatureImageURL
import graphql.core.model.FeatureLogo

/**
 * Each injected mapper handles one nested fragment type; videoPreviewBaseFragmentMapper is reused
 * for both the primary and the preview video of specials, movies and episodes.
 */
class StreamingBannerFragmentMapper(
    private val videoPreviewBaseFragmentMapper: VideoPreviewBaseFragmentMapper,
    private val seriesFragmentMapper: SeriesFragmentMapper,
    private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
    private val channelMetadataFragmentMapper: ChannelMetadataFragmentMapper
) : Mapper<FeatureStreamingBanner, graphql.core.model.FeatureStreamingBanner> {
    /**
     * Missing optional wrappers produce null model fields rather than defaults; the one exception
     * is isBehindWall on a series. A null doc has a null __typename, so it falls to the else
     * branch and yields UnknownDocFeatureStreaming rather than null.
     */
    override fun invoke(model: FeatureStreamingBanner): graphql.core.model.FeatureStreamingBanner =
        graphql.core.model.FeatureStreamingBanner(
            title = model.title,
            titleUrl = model.titleUrl?.let {
                // Only url is carried over from the title logo into FeatureLogo.
                FeatureLogo(
                    url = it.url
                )
            },
            callToAction = model.callToAction,
            label = model.label,
            sponsorLogoUrl = model.sponsorLogo,
            sponsorLogoText = model.sponsorLogoText,
            backgroundImage = model.backgroundImage?.let {
                FeatureImageURL(url = it.url)
            },
            mobileBackgroundImage = model.mobileBackgroundImage?.let {
                FeatureImageURL(url = it.url)
            },
            doc = when (model.doc?.__typename) {
                "Series" -> model.doc?.onSeries?.let {
                    DocFeatureStreaming.DocFeatureStreamingSeries(
                        slug = it.slug,
                        id = it.id,
                        title = it.title,
                        description = it.shortDescription,
                        isBehindWall = it.isBehindWall ?: false,
                        images = it.images?.imagesPreview?.let { imagesPreview ->
                            imagesPreviewFragmentMapper.invoke(imagesPreview)
                        }
                    )
                }
                "Screens" -> model.doc?.onScreens?.let {
                    // Screens carry only slug, id and title; no images or videos are mapped for
                    // them.
                    DocFeatureStreaming.DocFeatureStreamingScreen(
                        slug = it.slug,
                        id = it.id,
                        title = it.title
                    )
                }
                "Special" -> model.doc?.onSpecial?.let {
                    // The primary and preview videos each go through
                    // videoPreviewBaseFragmentMapper only when their videoPreviewBase fragment is
                    // present, so either can be null independently.
                    DocFeatureStreaming.DocFeatureStreamingSpecial(
                        slug = it.slug,
                        id = it.id,
                        title = it.title,
                        description = it.shortDescription,
                        primaryVideo = it.primaryVideo?.videoPreviewBase?.let { videoBase ->
                            videoPreviewBaseFragmentMapper.invoke(videoBase)
                        },
                        previewVideo = it.previewVideo?.videoPreviewBase?.let { videoBase ->
                            videoPreviewBaseFragmentMapper.invoke(videoBase)
                        },
                        images = it.images?.imagesPreview?.let { imagesPreview ->
                            imagesPreviewFragmentMapper.invoke(imagesPreview)
                        },
                    )
                }
                "LiveChannels_Channel" -> model.doc?.onLiveChannels_Channel?.let {
                    // Channel metadata is mapped first and may be null; the channel doc is still
                    // built, with null metadata, when it is missing.
                    val channelMetadata = it.metadata?.channelMetadata?.let { metadata ->
                        channelMetadataFragmentMapper.invoke(metadata)
                    }
                    DocFeatureStreaming.DocFeatureStreamingChannel(
                        metadata = channelMetadata
                    )
                }
                "Movie" -> model.doc?.onMovie?.let {
                    // The movie subtype reads the same fields as the Special branch: slug, id,
                    // title, shortDescription as description, two videos and images.
                    DocFeatureStreaming.DocFeatureStreamingMovie(
                        slug = it.slug,
                        id = it.id,
                        title = it.title,
                        description = it.shortDescription,
                        primaryVideo = it.primaryVideo?.videoPreviewBase?.let { videoBase ->
                            videoPreviewBaseFragmentMapper.invoke(videoBase)
                        },
                        previewVideo = it.previewVideo?.videoPreviewBase?.let { videoBase ->
                            videoPreviewBaseFragmentMapper.invoke(videoBase)
                        },
                        images = it.images?.imagesPreview?.let { imagesPreview ->
                            imagesPreviewFragmentMapper.invoke(imagesPreview)
                        },
                    )
                }
                "Episode" -> model.doc?.onEpisode?.let {
                    // Episodes pass shortDescription under its own name instead of description and
                    // keep season and episode numbers as received. The parent series goes through
                    // seriesFragmentMapper when present. Any __typename not listed here falls
                    // through to the unknown marker.
                    DocFeatureStreaming.DocFeatureStreamingEpisode(
                        slug = it.slug,
                        id = it.id,
                        title = it.title,
                        shortDescription = it.shortDescription,
                        primaryVideo = it.primaryVideo?.videoPreviewBase?.let { videoBase ->
                            videoPreviewBaseFragmentMapper.invoke(videoBase)
                        },
                        previewVideo = it.previewVideo?.videoPreviewBase?.let { videoBase ->
                            videoPreviewBaseFragmentMapper.invoke(videoBase)
                        },
                        images = it.images?.imagesPreview?.let { imagesPreview ->
                            imagesPreviewFragmentMapper.invoke(imagesPreview)
                        },
                        tvSeasonNumber = it.tvSeasonNumber,
                        tvSeasonEpisodeNumber = it.tvSeasonEpisodeNumber,
                        series = it.series?.let { series ->
                            seriesFragmentMapper.invoke(series)
                        }
                    )
                }
                else -> DocFeatureStreaming.UnknownDocFeatureStreaming
            },
            description = model.description
        )
}
