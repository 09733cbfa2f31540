/*
 * Maps the built-in schema scalar Boolean to the Kotlin class kotlin.Boolean.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
  companion object {
    val type: CustomScalarType = CustomScalarType("Boolean", "kotlin.Boolean")
  }
}
