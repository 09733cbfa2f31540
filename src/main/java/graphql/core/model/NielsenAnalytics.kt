/*
 * Holds an optional app id read from the JSON key appID.
 */
package graphql.core.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NielsenAnalytics(
    @Json(name = "appID") val appId: String? = null
)
