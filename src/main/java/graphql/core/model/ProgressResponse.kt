/*
 * Wraps the nullable progress returned under the cPlayContinueWatchVideo field.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressResponse(val cPlayContinueWatchVideo: Progress?)
