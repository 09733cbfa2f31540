/*
 * Exposes the GraphQL object type Loggly as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class Loggly {
    companion object {
        val type = ObjectType.Builder("Loggly").build()
    }
}
