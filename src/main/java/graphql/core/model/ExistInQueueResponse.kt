/*
 * Reads the JSON key existsInQueue into result, which is null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExistInQueueResponse(
    @Json(name = "existsInQueue") val result: Boolean?
)
