/*
 * An all-optional entry, each field null when absent: url, logos, store links, a Long tier, an
 * MVPDHash key-value pair, a flag and a name.
 */
package graphql.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MVPD(
    val id: String? = null,
    val providerUrl: String? = null,
    val logos: Logos? = null,
    val storeURL: StoreURL? = null,
    val tier: Long? = null,
    val hash: MVPDHash? = null,
    val concurrencyMonitoringEnabled: Boolean? = null,
    val displayName: String? = null,
)
