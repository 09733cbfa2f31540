/*
 * Describes the query field cPlayNextVideo and the Video data under it as Apollo runtime selection
 * objects. __root is the public entry point. It maps three field arguments to query variables and
 * nests the private list, which adds the shared VideoDetailsSelections set. The selection tree
 * matches the direct-play variant except for the added fallback argument.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetCPlayNextVideoQuerySelections {
  /**
   * Declared before __root because object initializers run top to bottom. Video fields are
   * selected only when __typename is Video.
   */
  private val __cPlayNextVideo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(
      selections = VideoDetailsSelections.__root
    ).build()
  )

  /**
   * Argument id reads the variable videoId, while fallback and playlistSlug use variables of their
   * own names. The result type is nullable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cPlayNextVideo",
      type = Video.type
    )
    .arguments(	listOf(
      CompiledArgument.Builder(
        name = "fallback",
        value = CompiledVariable("fallback")
      ).build(),
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("videoId")
      ).build(),
      CompiledArgument.Builder(
        name = "playlistSlug",
        value = CompiledVariable("playlistSlug")
      ).build()
    )
    )
    .selections(__cPlayNextVideo)
    .build()
  )
}
