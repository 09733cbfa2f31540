/*
 * Exposes the GraphQL object type Locations as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Locations {
    companion object {
        val type = ObjectType.Builder("Locations").build()
    }
}
