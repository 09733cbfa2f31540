/*
 * Turns a TVE tab link, in scheme or intent form, into the home, shows or movies tab, with cmpid
 * as the campaign id.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.tabs

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher

/** Matches <prefix>(home|shows|movies)[/][?query]: opens that tab. */
class TVETabsDeeplinkMatcher(
    scheme: String,
    applicationId: String,
) : TVEBaseDeeplinkMatcher() {

    /**
     * Group 2 holds the tab name; an optional slash and query may follow.
     */
    override val pattern: Regex =
        Regex("${getPatternPrefix(applicationId, scheme)}(home|shows|movies)/?(\\?\\S*)?", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection {
        // Lowercased because IGNORE_CASE also matches "Shows". "home", and any name other than
        // shows or movies, lead to home.
        val action = when (destructured.match.groupValues[2].lowercase()) {
            "shows" -> NavAction.ActionToShow
            "movies" -> NavAction.ActionToMovies
            else -> NavAction.ActionToHome
        }
        return DeeplinkDirection.RootNode(action, cmpid = parameters["cmpid"])
    }
}
