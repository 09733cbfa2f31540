/*
 * Groups four newsletter string fields, each with a default, so any can be omitted.
 */
package com.prinoza.mobile.domain.entities.newsletter

data class NewsletterEntity(
    val id: String = "",
    val slug: String = "",
    val subscriptionId: String = "",
    val source: String = ""
)
