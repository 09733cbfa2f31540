/*
 * Reduces an Images object to a single sizes object holding twelve nullable string fields, one per
 * size name. The Images lists in the banner tree reach it through an Images type condition.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ImageSizes
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object ImagesPreviewSelections {
  /**
   * All twelve fields are plain GraphQLString without notNull, so any size may be absent and each
   * must be treated as possibly null.
   */
  private val __sizes: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "noTitle16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "featured16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "video16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "priorityFeatureTitleLogo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "boxart1188x904",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "priorityFeature16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primary16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primary2x3",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "primary1x1",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hero16x9",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "hero1x1",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "noTitle1x1",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * sizes is the only field, so an Images object whose sizes is null yields nothing else.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    )
    .selections(__sizes)
    .build()
  )
}
