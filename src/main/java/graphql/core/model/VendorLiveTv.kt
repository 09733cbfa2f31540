/*
 * Holds live TV vendor settings parsed by Moshi; absent JSON fields stay null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorLiveTv(
    val url: String? = null,
    val switch: String? = null,
    val enableDAI: Boolean? = null,
)
