package com.brarelix.appsvcs.graphql

import com.apollographql.apollo3.api.Query

/**
 * Apollo GraphQL query whose typed response is GetConfigQuery.Data.
 */
class GetConfigQuery : Query<GetConfigQuery.Data> {

    // Zendesk settings: app ID, optional URL and client ID.
    data class Zendesk(
        val appID: String,
        val url: String?,
        val clientID: String
    )
}
