/*
 * Selects an episode with watch progress: the base id and sponsor under an Episode condition, and
 * a primaryVideo whose Video fields come from LatestEpisodeVideoSelections. Inside primaryVideo,
 * progress sits beside the Video fragment rather than within it, so it is read for a video object
 * of any type. Lists are declared inner first, since the object sets them in order.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Progress
import com.brarelix.appsvcs.graphql.type.Video
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object LatestEpisodeSelections {
  /**
   * position and runtime are nullable floats and only id is required, so a progress record may
   * lack either number.
   */
  private val __progress: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "position",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "runtime",
      type = GraphQLFloat.type
    )
    .build()
  )

  /**
   * Holds the same selections as the no-progress variant, plus progress as a third entry.
   */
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
    .selections(LatestEpisodeVideoSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "progress",
      type = Progress.type
    )
    .selections(__progress)
    .build()
  )

  /**
   * Identical to LatestEpisodeNoProgressSelections.__root except that primaryVideo points at this
   * file's __primaryVideo, which adds progress.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Episode",
      possibleTypes = listOf("Episode")
    )
    .selections(LatestEpisodeBaseSelections.__root)
    .build(),
    CompiledField.Builder(
      name = "primaryVideo",
      type = Video.type
    )
    .selections(__primaryVideo)
    .build()
  )
}
