/*
 * Groups optional subscriber details that are nested under the subscribe params. Each field
 * defaults to Absent, so Apollo omits it from the request rather than sending null.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.Optional

data class NewsletterMutation_Data(
    val firstName: Optional<String> = Optional.Absent,
    val lastName: Optional<String> = Optional.Absent,
    val location: Optional<String> = Optional.Absent,
    val platform: Optional<String> = Optional.Absent,
    val tactic: Optional<String> = Optional.Absent
)
