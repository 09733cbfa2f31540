/*
 * Groups JSON messages; roadBlock stays null when its key is missing.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Messages(
    val roadBlock: Message? = null,
)
