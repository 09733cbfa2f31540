/*
 * Holds one nullable Video field, read by a Moshi-generated JSON adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CPlayNextVideoResponse(
    val cPlayNextVideo: Video?
)
