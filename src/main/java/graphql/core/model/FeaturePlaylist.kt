/*
 * Holds a featured playlist read by a Moshi-generated adapter; the JSON keys featureImage and
 * labelText fill imageUrl and label, and every field may be null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePlaylist constructor(
    val subheading: String?,
    @Json(name = "featureImage")
    val imageUrl: FeatureImageURL?,
    @Json(name = "callToAction") val callToAction: String?,
    @Json(name = "callToActionOverrideLong") val callToActionOverrideLong: String?,
    @Json(name = "labelText") val label: String?,
    val doc: FeaturePlaylistDoc?
) : FeatureDetail()
