/*
 * Supplies a deep-link scheme and host, with an Android TV host that implementers may override.
 */
package com.prinoza.android.tveapps.deeplink.provider

interface LinkProvider {
    val scheme: String
    val host: String
    val androidTvHost: String
        get() = ""
}
