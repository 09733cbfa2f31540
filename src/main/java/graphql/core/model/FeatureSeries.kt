/*
 * Models a featured series decoded by a Moshi-generated adapter, which reads imageUrl and
 * mobileImageUrl from the JSON keys "image" and "mobileImage". It fills in FeatureProgramPreview
 * by unwrapping each FeatureImageURL to its url.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureSeries(
    @Json(name = "image") val imageUrl: FeatureImageURL?,
    @Json(name = "mobileImage") val mobileImageUrl: FeatureImageURL?,
    @Json(name = "callToAction") val callToAction: String?,
    @Json(name = "callToActionOverrideLong") val callToActionOverrideLong: String?,
    @Json(name = "description") val description: String?,
    val doc: Series?,
    val subheading: String?
) : FeatureDetail(), FeatureProgramPreview {
    /**
     * Taken from doc once, at construction, and null when doc is missing.
     */
    override val images: Images? = doc?.images
    override val previewUrl: String?
        get() = imageUrl?.url
    override val mobileImage: String?
        get() = mobileImageUrl?.url
}
