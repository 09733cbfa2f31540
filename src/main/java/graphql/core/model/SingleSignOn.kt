/*
 * Holds two required strings; maxPromptCount arrives as text, not a number.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SingleSignOn(
    val maxPromptCount: String,
    val promptCopy: String,
)
