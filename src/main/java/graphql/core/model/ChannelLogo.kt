/*
 * Holds a channel logo's nullable url, read by a Moshi-generated adapter.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChannelLogo(val url: String?)
