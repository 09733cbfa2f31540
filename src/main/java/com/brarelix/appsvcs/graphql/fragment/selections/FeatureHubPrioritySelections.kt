/*
 * Lists the flat, nullable string fields read for a hub priority item. There are no nested objects
 * and no type conditions, so every field applies to whatever object this is spread on.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection

object FeatureHubPrioritySelections {
  /**
   * imageMobileUrl is read under the response key hubImageMobile, so code looking for
   * imageMobileUrl in the response will not find it. sponsorLogo here is a plain string, unlike
   * the ListSponsorLogo field of FeatureHubEventBannerSelections.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "imageMobileUrl",
      type = GraphQLString.type
    ).alias("hubImageMobile")
    .build(),
    CompiledField.Builder(
      name = "logoUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "sponsorLogo",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "contentStatusText",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "customText",
      type = GraphQLString.type
    )
    .build()
  )
}
