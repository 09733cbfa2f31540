package com.prinoza.android.tveapps.core.remote.player.cdn

/** The CDN decision: the CDNs to play from, best first, each with its rendition keys in [Cdn.custom]. */
data class CdnResponse(val cdns: List<Cdn>?) {
    data class Cdn(val provider: String?, val host: String?, val custom: Map<String, String>?)
}
