/*
 * Converts a streaming-ribbon GraphQL fragment into the StreamingRibbon model by copying its image
 * URLs and text and turning its polymorphic doc into one DocFeatureStreaming subtype chosen by
 * __typename. Every variant keeps only slug, id and title from the fragment. Every other variant
 * field is set to null.
 */
package graphql.core.mapper

import com.brarelix.appsvcs.graphql.fragment.FeatureStreamingRibbon
import graphql.core.model.DocFeatureStreaming
import graphql.core.model.StreamingRibbon

class StreamingRibbonMapper : Mapper<FeatureStreamingRibbon, StreamingRibbon> {
  override fun invoke(model: FeatureStreamingRibbon) = with(model) {
    // A null doc, or a typename not listed here such as "Episode", gives
    // UnknownDocFeatureStreaming. A listed typename whose matching on-fragment is null gives a
    // null doc instead, e.g. "Movie" with onMovie null.
    StreamingRibbon(
      mobileImageUrl = ribbonImageUrl,
      imageUrl = imageUrl,
      text = text,
      doc = when (doc?.__typename) {
        "Series" -> doc?.onSeries?.run {
          // Series, Special and Movie set every descriptive, image and video field to null. Screen
          // has only slug, id and title, so it loses nothing.
          DocFeatureStreaming.DocFeatureStreamingSeries(
            slug = slug,
            id = id,
            title = title,
            shortDescription = null,
            isBehindWall = null,
            images = null,
            episodeCount = null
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
          DocFeatureStreaming.DocFeatureStreamingSpecial(
            slug = slug,
            id = id,
            title = title,
            shortDescription = null,
            primaryVideo = null,
            previewVideo = null,
            images = null
          )
        }
        "Movie" -> doc?.onMovie?.run {
          DocFeatureStreaming.DocFeatureStreamingMovie(
            slug = slug,
            id = id,
            title = title,
            shortDescription = null,
            primaryVideo = null,
            previewVideo = null,
            images = null
          )
        }
        else -> DocFeatureStreaming.UnknownDocFeatureStreaming
      }
    )
  }
}
