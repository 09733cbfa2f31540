/*
 * Holds an event banner feature decoded by Moshi, with image, logo and title fields plus a
 * call-to-action string that is mapped to an action type.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureEventBanner(
        @Json(name = "backgroundImageUrl") val backgroundImageUrl: String?,
        @Json(name = "imageMobileUrl") val mobileBackgroundImageUrl: String?,
        @Json(name = "sponsorLogo") val sponsorLogoUrl: String?,
        @Json(name = "eventTitle") val title: String?,
        @Json(name = "bannerDoc") val doc: DocHubEventBanner?,
        @Json(name = "callToAction") val callToAction: String?
) : FeatureDetail() {

    /**
     * Recomputed on each read from callToAction via EventBannerActionType.getByType.
     */
    val eventBannerActionType: EventBannerActionType
        get() = EventBannerActionType.getByType(callToAction)
}
