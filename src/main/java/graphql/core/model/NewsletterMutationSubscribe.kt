/*
 * Holds a mutation's nullable status and errorCode strings, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsletterMutationSubscribe(val status: String?, val errorCode: String?)
