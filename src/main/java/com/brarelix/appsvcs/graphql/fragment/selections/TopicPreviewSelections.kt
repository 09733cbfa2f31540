/*
 * Describes the fields a topic preview reads: a non-null id, an optional title, an images object
 * whose fields come from ImagesPreviewSelections, and a display-metadata object with two nullable
 * strings. __root is the entry point and nests the two private lists, so those lists must stay
 * declared above it, since Kotlin initializes object properties in declaration order.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Images
import com.brarelix.appsvcs.graphql.type.SpecialDisplayMetadata
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object TopicPreviewSelections {
  /**
   * __typename is selected first and is non-null, so the Images fragment can be tested against the
   * returned object; that fragment applies only when the typename is exactly Images.
   */
  private val __images: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Images",
      possibleTypes = listOf("Images")
    )
    .selections(ImagesPreviewSelections.__root)
    .build()
  )

  /**
   * Both fields are nullable strings, videoCount included, so a null in either is accepted.
   */
  private val __displayMetadata: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "logline",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "videoCount",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * Only id is non-null. Title, images and displayMetadata may each be null, and a null images or
   * displayMetadata object brings none of its nested fields.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "images",
      type = Images.type
    )
    .selections(__images)
    .build(),
    CompiledField.Builder(
      name = "displayMetadata",
      type = SpecialDisplayMetadata.type
    )
    .selections(__displayMetadata)
    .build()
  )
}
