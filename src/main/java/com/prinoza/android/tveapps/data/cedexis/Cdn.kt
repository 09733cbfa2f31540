package com.prinoza.android.tveapps.data.cedexis

/**
 * One CDN of the CDN-selection service's list; custom holds the query values the player's
 * URL takes (asset types, switch, ad dlids), keyed as the config's CdnDecision names them.
 */
data class Cdn(
    val provider: String? = null,
    val url: String? = null,
    val custom: Map<String, String>? = null
)
