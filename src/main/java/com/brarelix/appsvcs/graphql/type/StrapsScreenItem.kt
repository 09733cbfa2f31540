/*
 * Describes the GraphQL object type StrapsScreenItem, declaring no interfaces.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class StrapsScreenItem {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "StrapsScreenItem").build()
  }
}
