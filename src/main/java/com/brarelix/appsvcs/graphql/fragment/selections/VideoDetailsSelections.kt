/*
 * Composes the full video details selection: a Video-typed fragment spread carrying all of
 * VideoDetailsBaseSelections.__root, plus a progress field whose contents come from
 * ProgressSelections.__root.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object VideoDetailsSelections {
  /**
   * Same entries as the __progress list in VideoDetailsProgressSelections, kept here as a local
   * list.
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
   * The top-level __typename decides whether the Video spread applies, since possibleTypes lists
   * only Video. For any other typename, only __typename and progress come from this list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoDetailsBaseSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = Progress.type
    )
    .selections(__progress)
    .build()
  )
}
