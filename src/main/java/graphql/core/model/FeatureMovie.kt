/*
 * Holds a featured movie read by a Moshi-generated adapter, which maps the JSON keys named in
 * @Json onto renamed properties and exposes preview images through FeatureProgramPreview.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureMovie constructor(
    @Json(name = "featureImage")
    val imageUrl: FeatureImageURL?,
    @Json(name = "mobileImage")
    val mobileImageUrl: FeatureImageURL?,
    @Json(name = "callToAction") val callToAction: String?,
    @Json(name = "callToActionOverrideLong") val callToActionOverrideLong: String?,
    val description: String?,
    val style: String?,
    val doc: Movie?,
    val subheading: String?
) : FeatureDetail(), FeatureProgramPreview {
    /**
     * Read from doc once, at construction, and null when doc is null; the getters below instead
     * re-read their image wrappers on each access.
     */
    override val images: Images? = doc?.images
    override val previewUrl: String?
        get() = imageUrl?.url
    override val mobileImage: String?
        get() = mobileImageUrl?.url
}
