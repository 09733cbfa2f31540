/*
 * A FeatureDetail whose fields are all optional and default to null; snake_case keys map to
 * camelCase, and the key imageMobile fills mobileImageUrl.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureMVPDMessaging(
    val title: String? = null,
    @Json(name = "mvpd_provider_id") val mvpdProviderId: String? = null,
    @Json(name = "image_url") val imageUrl: FeatureImageURL? = null,
    val subheading: String? = null,
    @Json(name = "external_url") val externalUrl: String? = null,
    @Json(name = "imageMobile") val mobileImageUrl: FeatureImageURL? = null,
) : FeatureDetail()
