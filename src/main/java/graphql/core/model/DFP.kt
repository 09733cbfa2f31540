/*
 * Holds three optional strings read by Moshi, each null when its key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DFP(
    val contentSourceID: String? = null,
    val freewheelCSID: String? = null,
    val playerProfile: String? = null,
)
