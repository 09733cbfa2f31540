package graphql.core.model

import com.squareup.moshi.JsonClass

/**
 * Settings for Adobe heartbeats.
 */
@JsonClass(generateAdapter = true)
data class AdobeHeartbeat(val trackingServer: String? = null)
