/*
 * Describes a hub priority tile: flat string fields, two of them aliased, plus a required doc
 * object that is expanded only when its __typename is Screens. The lists are built inside out.
 * __onScreens comes first, __hubDoc wraps it in the Screens fragment, and __root references
 * __hubDoc, matching the order in which the object's properties are initialised.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Screens
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureHubPriorityTileSelections {
  /**
   * The Screens branch adds slug to id and title. FeatureHubEventBannerSelections' Screens branch
   * does not read slug.
   */
  private val __onScreens: kotlin.collections.List<CompiledSelection> = listOf(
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
      name = "slug",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * For a doc of any type other than Screens, only __typename is read.
   */
  private val __hubDoc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Screens",
      possibleTypes = listOf("Screens")
    )
    .selections(__onScreens)
    .build()
  )

  /**
   * Aliases: imageUrl arrives as tvImageUrl, imageMobileUrl as mobileImageUrl, and doc as hubDoc.
   * doc is the only non-null field at this level; every string field may be null.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    ).alias("tvImageUrl")
    .build(),
    CompiledField.Builder(
      name = "imageMobileUrl",
      type = GraphQLString.type
    ).alias("mobileImageUrl")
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
      name = "hubTitle",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "callToActionOverride",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = Screens.type.notNull()
    ).alias("hubDoc")
    .selections(__hubDoc)
    .build()
  )
}
