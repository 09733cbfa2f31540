/*
 * Holds the base field set for a movie feature. FeatureMovieSelections and
 * FeatureMovieNoProgressSelections both nest this __root under a FeatureMovie type condition
 * instead of copying its fields.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.FeatureImageURL
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object FeatureMovieBaseSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __mobileImage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * image is returned under the alias featureImage, while mobileImage and the five string fields
   * keep their schema names. Both parent lists reuse this list, so adding, removing or renaming a
   * field or alias here changes what both of them request.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = FeatureImageURL.type
    ).alias("featureImage")
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "mobileImage",
      type = FeatureImageURL.type
    ).selections(__mobileImage)
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "callToActionOverrideLong",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subheading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "style",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
  )
}
