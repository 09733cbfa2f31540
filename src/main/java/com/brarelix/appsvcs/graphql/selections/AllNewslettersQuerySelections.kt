/*
 * Describes the newsletter listing query as nested selection lists, built leaf-first so each is
 * initialized before the list that nests it reads it. The root asks the newsletters namespace for
 * a paged list of entities. Each entity brings its subscription details and, through
 * preferenceCenterDetails, an optional program item whose id and slug come from whichever of the
 * Movie, Special or Series fragments matches its __typename.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.NewslettersNamespace
import com.brarelix.appsvcs.graphql.type.Newsletters_Entity
import com.brarelix.appsvcs.graphql.type.Newsletters_PreferenceCenterDetails
import com.brarelix.appsvcs.graphql.type.Newsletters_Program
import com.brarelix.appsvcs.graphql.type.Newsletters_SubscriptionDetails
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AllNewslettersQuerySelections {
  /**
   * Both fields are typed String!, so a response must supply each of them.
   */
  private val __subscriptionDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mobileSourceName",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * This list and the two that follow hold the same fields, a non-null ID and a nullable slug, but
   * each is attached only to its own type's fragment.
   */
  private val __onMovie: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build()
  )

  private val __onSpecial: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build()
  )

  private val __onSeries: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type
    ).build()
  )

  /**
   * __typename drives which fragment applies: an item whose typename is Series gets only the
   * __onSeries fields, while a typename outside Movie, Special and Series leaves just __typename.
   */
  private val __item: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Movie",
      possibleTypes = listOf("Movie")
    ).selections(__onMovie).build(),
    CompiledFragment.Builder(
      typeCondition = "Special",
      possibleTypes = listOf("Special")
    ).selections(__onSpecial).build(),
    CompiledFragment.Builder(
      typeCondition = "Series",
      possibleTypes = listOf("Series")
    ).selections(__onSeries).build()
  )

  private val __preferenceCenterDetails: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "item",
      type = Newsletters_Program.type
    ).selections(__item).build()
  )

  private val __list: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "subscriptionDetails",
      type = Newsletters_SubscriptionDetails.type.notNull()
    ).selections(__subscriptionDetails).build(),
    CompiledField.Builder(
      name = "preferenceCenterDetails",
      type = Newsletters_PreferenceCenterDetails.type.notNull()
    ).selections(__preferenceCenterDetails).build()
  )

  /**
   * The list field is typed [Newsletters_Entity!]!, so neither the list nor its elements may be
   * null. filters is sent as a literal null, and options is an object whose limit and skip come
   * from the operation variables; limit 10 and skip 20 produce options {limit: 10, skip: 20}.
   */
  private val __newsletters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "list",
      type = Newsletters_Entity.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filters",
        value = null
      ).build(),
      CompiledArgument.Builder(
        name = "options",
        value = mapOf<String, Any?>(
          "limit" to CompiledVariable("limit"),
          "skip" to CompiledVariable("skip")
        )
        ).build()
    )).selections(__list).build()
  )

  /**
   * newsletters itself is nullable, so a null namespace ends the tree at this level.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "newsletters",
      type = NewslettersNamespace.type
    ).selections(__newsletters).build()
  )
}
