/*
 * Holds a featured episode decoded by Moshi from JSON and exposes its artwork to
 * FeatureProgramPreview callers as plain URL strings.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureEpisode(
    @Json(name = "featureImage") val imageUrl: FeatureImageURL?,
    @Json(name = "mobileImage") val mobileImageUrl: FeatureImageURL?,
    @Json(name = "callToAction") val callToAction: String?,
    @Json(name = "callToActionOverrideLong") val callToActionOverrideLong: String?,
    @Json(name = "suppressSeasonNumberEpisodeNumber") val suppresSeasonNumberEpisodeNumber: Boolean?,
    @Json(name = "description") val description: String?,
    val doc: Episode?,
    val subheading: String?,
    val style: String?
) : FeatureDetail(), FeatureProgramPreview {

    /**
     * Computed once at construction from doc, so it is null whenever doc or its images are null.
     */
    override val images: Images? = doc?.images

    /**
     * The getter unwraps the URL again on each read.
     */
    override val previewUrl: String?
        get() = imageUrl?.url

    override val mobileImage: String?
        get() = mobileImageUrl?.url

}
