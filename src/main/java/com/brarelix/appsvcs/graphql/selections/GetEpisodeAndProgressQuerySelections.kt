/*
 * Describes an episode query as Apollo selection objects. __root selects episode by the id
 * variable and nests the private list, which applies EpisodeDetailsSelections when the returned
 * __typename is Episode.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.EpisodeDetailsSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetEpisodeAndProgressQuerySelections {
  /**
   * Must be declared before __root, because object initializers run top to bottom.
   */
  private val __episode = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(
      selections = EpisodeDetailsSelections.__root
    ).build()
  )

  /**
   * The argument and the variable are both named id. Episode.type has no notNull, so the episode
   * may be null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    )
    .arguments(	listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )
    )
    .selections(__episode)
    .build()
  )
}
