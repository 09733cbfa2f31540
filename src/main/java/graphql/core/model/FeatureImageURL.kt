/*
 * Wraps one optional url string, null when the key is absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeatureImageURL(
    val url: String? = null,
)
