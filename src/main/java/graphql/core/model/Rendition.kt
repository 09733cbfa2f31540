/*
 * Holds rendition settings that Moshi reads from JSON. Each @Json annotation maps a snake_case key
 * such as hls_med_switchval onto a camelCase property. Every property is a nullable String
 * defaulting to null, so absent keys decode without error.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rendition(
    @Json(name = "assetTypes_med")
    val assetTypesMed: String? = null,
    @Json(name = "assetTypes_high")
    val assetTypesHigh: String? = null,
    @Json(name = "hls_med_switchval")
    val hlsMedSwitchval: String? = null,
    @Json(name = "hls_high_switchval")
    val hlsHighSwitchval: String? = null,
    @Json(name = "hls_dfpdai_dlid")
    val hlsDfpdaiDlid: String? = null,
    @Json(name = "hls_dfpdai_switchval")
    val hlsDfpdaiSwitchval: String? = null,
    @Json(name = "hls_dfpdai_vds_dlid")
    val hlsDfpdaiVdsDlid: String? = null,
    @Json(name = "hls_vds_switchval")
    val hlsVdsSwitchval: String? = null
)
