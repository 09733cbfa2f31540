/*
 * Holds an optional Message under the key unknown, which defaults to null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LaunchScreenErrors(
    val unknown: Message? = null
)
