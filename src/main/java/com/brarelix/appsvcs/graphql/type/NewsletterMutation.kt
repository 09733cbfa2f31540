/*
 * Exposes the GraphQL object type NewsletterMutation as a shared ObjectType descriptor.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.ObjectType

class NewsletterMutation {
    companion object {
        val type = ObjectType.Builder("NewsletterMutation").build()
    }
}
