/*
 * A Moshi-generated adapter decodes this feature detail. JSON key ribbonImageUrl fills
 * mobileImageUrl, the other fields use their own names, and all are nullable.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StreamingRibbon(@Json(name = "ribbonImageUrl") val mobileImageUrl: String?,
                           val imageUrl: String?,
                           @Json(name = "text") val text: String?,
                           val doc: DocFeatureStreaming?
                           ): FeatureDetail()
