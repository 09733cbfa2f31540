/*
 * Describes the GraphQL object type Movie and records that it implements the IProgram interface
 * type.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Movie {
    companion object {
        val type = ObjectType.Builder("Movie")
            .interfaces(listOf(
                IProgram.type
            ))
            .build()
    }
}
