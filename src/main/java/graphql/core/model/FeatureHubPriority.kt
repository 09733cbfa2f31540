/*
 * Carries a hub priority feature's image, logo and text fields, all nullable, as decoded by Moshi.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureHubPriority(
    @Json(name = "imageUrl") val mainImageUrl: String?,
    @Json(name = "hubImageMobile") val mobileMainImageUrl: String?,
    @Json(name = "logoUrl") val hubLogoUrl: String?,
    @Json(name = "sponsorLogo") val sponsorLogoUrl: String?,
    val title: String?,
    val description: String?,
    @Json(name = "callToAction") val callToActionText: String?,
    @Json(name = "contentStatusText") val contentStatusText: String?,
    @Json(name = "customText") val customText: String?
) : FeatureDetail()
