/*
 * Carries optional event details for the subscribe params. Each field defaults to Absent, so unset
 * values are left out of the request.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.Optional

data class NewsletterMutation_Event(
    val source: Optional<String> = Optional.Absent,
    val type: Optional<String> = Optional.Absent,
    val statusNote: Optional<String> = Optional.Absent,
    val meta: Optional<String> = Optional.Absent
)
