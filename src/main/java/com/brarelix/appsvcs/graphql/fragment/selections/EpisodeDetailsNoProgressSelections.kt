/*
 * Describes the EpisodeDetailsNoProgress selection as CompiledSelection data, built from private
 * sub-selections that __root attaches to its object fields. Only id is non-null at the root, and
 * genres and clips are lists. sponsor is aliased to sponsorLogo, with its logo and description
 * aliased to img and text. The images fields on both the root and series spread
 * ImagesPreviewSelections.__root. primaryVideo and previewVideo each select __typename and spread
 * VideoDetailsBaseSelections.__root under a Video type condition, while clips selects only each
 * video's required id.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.EpisodeDisplayMetadata
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.brarelix.appsvcs.graphql.type.Video
import com.brarelix.appsvcs.graphql.type.VideoCountSummary
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object EpisodeDetailsNoProgressSelections {
  /**
   * Used only for series.images; __images1 below has the same entries and serves the root images
   * field.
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
   * Series requires its id, while title is optional; images uses __images for its own
   * ImagesPreview spread.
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
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build()
  )

  /**
   * The aliases rename the response keys, so the server's logo and description arrive as img and
   * text, the names SponsorLogoBaseImpl_ResponseAdapter reads.
   */
  private val __sponsorLogo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logo",
      type = GraphQLString.type.notNull()
    )
    .alias("img")
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    )
    .alias("text")
    .build()
  )

  /**
   * Attached to displayMetadata; every display string selected here is nullable.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pubDateMsg",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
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
   * Only episodesFrontWall is selected from the summary object, as a nullable Int.
   */
  private val __summary: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episodesFrontWall",
      type = GraphQLInt.type
    )
    .build()
  )

  /**
   * Has the same entries as __previewVideo: __typename plus VideoDetailsBaseSelections.__root,
   * whose fields apply only when the type name is Video.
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
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

  private val __previewVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsBaseSelections.__root)
    .build()
  )

  /**
   * Each element of the clips list selects only its non-null id.
   */
  private val __clips: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Every sub-selection list above must be initialized before this one, because __root reads them
   * while it is built and object properties initialize top to bottom. list() wraps the element
   * type without notNull, so genres is a nullable list of nullable strings and clips a nullable
   * list of nullable videos.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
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
      name = "seriesId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "shortDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "longDescription",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "programType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsorLogo)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = EpisodeDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images1)
    .build(),
    CompiledField.Builder(
      name = "summary",
      type = VideoCountSummary.type
    )
    .selections(__summary)
    .build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo)
    .build(),
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo)
    .build(),
    CompiledField.Builder(
      name = "clips",
      type = Video.type.list()
    )
    .selections(__clips)
    .build()
  )
}
