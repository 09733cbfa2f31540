/*
 * Moshi JSON model holding a movie's optional call-to-action text, with no default.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MovieDisplayMetadata(
    val callToAction: String?
)
