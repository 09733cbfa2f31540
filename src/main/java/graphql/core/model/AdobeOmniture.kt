/*
 * Moshi parses these three strings, and each must be present and non-null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdobeOmniture(val marketingCloudOrgId: String, val reportSuite: String, val trackingServer: String)
