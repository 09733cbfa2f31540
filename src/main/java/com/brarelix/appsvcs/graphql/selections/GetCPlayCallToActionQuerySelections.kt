/*
 * Describes the call-to-action query as three nested nullable objects: cPlayCallToAction, its
 * seriesWithRunPattern, and that object's video, which selects __typename plus everything
 * VideoDetailsSelections selects on Video. A null at any level yields no data below it.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.fragment.selections.VideoDetailsSelections
import com.brarelix.appsvcs.graphql.type.CPlayCallToAction
import com.brarelix.appsvcs.graphql.type.CallToAction
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object GetCPlayCallToActionQuerySelections {
  /**
   * Innermost level, declared first so each enclosing list finds it already initialized.
   */
  private val __video: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    ).selections(VideoDetailsSelections.__root).build()
  )

  private val __seriesWithRunPattern: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "video",
      type = Video.type
    ).selections(__video).build()
  )

  private val __cPlayCallToAction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "seriesWithRunPattern",
      type = CallToAction.type
    ).selections(__seriesWithRunPattern).build()
  )

  /**
   * The root argument is named id but reads the operation variable seriesId, so callers must set
   * seriesId; whatever value seriesId holds is sent as id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cPlayCallToAction",
      type = CPlayCallToAction.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "id",
        value = CompiledVariable("seriesId")
      ).build()
    )).selections(__cPlayCallToAction).build()
  )
}
