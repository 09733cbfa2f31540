/*
 * Declares, as Apollo Kotlin compiled selections, which fields a detailed video fragment requests
 * and how its nested objects are shaped. Each private list describes one nested object's
 * sub-selection and is attached to its parent field through `selections(...)`. The public `__root`
 * list ties them all together. Two nested objects, episode and progress, pull their fields from
 * `EpisodePreviewSelections.__root` and `ProgressSelections.__root` through inline fragments
 * instead of listing them here. A field marked `notNull()` must be present whenever its parent
 * object is present; every other scalar may come back null.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Chapters
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ImageSizes
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.Progress
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.VideoDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object VideoDetailsWithEpisodeSelections {
  /**
   * Each element of the `chapters` list requests only `startTime`. Because `Chapters.type.list()`
   * is not wrapped in `notNull()`, the list itself, each chapter in it, and each `startTime` may
   * all be null.
   */
  private val __chapters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLFloat.type
    ).build()
  )

  /**
   * For a video that belongs to a series, this requests the series `id` and `title`. The `id` is
   * non-null only within a non-null `series`; a null `series` carries no id at all.
   */
  private val __series: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `__typename` is selected next to the inline fragment so the runtime can compare the returned
   * type name with `possibleTypes`. Only when the name equals "Episode" do the fields from
   * `EpisodePreviewSelections.__root` apply to this object. Any change to those shared fields
   * shows up here without editing this list.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewSelections.__root)
    .build()
  )

  /**
   * Works the same way as the episode selection, except that the type condition is "Progress" and
   * the fields come from `ProgressSelections.__root`, so this object's progress shape stays
   * identical wherever that shared selection is reused.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Progress",
      possibleTypes = listOf("Progress")
    )
    .selections(ProgressSelections.__root)
    .build()
  )

  /**
   * The three image URL variants are all nullable strings. They are reached two levels down,
   * through `images` and then `sizes`, so a value such as `video16x9` is read at the path
   * images.sizes.video16x9 of the root object.
   */
  private val __sizes: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "priorityFeature16x9",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "video16x9",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "noTitle16x9",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The `sizes` field adds the extra level of nesting between `images` and the URL strings. A null
   * `images` or a null `sizes` leaves all three URLs absent.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    )
    .selections(__sizes)
    .build()
  )

  /**
   * This is the only display metadata this fragment asks for; the preview fragment requests
   * different keys for the same `VideoDisplayMetadata` type.
   */
  private val __displayMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "originalAirDateMsg",
      type = GraphQLString.type
    ).build()
  )

  /**
   * `special` and `movie` each request only a non-null `id`, which is enough to link the video to
   * that object without fetching its other fields.
   */
  private val __special: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * This list is declared after every private list it references, because Kotlin initializes
   * object properties in declaration order. Fields that carry sub-selections, such as `chapters`,
   * `series`, `episode`, `progress`, `images`, `displayMetadata`, `special` and `movie`, must keep
   * their `selections(...)` call. Scalars such as `duration` and `tvSeasonNumber` are
   * `GraphQLInt`, while `createdAt`, the other date fields and `endCreditsStartTime` are
   * `GraphQLFloat`.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "availableDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "chapters",
      type = Chapters.type.list()
    )
    .selections(__chapters)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    )
    .selections(__episode)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = Progress.type
    )
    .selections(__progress)
    .build(),
    CompiledField.Builder(
      name = "secondaryProgramId",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "analyticsMediaTitle",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "analyticsVideoCategory",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "seriesId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "programId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isAudioOnly",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isEmbeddable",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isFastFollow",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isHD",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isLongForm",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "mrssLengthType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "tvNtvMix",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "clipType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "videoType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "omnitureTag",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "endCreditsStartTime",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "subRatings",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "authenticationStartDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "authenticationEndDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "canonical",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = VideoDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "supplierName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "categories",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "restrictionId",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "isClosedCaption",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "amazonA9Genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .selections(__special)
    .build(),
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    )
    .selections(__movie)
    .build(),
    CompiledField.Builder(
      name = "vdsEnabled",
      type = GraphQLBoolean.type
    ).build()
  )
}
