/*
 * Holds five required string settings; parsing fails if any key is missing or null.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Freewheel(
    val fwAdProviderSSIDPhone: String,
    val fwAdProviderSSIDTab: String,
    val fwAdProviderProfile: String,
    val fwAdProviderNetworkID: String,
    val fwAdProviderServerURL: String,
)
