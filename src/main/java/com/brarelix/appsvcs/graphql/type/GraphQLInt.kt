/*
 * Maps the schema scalar Int to the Kotlin class name kotlin.Int.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
