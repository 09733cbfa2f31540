/*
 * Exposes the GraphQL object type LiveTV as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LiveTV {
    companion object {
        val type = ObjectType.Builder("LiveTV").build()
    }
}
