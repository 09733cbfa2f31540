/*
 * Carries one carousel feature detail, with texts, images, logos, a link and a streaming doc, all
 * nullable.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key sponsorLogo fills sponsorLogoUrl; all other keys match their property names.
 */
@JsonClass(generateAdapter = true)
data class FeatureCarousel(
    val title: String?,
    val label: String?,
    val callToAction: String?,
    val clickThroughTargetType: String?,
    val shortDescription: String?,
    val description: String?,
    val imageUrl: String?,
    val imageMobileUrl: String?,
    val logoUrl: String?,
    @Json(name = "sponsorLogo") val sponsorLogoUrl: String?,
    val sponsorLogoText: String?,
    val url: String?,
    val doc: DocFeatureStreaming?
) : FeatureDetail()
