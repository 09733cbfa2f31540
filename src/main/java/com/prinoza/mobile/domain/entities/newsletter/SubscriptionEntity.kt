/*
 * Pairs a status string with an integer code; both have defaults, so either can be omitted.
 */
package com.prinoza.mobile.domain.entities.newsletter

data class SubscriptionEntity(
    val status: String = "",
    val code: Int = 0
)
