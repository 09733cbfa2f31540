/*
 * Turns a home link into a direction to the home tab and passes on the link's cmpid parameter as
 * the campaign id.
 */
package com.prinoza.android.tveapps.deeplink.matcher

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction

/** Matches <scheme>://home: opens the home tab. */
class MainDeeplinkMatcher(scheme: String) : DeeplinkMatcher {

    /**
     * Escaping keeps the scheme and "://" literal, and case is ignored, so HOME matches too.
     */
    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}home", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection = DeeplinkDirection.RootNode(NavAction.ActionToHome, cmpid = parameters["cmpid"])
}
