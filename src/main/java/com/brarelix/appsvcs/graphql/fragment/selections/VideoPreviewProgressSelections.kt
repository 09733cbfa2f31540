/*
 * Declares, as Apollo Kotlin compiled selections, a small fragment that requests a video's type
 * name, its id and its progress. The progress fields come from `ProgressSelections.__root` through
 * an inline fragment.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object VideoPreviewProgressSelections {
  /**
   * `__typename` is selected beside the "Progress" fragment so the runtime can check the returned
   * type before it applies the shared progress fields.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Progress",
      possibleTypes = listOf("Progress")
    )
    .selections(ProgressSelections.__root)
    .build()
  )

  /**
   * This list requests `__typename` at the top level too, and it must stay declared after
   * `__progress`, which it references.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "progress",
      type = Progress.type
    )
    .selections(__progress)
    .build()
  )
}
