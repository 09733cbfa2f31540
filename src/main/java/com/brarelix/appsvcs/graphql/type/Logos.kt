/*
 * Exposes the GraphQL object type Logos as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Logos {
    companion object {
        val type = ObjectType.Builder("Logos").build()
    }
}
