/*
 * Describes a now-playing listing: its id, its start and end times as nullable Ints, and a
 * polymorphic program typed as the IProgram interface. The program selection branches on
 * __typename into Movie, Special and Episode fragments. Each branch then applies
 * NowPlayingProgramDetailsSelections under an IProgram condition whose possible types are Episode,
 * Movie, Series and Special, so the nested condition always holds inside these branches. The
 * Episode branch also adds season and episode numbers and a nested series. A program whose
 * __typename is "Series" matches none of the three branches and gets only __typename.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.IProgram
import com.brarelix.appsvcs.graphql.type.Series
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object NowPlayingListingSelections {
  /**
   * __onMovie and __onSpecial are identical: __typename plus the shared now-playing program
   * details. Changing the shared fields means editing NowPlayingProgramDetailsSelections, not
   * these lists.
   */
  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IProgram",
      possibleTypes = listOf("Episode", "Movie", "Series", "Special")
    )
    .selections(NowPlayingProgramDetailsSelections.__root)
    .build()
  )

  /**
   * Same content as __onMovie; it is kept as a separate list for the Special branch.
   */
  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IProgram",
      possibleTypes = listOf("Episode", "Movie", "Series", "Special")
    )
    .selections(NowPlayingProgramDetailsSelections.__root)
    .build()
  )

  /**
   * The nested series object is identified by a non-null id, with title and analyticsTitle both
   * nullable.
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
      name = "analyticsTitle",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Episode fields come before the shared IProgram details. seriesId is a nullable string and
   * series is a nullable object; they are selected independently, and nothing here requires them
   * to agree.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "seriesId",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonEpisodeNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "tvSeasonNumber",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "IProgram",
      possibleTypes = listOf("Episode", "Movie", "Series", "Special")
    )
    .selections(NowPlayingProgramDetailsSelections.__root)
    .build()
  )

  /**
   * Branch selection by concrete type. An object with __typename "Episode" matches only the third
   * fragment and receives __onEpisode. "Movie" and "Special" get their own lists. Any other type,
   * such as "Series", keeps only __typename.
   */
  private val __program: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode)
    .build()
  )

  /**
   * id is the only non-null field. startTime, endTime and program may each be null, so a listing
   * can arrive with no program data at all.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "startTime",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "endTime",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "program",
      type = IProgram.type
    )
    .selections(__program)
    .build()
  )
}
