/*
 * LiveRamp settings parsed by Moshi from JSON; each field falls back to null when its key is
 * absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Liveramp(
    val url: String? = null,
    val envelopePath: String? = null,
    val refreshPath: String? = null,
    val placementId: String? = null,
    val origin: String? = null,
    val enabled: Boolean? = null,
)
