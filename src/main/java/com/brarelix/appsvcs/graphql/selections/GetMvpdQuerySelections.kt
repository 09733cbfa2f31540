/*
 * Describes the selection tree for a query that lists MVPD entries through one root field with no
 * arguments. Each entry carries an id, display data, a tier, a concurrency flag, and three small
 * nested objects for logos, a store link and a key/value hash. No fragments, __typename or
 * variables are involved, so the shape is fixed. Nested lists are declared above __mvpd because
 * the object initializes its properties in order.
 */
package com.brarelix.appsvcs.graphql.selections

import com.brarelix.appsvcs.graphql.type.GraphQLBoolean
import com.brarelix.appsvcs.graphql.type.GraphQLID
import com.brarelix.appsvcs.graphql.type.GraphQLInt
import com.brarelix.appsvcs.graphql.type.GraphQLString
import com.brarelix.appsvcs.graphql.type.Hash
import com.brarelix.appsvcs.graphql.type.Logos
import com.brarelix.appsvcs.graphql.type.MVPD
import com.brarelix.appsvcs.graphql.type.StoreURL
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetMvpdQuerySelections {
  /**
   * Only the phone field of the logos object is requested.
   */
  private val __logos: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "phone",
        type = GraphQLString.type
      ).build()
  )

  private val __storeURL: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "playStoreUrl",
        type = GraphQLString.type
      ).build()
  )

  private val __hash: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "key",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "value",
        type = GraphQLString.type
      ).build()
  )

  /**
   * Only id is non-null. Every other field, including tier and concurrencyMonitoringEnabled, may
   * come back null, and readers of the response have to handle that.
   */
  private val __mvpd: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "id",
        type = GraphQLID.type.notNull()
      ).build(),
      CompiledField.Builder(
        name = "providerUrl",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "displayName",
        type = GraphQLString.type
      ).build(),
      CompiledField.Builder(
        name = "logos",
        type = Logos.type
      ).selections(
        selections = __logos
      ).build(),
      CompiledField.Builder(
        name = "storeURL",
        type = StoreURL.type
      ).selections(
        selections = __storeURL
      ).build(),
      CompiledField.Builder(
        name = "tier",
        type = GraphQLInt.type
      ).build(),
      CompiledField.Builder(
        name = "hash",
        type = Hash.type
      ).selections(
        selections = __hash
      ).build(),
      CompiledField.Builder(
        name = "concurrencyMonitoringEnabled",
        type = GraphQLBoolean.type
      ).build()
  )

  /**
   * mvpd takes no arguments and returns a nullable list of MVPD objects, each read with __mvpd.
   */
  public val __root: List<CompiledSelection> = listOf(
      CompiledField.Builder(
        name = "mvpd",
        type = MVPD.type.list()
      ).selections(
        selections = __mvpd
      ).build()
  )
}
