/*
 * Moshi-parsed wrapper around a single Video, which may be null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResponse(val video: Video?)
