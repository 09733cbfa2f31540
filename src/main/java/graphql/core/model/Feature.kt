/*
 * Moshi parses a feature with its raw type string and a polymorphic detail.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Feature(
    val id: String,
    val title: String?,
    @Json(name = "featureType") val featureType: String?,
    val featureDetail: FeatureDetail?
) {
    /**
     * Converts the raw string, which may be null, through FeatureType.getByType.
     */
    fun getFeatureType(): FeatureType {
        return FeatureType.getByType(featureType)
    }
}
