/*
 * Playback progress record with position, runtime, percentage and optional video details.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Fields defaulting to null may be missing from the JSON, and videoId is read from the key
 * video_id.
 */
@JsonClass(generateAdapter = true)
data class Progress(
    val id: String,
    val position: Float?,
    val runtime: Float?,
    val percentage: Float?,
    val displayMetadata: ProgressDisplayMetadata? = null,
    val video: Video? = null,
    @Json(name = "video_id") val videoId: String? = null
)
