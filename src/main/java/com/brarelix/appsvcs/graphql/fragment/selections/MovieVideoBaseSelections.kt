/*
 * Lists the descriptive scalar fields of a Video used by movie previews, plus one nested image
 * path, images.sizes.boxart1188x904. There is no __typename or fragment here. Callers spread
 * __root inside a "Video" type condition, as MoviePreviewSelections and
 * MoviePreviewNoProgressSelections do. Only id is non-null; every other field may come back null.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLFloat
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.ImageSizes
import com.brarelix.appsvcs.graphql.type.Images
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MovieVideoBaseSelections {
  /**
   * Only the boxart1188x904 size is requested. Another image size needs its own field entry here.
   */
  private val __sizes: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "boxart1188x904",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * images leads to sizes, which leads to __sizes. Both intermediate objects are nullable, so a
   * missing images or sizes object yields no boxart value.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "sizes",
      type = ImageSizes.type
    )
    .selections(__sizes)
    .build()
  )

  /**
   * originalAirDate and expirationDate are typed as Float, not strings. genres uses list() without
   * notNull, so both the list and its elements may be null.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "videoType",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "isBehindWall",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "duration",
      type = GraphQLInt.type
    )
    .build(),
    CompiledField.Builder(
      name = "endCreditsStartTime",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "isLongForm",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "isClosedCaption",
      type = GraphQLBoolean.type
    )
    .build(),
    CompiledField.Builder(
      name = "genres",
      type = GraphQLString.type.list()
    )
    .build(),
    CompiledField.Builder(
      name = "network",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "originalAirDate",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "expirationDate",
      type = GraphQLFloat.type
    )
    .build()
  )
}
