/*
 * Outer JSON response for the newsletter mutation, nesting the subscribe wrapper.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterMutationResponse(
    val newsletters: NewsletterMutationSubscribeWrapper?
)
