/*
 * Exposes the GraphQL object type Native as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Native {
    companion object {
        val type = ObjectType.Builder("Native").build()
    }
}
