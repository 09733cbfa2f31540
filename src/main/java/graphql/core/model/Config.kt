/*
 * Groups optional brand, settings, vendor, user-agent and native sections, each null when absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
    val brand: Brand? = null,
    val settings: Settings? = null,
    val vendor: Vendor? = null,
    val userAgent: String? = null,
    val native: Native? = null
)
