/*
 * Exposes the GraphQL object type Messages as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Messages {
    companion object {
        val type = ObjectType.Builder("Messages").build()
    }
}
