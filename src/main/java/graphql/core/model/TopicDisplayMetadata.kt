/*
 * Wraps one optional logline string, null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TopicDisplayMetadata(
    val logline: String? = null,
)
