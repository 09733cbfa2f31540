/*
 * Describes, as Apollo CompiledSelection trees, the fields requested for a link feature: several
 * nullable strings plus three image objects, each narrowed to its url. The private lists hold the
 * image sub-selections, and they are declared above __root because Kotlin initializes object
 * properties in declaration order, so __root can only refer to lists that already exist.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.FeatureImageURL
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object FeatureLinkSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __imageSecondary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __image1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The image field appears twice, aliased linkImageUrl and linkCtvImageUrl, so the two copies get
   * separate response keys and can both be read. Removing either alias would leave two selections
   * sharing one key. No field here is wrapped in notNull, so any of them may come back null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = FeatureImageURL.type
    ).alias("linkImageUrl")
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "callToAction",
      type = GraphQLString.type
    ).alias("linkCallToAction")
    .build(),
    CompiledField.Builder(
      name = "callToActionOverrideLong",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "buttonText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "external_url",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "subheading",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "imageSecondary",
      type = FeatureImageURL.type
    ).selections(__imageSecondary)
    .build(),
    CompiledField.Builder(
      name = "image",
      type = FeatureImageURL.type
    ).alias("linkCtvImageUrl")
    .selections(__image1)
    .build(),
  )
}
