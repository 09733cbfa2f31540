/*
 * Exposes the GraphQL object type LocationListItem as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class LocationListItem {
    companion object {
        val type = ObjectType.Builder("LocationListItem").build()
    }
}
