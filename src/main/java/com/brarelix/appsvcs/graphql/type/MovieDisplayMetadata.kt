/*
 * Exposes the GraphQL object type MovieDisplayMetadata as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MovieDisplayMetadata {
    companion object {
        val type = ObjectType.Builder("MovieDisplayMetadata").build()
    }
}
