/*
 * Exposes the GraphQL object type AltaVex as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class AltaVex {
    companion object {
        val type = ObjectType.Builder("AltaVex").build()
    }
}
