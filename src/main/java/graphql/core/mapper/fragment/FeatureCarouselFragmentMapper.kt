/*
 * Maps a FeatureCarousel fragment into the core FeatureCarousel by copying its flat display fields
 * and turning its polymorphic doc into a DocFeatureStreaming subtype chosen by __typename. Unlike
 * the ribbon mapping, most variants carry descriptions, images and videos. Image, video and
 * channel sub-fragments go to the three injected mappers. A nested sub-fragment is mapped only
 * when its wrapper and its inner fragment are both non-null; otherwise that field is null.
 */
package graphql.core.mapper.fragment

import com.brarelix.appsvcs.graphql.fragment.FeatureCarousel
import graphql.core.mapper.Mapper
import graphql.core.model.DocFeatureStreaming
import graphql.core.model.Series
import graphql.core.model.SponsorLogo

class FeatureCarouselFragmentMapper(
  private val videoPreviewBaseFragmentMapper: VideoPreviewBaseFragmentMapper,
  private val imagesPreviewFragmentMapper: ImagesPreviewFragmentMapper,
  private val channelMetadataFragmentMapper: ChannelMetadataFragmentMapper
) : Mapper<FeatureCarousel, graphql.core.model.FeatureCarousel> {
  override fun invoke(model: FeatureCarousel) = with(model) {
    // The model's sponsorLogoUrl is filled from the fragment's sponsorLogo field. For doc, a null
    // value or an unlisted typename gives UnknownDocFeatureStreaming. A listed typename whose
    // on-fragment is null gives a null doc. The exception is "LiveChannels_Channel", which always
    // builds a channel variant, possibly with null metadata.
    graphql.core.model.FeatureCarousel(
      title = title,
      label = label,
      callToAction = callToAction,
      clickThroughTargetType = clickThroughTargetType,
      shortDescription = shortDescription,
      description = description,
      imageUrl = imageUrl,
      imageMobileUrl = imageMobileUrl,
      logoUrl = logoUrl,
      sponsorLogoUrl = sponsorLogo,
      sponsorLogoText = sponsorLogoText,
      url = url,
      doc = when (doc?.__typename) {
        "Series" -> doc?.onSeries?.run {
          // Here slug is null for the Series, Special, Movie and Episode variants; only Screen
          // keeps it. episodeCount is parsed from text: "12" gives 12, while a non-numeric string
          // or null gives null.
          DocFeatureStreaming.DocFeatureStreamingSeries(
            slug = null,
            id = id,
            title = title,
            shortDescription = shortDescription,
            isBehindWall = isBehindWall,
            images = images?.run { imagesPreview?.run { imagesPreviewFragmentMapper(this) } },
            episodeCount = displayMetadata?.episodeCount?.toIntOrNull(),
            description = description,
            longDescription = longDescription
          )
        }
        "Screens" -> doc?.onScreens?.run {
          DocFeatureStreaming.DocFeatureStreamingScreen(
            slug = slug,
            id = id,
            title = title
          )
        }
        "Special" -> doc?.onSpecial?.run {
          // Special and Movie map primaryVideo through the videoPreviewBase mapper. The positional
          // null after it leaves the next parameter empty.
          DocFeatureStreaming.DocFeatureStreamingSpecial(
            slug = null,
            id = id,
            title = title,
            shortDescription = shortDescription,
            primaryVideo = primaryVideo?.run { videoPreviewBase?.run { videoPreviewBaseFragmentMapper(this) } },
            null,
            images = images?.run { imagesPreview?.run { imagesPreviewFragmentMapper(this) } },
            description = description,
            longDescription = longDescription
          )
        }
        "LiveChannels_Channel" -> {
          // Metadata needs three non-null levels: onLiveChannels_Channel, its metadata and
          // channelMetadata. If any of them is missing, the channel variant holds null metadata.
          DocFeatureStreaming.DocFeatureStreamingChannel(
            metadata = doc?.onLiveChannels_Channel?.run {
              metadata?.run {
                channelMetadata?.run { channelMetadataFragmentMapper(this) }
              }
            }
          )
        }
        "Movie" -> doc?.onMovie?.run {
          DocFeatureStreaming.DocFeatureStreamingMovie(
            slug = null,
            id = id,
            title = title,
            shortDescription = shortDescription,
            primaryVideo = primaryVideo?.run { videoPreviewBase?.run { videoPreviewBaseFragmentMapper(this) } },
            null,
            images = images?.run { imagesPreview?.run { imagesPreviewFragmentMapper(this) } },
            description = description,
            longDescription = longDescription
          )
        }
        "Episode" -> doc?.onEpisode?.run {
          // The two positional nulls leave those parameter slots empty. Season and episode numbers
          // are passed as they are, and sponsorLogo is always an object whose img and text may be
          // null.
          DocFeatureStreaming.DocFeatureStreamingEpisode(
            slug = null,
            id = id,
            title = title,
            null,
            primaryVideo = primaryVideo?.run { videoPreviewBase?.run { videoPreviewBaseFragmentMapper(this) } },
            null,
            images = images?.run { imagesPreview?.run { imagesPreviewFragmentMapper(this) } },
            tvSeasonNumber = tvSeasonNumber,
            tvSeasonEpisodeNumber = tvSeasonEpisodeNumber,
            series = series?.run {
              // The series id falls back to an empty string when seriesId is null, so the Series
              // always gets a non-null id. Title, images and isBehindWall come from the series
              // fragment.
              Series(
                id = seriesId ?: "",
                title = title,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                images = images?.run { imagesPreview?.let { imagesPreviewFragmentMapper(it) } },
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                isBehindWall = isBehindWall
              )
            },
            sponsorLogo = SponsorLogo(
              img = sponsorLogo?.img,
              text = sponsorLogo?.text
            )
          )
        }
        else -> DocFeatureStreaming.UnknownDocFeatureStreaming
      }
    )
  }
}
