/*
 * Maps the GraphQL ID scalar to a Kotlin String for Apollo.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo.api.ScalarType

enum class CustomType : ScalarType {
    ID {
        override fun typeName(): String = "ID"
        override fun className() = "kotlin.String"
    }
}
