/*
 * Holds one nullable string for each named image size or aspect ratio. Moshi's generated adapter
 * fills each one from the JSON key named in its @Json annotation.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so a key that is missing or null in the JSON becomes null instead of
 * failing the parse.
 */
@JsonClass(generateAdapter = true)
data class ImageSizes(
    @Json(name = "hero16x9") val hero16x9: String?,
    @Json(name = "featured16x9") val featured16x9: String?,
    @Json(name = "noTitle16x9") val noTitle16x9: String?,
    @Json(name = "priorityFeatureTitleLogo") val priorityFeatureTitleLogo: String?,
    @Json(name = "video16x9") val video16x9: String?,
    @Json(name = "primary16x9") val primary16x9: String?,
    @Json(name = "boxart1188x904") val boxart1188x904: String?,
    @Json(name = "priorityFeature16x9") val priorityFeature16x9: String?,
    @Json(name = "primary2x3") val primary2x3: String?,
    @Json(name = "primary1x1") val primary1x1: String?,
    @Json(name = "hero1x1") val hero1x1: String?,
    @Json(name = "noTitle1x1") val noTitle1x1: String?
)
