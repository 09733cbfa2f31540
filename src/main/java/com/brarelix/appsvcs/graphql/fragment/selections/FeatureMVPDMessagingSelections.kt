/*
 * Lists the selections for an MVPD messaging feature: a title, a provider id, an href and two
 * image objects, each reduced to its url.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.FeatureImageURL
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

public object FeatureMVPDMessagingSelections {
  private val __image: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  private val __imageMobile: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The response carries image under the alias featureImage, while imageMobile keeps its schema
   * name. Every field is nullable, so a missing value arrives as null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "mvpdProviderId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "image",
      type = FeatureImageURL.type
    ).alias("featureImage")
    .selections(__image)
    .build(),
    CompiledField.Builder(
      name = "imageMobile",
      type = FeatureImageURL.type
    ).selections(__imageMobile)
    .build(),
    CompiledField.Builder(
      name = "href",
      type = GraphQLString.type
    ).build(),
  )
}
