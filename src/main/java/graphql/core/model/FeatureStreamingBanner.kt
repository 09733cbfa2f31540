/*
 * Models a streaming banner decoded by Moshi. Unlike the series and special models, it does not
 * implement FeatureProgramPreview, so callers read its background images as raw FeatureImageURL
 * fields.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureStreamingBanner(
    val title: String?,
    val titleUrl: FeatureLogo?,
    val callToAction: String?,
    val label: String?,
    @Json(name = "sponsorLogo") val sponsorLogoUrl: String?,
    val sponsorLogoText: String?,
    val backgroundImage: FeatureImageURL?,
    val mobileBackgroundImage: FeatureImageURL?,
    val doc: DocFeatureStreaming?,
    val description: String?
) : FeatureDetail()
