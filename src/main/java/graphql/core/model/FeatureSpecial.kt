/*
 * Models a featured special decoded by a Moshi-generated adapter. It mirrors FeatureSeries, except
 * that the wide image comes from the JSON key "featureImage" and there is an extra style field.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureSpecial(
    val style: String?,
    @Json(name = "featureImage") val imageUrl: FeatureImageURL?,
    @Json(name = "mobileImage") val mobileImageUrl: FeatureImageURL?,
    @Json(name = "callToAction") val callToAction: String?,
    @Json(name = "callToActionOverrideLong") val callToActionOverrideLong: String?,
    @Json(name = "description") val description: String?,
    val doc: Special?,
    val subheading: String?
) : FeatureDetail(), FeatureProgramPreview {
    /**
     * Copied from the nested Special at construction, so it is null whenever doc is null.
     */
    override val images: Images? = doc?.images
    /**
     * Null if the JSON carried no featureImage object or that object had no url.
     */
    override val previewUrl: String?
        get() = imageUrl?.url
    override val mobileImage: String?
        get() = mobileImageUrl?.url
}
