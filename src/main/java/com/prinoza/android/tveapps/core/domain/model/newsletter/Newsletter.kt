package com.prinoza.android.tveapps.core.domain.model.newsletter

/** The newsletter about the program [slug]: its list id and the source name sign-ups report. */
data class Newsletter(
    val slug: String,
    val subscriptionId: String,
    val source: String,
)

/** How a newsletter sign-up ended. */
enum class NewsletterSubscriptionStatus {
    SUCCESSFUL,
    ALREADY_SUBSCRIBED,
    DEFAULT_ERROR,
}
