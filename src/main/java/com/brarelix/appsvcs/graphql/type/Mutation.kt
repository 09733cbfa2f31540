/*
 * Exposes the GraphQL object type Mutation as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Mutation {
    companion object {
        val type = ObjectType.Builder("Mutation").build()
    }
}
