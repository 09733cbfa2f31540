/*
 * A FeatureDetail whose snake_case JSON keys map to camelCase properties; the key imageSecondary,
 * not a mobile key, fills mobileImageUrl. Every field is optional and defaults to null.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureLink(
    val title: String? = null,
    @Json(name = "image_url") val imageUrl: FeatureImageURL? = null,
    @Json(name = "call_to_action") val callToAction: String? = null,
    @Json(name = "call_to_action_override_long") val callToActionOverrideLong: String? = null,
    @Json(name = "button_text") val buttonText: String? = null,
    @Json(name = "external_url") val externalUrl: String? = null,
    val subheading: String? = null,
    @Json(name = "imageSecondary") val mobileImageUrl: FeatureImageURL? = null,
) : FeatureDetail()
