/*
 * Supplies fixed scheme and host strings for deep links as compiled-in constants.
 */
package com.prinoza.android.tveapps.deeplink

import com.prinoza.android.tveapps.deeplink.provider.LinkProvider

class LinkProviderImpl : LinkProvider {
    override val scheme = "historyplus"
    override val host = "play.streaming.example"
}
