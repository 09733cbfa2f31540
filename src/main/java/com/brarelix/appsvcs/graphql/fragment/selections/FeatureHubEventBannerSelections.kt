/*
 * Defines the selection set for a hub event banner: a few flat fields plus a doc, read as
 * bannerDoc, whose shape depends on the concrete type returned. __bannerDoc asks for __typename,
 * then offers one inline fragment for each candidate type: Series, Special, Movie, Screens,
 * Episode and Video. Because the six type names differ, at most one fragment matches any given
 * object. Each nested object field gets its own private list, numbered when the same field name
 * appears under several parents. Every list is declared above whatever references it, since an
 * object's properties are initialised in declaration order.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.EpisodeDisplayMetadata
import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ListSponsorLogo
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Special
import com.brarelix.appsvcs.graphql.type.Video
import com.brarelix.appsvcs.graphql.type.VideoDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureHubEventBannerSelections {
  /**
   * Read only when bannerDoc's __typename is Series. id is the only non-null field here; title and
   * network may come back null.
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
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sub-selection of Special.primaryVideo: id, the isBehindWall flag and network.
   */
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Same three fields, for Special.previewVideo. It is a separate list, so this parent field can
   * change without touching primaryVideo.
   */
  private val __previewVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Applies when bannerDoc's __typename is Special. Both video fields are nullable Video objects,
   * and when present each is read with the three fields above.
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
    .build()
  )

  /**
   * Sub-selection of Movie.primaryVideo. The 1 suffix separates it from the Special and Episode
   * lists that share the field name; the fields are the same as in __primaryVideo.
   */
  private val __primaryVideo1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sub-selection of Movie.previewVideo, with the same three fields as the other video lists.
   */
  private val __previewVideo1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Movie branch. It reads the same fields as the Special branch but is wired to the numbered
   * video lists, so editing __primaryVideo does not affect movies.
   */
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
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo1)
    .build(),
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo1)
    .build()
  )

  /**
   * Screens branch. It reads only id and title, with no videos and no network.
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
    .build()
  )

  /**
   * Episode's displayMetadata, an EpisodeDisplayMetadata object reduced to its seasonEpisode
   * string.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sub-selection of Episode.primaryVideo, numbered 2 to stay distinct from the Special and Movie
   * lists.
   */
  private val __primaryVideo2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Sub-selection of Episode.previewVideo, with the same three fields as every other video list in
   * this object.
   */
  private val __previewVideo2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Episode.series reads only title. The series identifier arrives separately, through the
   * episode's seriesId string.
   */
  private val __series: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The richest branch. Besides id and title, it reads season and episode numbers as nullable
   * Ints, display metadata, two videos and the parent series. Example: an Episode with
   * tvSeasonNumber 2 and tvSeasonEpisodeNumber 5 yields both numbers, alongside the seasonEpisode
   * string taken from displayMetadata.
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
      name = "displayMetadata",
      type = EpisodeDisplayMetadata.type
    )
    .selections(__displayMetadata)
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
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo2)
    .build(),
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo2)
    .build(),
    CompiledField.Builder(
      name = "seriesId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build()
  )

  /**
   * Video's displayMetadata is typed VideoDisplayMetadata rather than EpisodeDisplayMetadata, yet
   * selects the same single seasonEpisode field.
   */
  private val __displayMetadata1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seasonEpisode",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The Movie a Video belongs to, read as id, title and network.
   */
  private val __movie: kotlin.collections.List<CompiledSelection> = listOf(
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
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * A Video's series reads id and network as well as title, unlike Episode's series, which reads
   * title alone.
   */
  private val __series1: kotlin.collections.List<CompiledSelection> = listOf(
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
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * The Special a Video belongs to, with the same three fields as its movie and series.
   */
  private val __special: kotlin.collections.List<CompiledSelection> = listOf(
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
      name = "network",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Video branch. It reads the video's own fields, including season and episode numbers, plus its
   * nullable parents movie, series and special. This list reads whichever parents are present;
   * which one the server fills is not decided here.
   */
  private val __onVideo: kotlin.collections.List<CompiledSelection> = listOf(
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
      name = "videoType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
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
      name = "displayMetadata",
      type = VideoDisplayMetadata.type
    )
    .selections(__displayMetadata1)
    .build(),
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    )
    .selections(__movie)
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series1)
    .build(),
    CompiledField.Builder(
      name = "special",
      type = Special.type
    )
    .selections(__special)
    .build()
  )

  /**
   * Example: a doc with __typename Movie matches only the Movie fragment and yields id, title,
   * primaryVideo and previewVideo. A type outside the six yields __typename alone. __typename is
   * non-null, so the type test always has a value.
   */
  private val __bannerDoc: kotlin.collections.List<CompiledSelection> = listOf(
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
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(__onVideo)
    .build()
  )

  /**
   * The server field doc is read under the response key bannerDoc. sponsorLogo is a
   * ListSponsorLogo value taken without sub-fields. backgroundImageUrl and imageMobileUrl are
   * plain strings.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "eventTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = ListSponsorLogo.type
    )
    .build(),
    CompiledField.Builder(
      name = "backgroundImageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageMobileUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = GraphQLString.type
    ).alias("bannerDoc")
    .selections(__bannerDoc)
    .build()
  )
}
