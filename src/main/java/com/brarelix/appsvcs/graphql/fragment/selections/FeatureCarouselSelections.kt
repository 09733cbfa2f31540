/*
 * Describes the fields of one feature carousel entry. __root holds flat strings plus sponsorLogo
 * and a polymorphic doc field. doc branches on __typename into one inline fragment each for
 * Series, Special, Movie, Screens, Episode and LiveChannels_Channel. Each branch has its own
 * private lists for nested images, videos, series and metadata, and these hand off to
 * ImagesPreviewSelections, VideoPreviewBaseSelections and ChannelMetadataSelections. Lists with
 * identical content are kept as separate numbered properties, one per place of use. Kotlin object
 * properties initialize in declaration order, so each list sits above every list that refers to
 * it, ending with __doc and then __root.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.EpisodeDisplayMetadata
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.brarelix.appsvcs.graphql.type.LiveChannels_Channel_Metadata
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.SeriesDisplayMetadata
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureCarouselSelections {
  /**
   * Images of a Series doc. __typename lets the runtime apply ImagesPreviewSelections.__root only
   * for the type "Images".
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Series display metadata requests only episodeCount, which is typed as a nullable String rather
   * than an Int.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodeCount",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Unlike the Special and Movie branches, the Series branch reads isBehindWall and
   * displayMetadata and has no primaryVideo.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SeriesDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build()
  )

  private val __images1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Video of a Special doc, spreading VideoPreviewBaseSelections.__root when __typename is
   * "Video". __primaryVideo1 and __primaryVideo2 repeat it for Movie and Episode.
   */
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoPreviewBaseSelections.__root)
    .build()
  )

  /**
   * The Special branch and __onMovie select the same seven fields. Only their private image and
   * video lists differ, and those have identical contents.
   */
  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images1)
    .build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo)
    .build()
  )

  private val __images2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  private val __primaryVideo1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoPreviewBaseSelections.__root)
    .build()
  )

  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images2)
    .build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo1)
    .build()
  )

  /**
   * A Screens doc contributes only id, title and slug, with no images or video.
   */
  private val __onScreens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The sponsor fields are aliased to img and text. Unlike the non-null versions in
   * EpisodeDetailsSelections and EpisodePreviewBaseSelections, both are nullable here.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type
    ).alias("img")
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).alias("text")
    .build()
  )

  /**
   * Episode display metadata here holds only seasonEpisode, not the pubDateMsg or callToAction
   * read by the episode selections.
   */
  private val __displayMetadata1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    )
    .build()
  )

  private val __images3: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  private val __primaryVideo2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoPreviewBaseSelections.__root)
    .build()
  )

  private val __images4: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * The series of an Episode doc holds id, title, isBehindWall and images through __images4.
   * Unlike __onSeries, it has no description or display metadata.
   */
  private val __series: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images4)
    .build()
  )

  /**
   * In the Episode branch, sponsor is aliased to sponsorLogo, the same name as a root field. The
   * two do not clash because this one is nested under doc. Both seriesId and the nested series
   * object are requested.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    ).alias("sponsorLogo")
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = EpisodeDisplayMetadata.type
    )
    .selections(__displayMetadata1)
    .build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "seriesId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images3)
    .build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo2)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build()
  )

  /**
   * Channel metadata spreads ChannelMetadataSelections.__root only when __typename is
   * "LiveChannels_Channel_Metadata".
   */
  private val __metadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LiveChannels_Channel_Metadata",
      possibleTypes = listOf("LiveChannels_Channel_Metadata")
    )
    .selections(ChannelMetadataSelections.__root)
    .build()
  )

  /**
   * A live channel doc contributes only its metadata, with no id or title of its own in this
   * branch.
   */
  private val __onLiveChannels_Channel: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "metadata",
      type = LiveChannels_Channel_Metadata.type
    )
    .selections(__metadata)
    .build()
  )

  /**
   * Each inline fragment names a single possible type, so at most one branch matches a given doc,
   * and a doc of any other type comes back with only __typename. __typename is non-null because
   * every branch depends on it.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Screens",
      possibleTypes = listOf("Screens")
    )
    .selections(__onScreens)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "LiveChannels_Channel",
      possibleTypes = listOf("LiveChannels_Channel")
    )
    .selections(__onLiveChannels_Channel)
    .build()
  )

  /**
   * None of the root fields is marked non-null. sponsorLogo has type ListSponsorLogo but no
   * sub-selection list attached. doc's type is written with its full package name because a bare
   * List here would mean Kotlin's own List.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "label",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "clickThroughTargetType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageMobileUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsorLogoText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build()
  )
}
