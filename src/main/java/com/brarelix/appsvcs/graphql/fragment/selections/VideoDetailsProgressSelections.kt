/*
 * Selection set for a fragment that reads a video's __typename, its non-null id and its progress
 * object. The contents of progress are delegated to ProgressSelections.__root through a Progress
 * type condition.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object VideoDetailsProgressSelections {
  /**
   * __typename lets the Progress type condition on the spread be checked. This list is declared
   * before __root so it is already built when __root reads it.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Progress",
      possibleTypes = listOf("Progress")
    )
    .selections(ProgressSelections.__root)
    .build()
  )

  /**
   * The top-level __typename and id are both notNull, while progress itself is nullable.
   */
  public val __root: List<CompiledSelection> = listOf(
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
      name = "progress",
      type = Progress.type
    )
    .selections(__progress)
    .build()
  )
}
