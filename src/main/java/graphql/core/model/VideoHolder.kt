/*
 * Wraps an optional Video under the JSON key video.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoHolder(
    val video: Video? = null,
)
