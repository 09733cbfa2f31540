/*
 * Holds two required strings; parsing fails if either key is missing or null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comscore(
    val publisherId: String,
    val publisherSecret: String,
)
