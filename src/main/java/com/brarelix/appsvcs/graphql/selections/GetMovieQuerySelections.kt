/*
 * Describes the movie query as a tree of compiled selections: the root field movie takes its id
 * argument from the pplId variable, selects primaryVideo, and on that video reads __typename plus
 * the VideoDetails fragment fields.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsSelections
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Movie
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

object GetMovieQuerySelections {
  /**
   * __typename is read next to the fragment so the object's concrete type can be checked; the
   * fragment's fields apply only when that type is Video.
   */
  private val __primaryVideo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf(
      "Video")
    ).selections(
      selections = VideoDetailsSelections.__root
    ).build()
  )

  private val __movie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    ).selections(
      selections = __primaryVideo
    ).build()
  )

  /**
   * Declared last because the object's properties are initialized top to bottom, and this list
   * embeds __movie, which in turn embeds __primaryVideo.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "movie",
      type = Movie.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("pplId")
      ).build()
        ))
    .selections(
      selections = __movie
    ).build()
  )
}
