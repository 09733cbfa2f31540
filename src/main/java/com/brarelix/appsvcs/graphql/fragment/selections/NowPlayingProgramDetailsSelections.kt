/*
 * Lists the flat IProgram fields that NowPlayingListingSelections applies inside each of its
 * program branches. There is no __typename here, so type checks rely on the enclosing fragment.
 * Only id is non-null.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object NowPlayingProgramDetailsSelections {
  /**
   * genres is a nullable list of nullable strings. The remaining fields are nullable strings.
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
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "rating",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "analyticsTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "programType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build()
  )
}
