/*
 * Builds the series preview selection used without watch progress: a Series-conditioned spread of
 * SeriesPreviewBaseSelections.__root plus a latestEpisode object filled from
 * LatestEpisodeNoProgressSelections.__root. It matches SeriesPreviewSelections in every part
 * except that episode fragment.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object SeriesPreviewNoProgressSelections {
  /**
   * __typename lets the runtime match the returned episode against the Episode condition before
   * applying the spread fields.
   */
  private val __latestEpisode: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(LatestEpisodeNoProgressSelections.__root)
    .build()
  )

  /**
   * __typename comes first because the base fields apply only when the object is a Series;
   * latestEpisode sits outside that fragment.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(SeriesPreviewBaseSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "latestEpisode",
      type = Episode.type
    )
    .selections(__latestEpisode)
    .build()
  )
}
