/*
 * Holds two required strings; a missing or null key fails parsing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleCast(
    val closedCaptionNamespace: String,
    val castId: String,
)
