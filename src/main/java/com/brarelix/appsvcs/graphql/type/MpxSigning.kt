/*
 * Exposes the GraphQL object type MpxSigning as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class MpxSigning {
    companion object {
        val type = ObjectType.Builder("MpxSigning").build()
    }
}
