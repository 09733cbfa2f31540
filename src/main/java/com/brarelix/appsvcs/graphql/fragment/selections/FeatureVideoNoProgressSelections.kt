/*
 * Selects a FeatureVideo whose doc entries of type Video expand through
 * VideoPreviewBaseSelections. It differs from FeatureVideoSelections only in that video tree.
 * __root adds the FeatureVideoBaseSelections fields only when __typename is FeatureVideo.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureVideoNoProgressSelections {
  /**
   * Applied to each doc entry; an entry whose __typename is not Video produces just __typename.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Video",
      possibleTypes = listOf("Video")
    )
    .selections(VideoPreviewBaseSelections.__root)
    .build()
  )

  /**
   * __typename is selected here so the FeatureVideo condition can be tested; the base fields apply
   * only when it matches.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "FeatureVideo",
      possibleTypes = listOf("FeatureVideo")
    )
    .selections(FeatureVideoBaseSelections.__root)
    .build()
  )
}
