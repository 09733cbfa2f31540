/*
 * Holds a priority feature read by a Moshi-generated adapter, with every constructor field
 * declared nullable, including the nested call-to-action Video.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeaturePriority constructor(
    val id: String?,
    val title: String?,
    val subtext: String?,
    val description: String?,
    @Json(name = "imageUrl")
    val mainImageUrl: String?,
    @Json(name = "mainImageMobile")
    val mainImageMobile: String?,
    @Json(name = "logo")
    val logoUrl: String?,
    @Json(name = "emailMe") val email_me: Boolean?,
    @Json(name = "call_to_action_text") val callToActionText: String?,
    @Json(name = "call_to_action_url") val callToActionUrl: String?,
    @Json(name = "call_to_action_video") val callToActionVideo: Video?,
    val mode: String?
) : FeatureDetail()
