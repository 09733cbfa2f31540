/*
 * Holds one optional Progress read from the "cPlayContinueWatchVideo" JSON key.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProgressHandler(
    @Json(name = "cPlayContinueWatchVideo")
    val progress: Progress?
)
