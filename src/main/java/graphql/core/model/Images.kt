/*
 * Wraps the optional size table that is read from the JSON key sizes.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Images(
    val sizes: ImageSizes?
)
