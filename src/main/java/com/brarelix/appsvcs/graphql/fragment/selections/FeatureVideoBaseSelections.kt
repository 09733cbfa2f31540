/*
 * Holds the FeatureVideo fields shared by FeatureVideoSelections and
 * FeatureVideoNoProgressSelections: two FeatureImageURL objects reduced to their url, plus two
 * call-to-action strings.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.FeatureImageURL
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object FeatureVideoBaseSelections {
  /**
   * url of the field aliased featureImage; __mobileImage repeats the selection for mobileImage.
   */
  private val __featureImage: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  private val __mobileImage: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * image is requested from the server but keyed featureImage in the response, which matches the
   * name of its sub-selection list.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "image",
      type = FeatureImageURL.type
    ).alias("featureImage")
    .selections(__featureImage)
    .build(),
    CompiledField.Builder(
      name = "mobileImage",
      type = FeatureImageURL.type
    )
    .selections(__mobileImage)
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToActionOverrideLong",
      type = GraphQLString.type
    )
    .build()
  )
}
