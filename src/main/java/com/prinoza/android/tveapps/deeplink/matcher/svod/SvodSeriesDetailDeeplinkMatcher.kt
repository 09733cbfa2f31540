/*
 * Turns a series link into that series' detail screen, using capture group 1 as the id and cmpid
 * as the campaign id.
 */
package com.prinoza.android.tveapps.deeplink.matcher.svod

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/** Matches <scheme>://series/<id>: opens that series' detail screen. */
class SvodSeriesDetailDeeplinkMatcher(scheme: String) : DeeplinkMatcher {

    /**
     * Ids may hold letters, digits and hyphens, in any case.
     */
    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}series/([a-z0-9-]+)", RegexOption.IGNORE_CASE)

    /**
     * The id is not checked here; any id that matches the pattern gives a direction.
     */
    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection =
        DeeplinkDirection.RootNode(NavAction.ActionToSeriesDetail(destructured.match.groupValues[1]), cmpid = parameters["cmpid"])
}
