/*
 * Maps the removeFromQueue JSON field to a nullable result string.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoveFromQueueResponse(
    @Json(name = "removeFromQueue")
    val result: String?
)
