/*
 * Middle layer of the newsletter mutation response, holding the nullable subscribe result.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterMutationSubscribeWrapper(
    val subscribe: NewsletterMutationSubscribe?
)
