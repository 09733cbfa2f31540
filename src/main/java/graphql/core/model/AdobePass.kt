/*
 * Every field except requestorId is required by Moshi's parsing; requestorId defaults to null when
 * absent.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdobePass(
    val softwareStatement: String,
    val cmUrl: String,
    val applicationId: String,
    val concurrencyMonitoringEnabled: Boolean,
    val requestorId: String? = null,
)
