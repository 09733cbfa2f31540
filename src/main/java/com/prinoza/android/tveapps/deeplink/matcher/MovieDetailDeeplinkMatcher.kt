/*
 * Turns a movie link into that movie's detail screen. The id comes from the pattern's only capture
 * group and the campaign id from cmpid.
 */
package com.prinoza.android.tveapps.deeplink.matcher

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction

/** Matches <scheme>://movie/<id>: opens that movie's detail screen. */
class MovieDetailDeeplinkMatcher(scheme: String) : DeeplinkMatcher {

    /**
     * Ids may hold letters, digits and hyphens; IGNORE_CASE lets upper-case letters match as well.
     */
    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}movie/([a-z0-9-]+)", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection =
        DeeplinkDirection.RootNode(NavAction.ActionToMovieDetail(destructured.match.groupValues[1]), cmpid = parameters["cmpid"])
}
