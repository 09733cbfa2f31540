/*
 * Exposes the GraphQL object type LiveTVScreens as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LiveTVScreens {
    companion object {
        val type = ObjectType.Builder("LiveTVScreens").build()
    }
}
