/*
 * Declares the selection tree for looking up one program by URI. The programByUri field takes its
 * uri argument from the operation variable of that name. Based on the returned object's
 * __typename, it applies one of four branches: Series, Movie, Special or Episode. Each branch is
 * an inline fragment whose body selects __typename again and spreads the matching preview
 * fragment, so type information is present at both nesting levels. Lists are built bottom-up: the
 * per-type lists first, then __programByUri, then __root, which follows the top-to-bottom
 * initialization order of object properties.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodePreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.MoviePreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SeriesPreviewSelections
import com.brarelix.appsvcs.graphql.fragment.selections.SpecialPreviewSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Program
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetProgramByUriQuerySelections {
  /**
   * A fragment applies only when the object's __typename appears in its possibleTypes. An object
   * of type "Series" therefore gets the SeriesPreviewSelections fields, and any other type gets
   * only __typename from this list.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewSelections.__root)
    .build()
  )

  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(MoviePreviewSelections.__root)
    .build()
  )

  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(SpecialPreviewSelections.__root)
    .build()
  )

  private val __onEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(EpisodePreviewSelections.__root)
    .build()
  )

  /**
   * Routing example: a program whose __typename is "Movie" matches only the second fragment, so
   * its remaining fields come from __onMovie. A type outside the four listed names matches no
   * fragment and yields just __typename.
   */
  private val __programByUri: kotlin.collections.List<CompiledSelection> = listOf(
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
   * The uri value is a CompiledVariable rather than a literal, so it is resolved from the
   * variables supplied with each execution. Apollo's normalized cache includes argument values in
   * a field's key, so different uris are stored as separate programByUri entries.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "programByUri",
      type = Program.type
    )
    .arguments(listOf(
      CompiledArgument.Builder(name = "uri", value = CompiledVariable("uri")).build()
    ))
    .selections(__programByUri)
    .build()
  )
}
