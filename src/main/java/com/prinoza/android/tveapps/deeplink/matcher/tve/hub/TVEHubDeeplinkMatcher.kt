/*
 * Turns a hub link into that streaming hub, found by its slug. It accepts only the scheme form,
 * not the intent prefix.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.hub

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher

/** Matches <scheme>://hub/<slug>[?query]: opens that streaming hub. */
class TVEHubDeeplinkMatcher(
    scheme: String,
) : TVEBaseDeeplinkMatcher() {

    /**
     * There is no prefix group here, so the slug is group 1. The optional slash and query are
     * matched but not read.
     */
    override val pattern: Regex =
        Regex("${Regex.escape("$scheme://")}hub/([a-z0-9-]+)/?(\\?\\S*)?", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection =
        DeeplinkDirection.RootNode(NavAction.ActionToHub(destructured.match.groupValues[1]), cmpid = parameters["cmpid"])
}
