/*
 * Flat list of the Video fields that both latest-episode trees read, with no nested objects or
 * type conditions.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LatestEpisodeVideoSelections {
  /**
   * id is the only non-null field. originalAirDate and expirationDate are typed as GraphQL Float,
   * not String, so they arrive as numbers.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isLongForm",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "endCreditsStartTime",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLFloat.type
    )
    .build()
  )
}
