/*
 * Exposes the GraphQL object type Liveramp as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Liveramp {
    companion object {
        val type = ObjectType.Builder("Liveramp").build()
    }
}
