/*
 * Turns a TVE detail link, in scheme or intent form, into a show, movie or special detail screen.
 * Whether the screen is expanded comes from the link's expand query parameter.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.detail

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher

/**
 * Matches <prefix>(showid|moviesid|specialsid)/<id>[?query]: opens that detail screen, expanded
 * when the link asks for it with expand=true.
 */
class TVEDetailDeeplinkMatcher(
    scheme: String,
    applicationId: String,
) : TVEBaseDeeplinkMatcher() {

    /**
     * Groups: 1 prefix, 2 type, 3 id, 4 optional query. A trailing slash before the query is
     * allowed.
     */
    override val pattern: Regex =
        Regex("${getPatternPrefix(applicationId, scheme)}(showid|moviesid|specialsid)/([a-z0-9]+)/?(\\?\\S*)?", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection {
        // Group 1 holds the prefix, so the type and id sit in groups 2 and 3.
        val type = destructured.match.groupValues[2]
        val id = destructured.match.groupValues[3]
        // toBoolean is true only for "true" in any case, so a missing or different expand value
        // opens the screen folded.
        return DeeplinkDirection.RootNode(
            getDirection(type, id, expand = parameters["expand"].toBoolean()),
            cmpid = parameters["cmpid"],
        )
    }
}
