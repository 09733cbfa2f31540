/*
 * Describes the fields a streaming ribbon reads as Apollo compiled selections: three strings and a
 * doc list whose entries are narrowed by __typename to one of four branches. Every branch reads
 * the same id, slug and title, kept as a separate list per type. Lists are declared before __root
 * because the object sets its properties in order.
 */
package com.brarelix.appsvcs.graphql.fragment.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object FeatureStreamingRibbonSelections {
  /**
   * The Series, Special, Movie and Screens lists below are equal; editing one changes the
   * selection only for entries of that type.
   */
  private val __onSeries: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  private val __onSpecial: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  private val __onMovie: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  private val __onScreens: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build()
  )

  /**
   * An entry whose __typename is none of Series, Special, Movie or Screens yields only __typename,
   * since no condition matches it.
   */
  private val __doc: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    )
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    )
    .selections(__onSeries)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    )
    .selections(__onSpecial)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    )
    .selections(__onMovie)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "Screens",
      possibleTypes = listOf("Screens")
    )
    .selections(__onScreens)
    .build()
  )

  /**
   * mobileImageUrl is aliased, so its value arrives under ribbonImageUrl while imageUrl keeps its
   * own name; code reading the result must use the alias.
   */
  val __root: kotlin.collections.List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "mobileImageUrl",
      type = GraphQLString.type
    ).alias("ribbonImageUrl")
    .build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "doc",
      type = com.brarelix.appsvcs.graphql.type.List.type
    )
    .selections(__doc)
    .build()
  )
}
