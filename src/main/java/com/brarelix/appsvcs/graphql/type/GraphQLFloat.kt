/*
 * Maps the schema scalar Float to the Kotlin class name kotlin.Double, not to kotlin.Float.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * Built-in Float
 */
class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
