/*
 * A FeatureDetail whose JSON keys differ from its property names: tvImageUrl fills mediaId,
 * hubTitle and description fill the contentFeedContent fields, hubDoc fills doc, and
 * callToActionOverride fills overrideCTA.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureHubPriorityTile(
    @Json(name = "tvImageUrl") val mediaId: String?,
    @Json(name = "mobileImageUrl") val mobileImage: String?,
    val logoUrl: String?,
    @Json(name = "sponsorLogo") val sponsorLogoText: String?,
    @Json(name = "hubTitle") val contentFeedContentTitle: String?,
    @Json(name = "description") val contentFeedContentDescription: String?,
    @Json(name = "hubDoc") val doc: ScreensHolder?,
    @Json(name = "callToActionOverride") val overrideCTA: String?
) : FeatureDetail()
