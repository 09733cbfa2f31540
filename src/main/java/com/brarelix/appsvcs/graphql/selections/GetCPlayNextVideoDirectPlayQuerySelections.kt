/*
 * Describes the query field cPlayNextVideoDirectPlay and the Video data read from it as Apollo
 * runtime selection objects. __root is the public entry point. It binds the field's arguments to
 * query variables and nests the private list, which pulls in the shared VideoDetailsSelections
 * set.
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

object GetCPlayNextVideoDirectPlayQuerySelections {
  /**
   * Object initializers run in declaration order, so this list must stay above __root, which reads
   * it. The fragment's fields apply only when the returned __typename is Video.
   */
  private val __cPlayNextVideoDirectPlay = listOf(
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
   * The id argument is fed from the variable videoId. Video.type has no notNull, so the field may
   * resolve to null.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cPlayNextVideoDirectPlay",
      type = Video.type
    )
    .arguments(	listOf(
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
    .selections(__cPlayNextVideoDirectPlay)
    .build()
  )
}
