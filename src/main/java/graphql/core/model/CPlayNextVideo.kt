/*
 * Wraps one optional Video stored under the key cPlayNextVideo, null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CPlayNextVideo(
    val cPlayNextVideo: Video? = null,
)
