/*
 * Selects a minimal episode shape: __typename and the non-null id, plus primaryVideo and
 * previewVideo. Each video spreads ProgramVideoPreviewProgressSelections.__root when its own
 * __typename is "Video". No title, images or other episode metadata is included, so those come
 * only from other selections.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object EpisodePreviewProgressSelections {
  private val __primaryVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(ProgramVideoPreviewProgressSelections.__root)
    .build()
  )

  private val __previewVideo: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(ProgramVideoPreviewProgressSelections.__root)
    .build()
  )

  /**
   * id sits at the top level rather than inside a fragment, so it is read for every concrete type.
   * The two video lists above must be initialized before this list is built.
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
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo)
    .build(),
    CompiledField.Builder(
      name = "previewVideo",
      type = Video.type
    )
    .selections(__previewVideo)
    .build()
  )
}
