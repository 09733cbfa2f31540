package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Response to adding an item to the user's queue.
 */
@JsonClass(generateAdapter = true)
data class AddToQueueResponse(@Json(name = "addToQueue") val result: String?)
