/*
 * Selects a small program record whose concrete type is Episode, Movie or Special. __root always
 * asks for __typename, the non-null id and the nullable inPremiere flag. One inline fragment per
 * type then adds primaryVideo with its id and originalAirDate, and for Episode also the series id
 * and title. Each fragment lists a single possible type, so at most one branch matches a given
 * object, and an object of any other type comes back with only the three shared fields.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Series
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FastProgramSelections {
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
    .build()
  )

  /**
   * originalAirDate is typed as a nullable GraphQL Float, so it reaches Kotlin as a Double rather
   * than as a string or date.
   */
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * The Episode branch reads both series (id and title only) and primaryVideo, using the lists
   * declared above it.
   */
  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "series",
      type = Series.type
    )
    .selections(__series)
    .build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo)
    .build()
  )

  private val __primaryVideo1: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * The Movie and Special branches request only primaryVideo, with no series. Their video lists
   * repeat the Episode one under separate names.
   */
  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo1)
    .build()
  )

  private val __primaryVideo2: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build()
  )

  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo2)
    .build()
  )

  /**
   * __typename is non-null because it decides which of the three fragments below apply. id and
   * inPremiere sit outside the fragments, so they are read for every type.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "inPremiere",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(__onEpisode)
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
    .build()
  )
}
