/*
 * Moshi-parsed feature video whose preview and mobile image URLs are read, on each access, from
 * its two optional feature image wrappers, while its images come from the attached video.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureVideo(
    @Json(name = "featureImage")
    val imageUrl: FeatureImageURL?,

    @Json(name = "mobileImage")
    val mobileImageUrl: FeatureImageURL?,

    @Json(name = "callToAction")
    val callToAction: String?,

    @Json(name = "callToActionOverrideLong")
    val callToActionOverrideLong: String?,

    val doc: Video?
) : FeatureDetail(), FeatureProgramPreview {
    /**
     * Set once at construction and not part of data class equality.
     */
    override val images: Images? = doc?.images

    override val previewUrl: String?
        get() = imageUrl?.url

    override val mobileImage: String?
        get() = mobileImageUrl?.url
}
