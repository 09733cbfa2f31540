/*
 * Holds the input for a newsletter subscribe call, where email and lid are required. The four
 * Optional fields default to Absent, so Apollo leaves them out of the request.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.Optional

data class NewsletterMutationSubscribe_Params(
    val email: String,
    val lid: kotlin.collections.List<String>,
    val zipcode: Optional<String> = Optional.Absent,
    val state: Optional<String> = Optional.Absent,
    val data: Optional<NewsletterMutation_Data> = Optional.Absent,
    val event: Optional<NewsletterMutation_Event> = Optional.Absent
)
