/*
 * Declares, as Apollo Kotlin compiled selections, the fields a lighter video preview fragment
 * requests, including images for the video and for its parent series, movie, special or episode.
 * Every `images` field uses an inline fragment on "Images" that takes its fields from
 * `ImagesPreviewSelections.__root`, with `__typename` selected beside it. Each use has its own
 * private list object with the same contents. The episode sub-selection also renames its sponsor
 * fields with aliases, so the response keys differ from the schema field names. All lists feed
 * into the public `__root`, which is declared last.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.EpisodeDisplayMetadata
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.Sponsor
import com.brarelix.appsvcs.graphql.type.VideoDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object VideoPreviewBaseSelections {
  /**
   * The video's own images: `__typename` is selected next to the fragment so the runtime can match
   * the returned type against `possibleTypes` before it applies the shared image fields.
   */
  private val __images: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * All three display strings are nullable. `durationSkipSecs` is typed as `GraphQLString` here,
   * not as a number.
   */
  private val __displayMetadata: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "durationSkipSecs",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    ).build()
  )

  /**
   * This list has the same contents as `__images` but serves as the image sub-selection of
   * `series`.
   */
  private val __images1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * The series is requested with its id, its title and its images. That makes it richer than the
   * series selection in the details fragment, which does not request images.
   */
  private val __series: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images1)
    .build()
  )

  /**
   * This list has the same image sub-selection, attached to `movie`.
   */
  private val __images2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * The movie is requested with only its non-null id and its images, with no title.
   */
  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images2)
    .build()
  )

  /**
   * This list has the same image sub-selection, attached to `special`.
   */
  private val __images3: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * The special is requested with its non-null id and its images, in the same shape as the movie.
   */
  private val __special: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images3)
    .build()
  )

  /**
   * This list has the same image sub-selection, attached to the nested `episode`.
   */
  private val __images4: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Only `seasonEpisode` is requested for the episode's `EpisodeDisplayMetadata`. That type is
   * different from the video-level `VideoDisplayMetadata` above.
   */
  private val __displayMetadata1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Aliases rename both fields in the response: the schema field `logo` arrives under the key
   * "img", and `description` arrives under "text". Both are non-null whenever the sponsor object
   * is present. Code that reads the response, or the cache, must use the alias names and not the
   * schema names.
   */
  private val __sponsor: List<CompiledSelection> = listOf(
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
   * The `sponsor` field is aliased to "sponsorLogo". Combined with the inner aliases, the logo
   * string appears at the path episode.sponsorLogo.img and the description at
   * episode.sponsorLogo.text.
   */
  private val __episode: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images4)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = EpisodeDisplayMetadata.type
    )
    .selections(__displayMetadata1)
    .build(),
    CompiledField.Builder(
      name = "sponsor",
      type = Sponsor.type
    )
    .alias("sponsorLogo")
    .selections(__sponsor)
    .build()
  )

  /**
   * This list is declared last so that every private list it refers to is already initialized when
   * it is built. It nests the video's images and display metadata together with series, movie,
   * special and episode, and each of those brings its own images. Only `id` is non-null at this
   * level; `secondaryProgramId` and `genres` are lists of nullable strings.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "secondaryProgramId",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "videoType",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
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
      name = "displayMetadata",
      type = VideoDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    )
    .selections(__movie)
    .build(),
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .selections(__special)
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
      name = "episode",
      type = Episode.type
    )
    .selections(__episode)
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isClosedCaption",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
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
      name = "expirationDate",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "isLongForm",
      type = GraphQLBoolean.type
    ).build()
  )
}
