/*
 * Turns a special link into that special's detail screen, using capture group 1 as the id and
 * cmpid as the campaign id.
 */
package com.prinoza.android.tveapps.deeplink.matcher.svod

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/** Matches <scheme>://special/<id>: opens that special's detail screen. */
class SvodSpecialDetailDeeplinkMatcher(scheme: String) : DeeplinkMatcher {

    /**
     * Ids may hold letters, digits and hyphens, in any case.
     */
    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}special/([a-z0-9-]+)", RegexOption.IGNORE_CASE)

    /**
     * No lookup is made, so the direction does not depend on the special existing.
     */
    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection =
        DeeplinkDirection.RootNode(NavAction.ActionToSpecialDetail(destructured.match.groupValues[1]), cmpid = parameters["cmpid"])
}
