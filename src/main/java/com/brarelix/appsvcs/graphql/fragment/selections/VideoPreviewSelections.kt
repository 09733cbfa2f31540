/*
 * Describes, as a tree of compiled fields and fragments for Apollo's runtime to walk, what a video
 * preview selects: the object's __typename, everything VideoPreviewBaseSelections selects when the
 * object is a Video, and a nullable progress object. The progress branch is built in the private
 * list and attached under the public root.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object VideoPreviewSelections {
  /**
   * Declared before __root because object properties initialize in textual order and __root reads
   * this list. The nested __typename plus Progress fragment pulls in everything ProgressSelections
   * selects.
   */
  private val __progress: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Progress",
      possibleTypes = listOf("Progress")
    ).selections(ProgressSelections.__root).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoPreviewBaseSelections.__root).build(),
    CompiledField.Builder(
      name = "progress",
      type = Progress.type
    ).selections(__progress).build()
  )
}
