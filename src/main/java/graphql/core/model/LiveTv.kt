/*
 * Live TV flags read from JSON; each is null when its key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveTv(
    val enabled: Boolean? = null,
    val enableFast: Boolean? = null,
)
