/*
 * Describes an episode query that reads two video fields of one episode, as Apollo selection
 * lists. __root selects episode by the id variable. The episode list asks for its non-null id plus
 * primaryVideo and previewVideo, and each video applies VideoDetailsProgressSelections when its
 * __typename is Video. The lists are declared in dependency order, because object initializers run
 * top to bottom.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsProgressSelections
import com.brarelix.appsvcs.graphql.type.Episode
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetEpisodeProgressesQuerySelections {
  /**
   * Has the same contents as __previewVideo but is kept as its own list, so editing one leaves the
   * other unchanged.
   */
  private val __primaryVideo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(
      selections = VideoDetailsProgressSelections.__root
    ).build()
  )

  /**
   * Applies the same progress fragment as __primaryVideo, for the preview video.
   */
  private val __previewVideo = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(
      selections = VideoDetailsProgressSelections.__root
    ).build()
  )

  /**
   * Both video fields are nullable Video types and take no arguments.
   */
  private val __episode = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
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

  /**
   * The argument id is bound to the variable of the same name.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "episode",
      type = Episode.type
    )
    .arguments(	listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("id")
      ).build()
    )
    )
    .selections(__episode)
    .build()
  )
}
