/*
 * Exposes the GraphQL object type MVPD as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MVPD {
    companion object {
        val type = ObjectType.Builder("MVPD").build()
    }
}
