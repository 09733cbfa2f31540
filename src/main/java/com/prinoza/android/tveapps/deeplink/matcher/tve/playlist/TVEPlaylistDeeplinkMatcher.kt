/*
 * Turns a TVE playlist link, in scheme or intent form, into that playlist's screen, with cmpid as
 * the campaign id.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.playlist

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher

/** Matches <prefix>playlist/<id>[?query]: opens that playlist. */
class TVEPlaylistDeeplinkMatcher(
    scheme: String,
    applicationId: String,
) : TVEBaseDeeplinkMatcher() {

    /**
     * Group 1 is the prefix, so the playlist id is group 2.
     */
    override val pattern: Regex =
        Regex("${getPatternPrefix(applicationId, scheme)}playlist/([a-z0-9-]+)/?(\\?\\S*)?", RegexOption.IGNORE_CASE)

    /**
     * The id is passed on without a lookup.
     */
    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection =
        DeeplinkDirection.RootNode(NavAction.ActionToPlaylist(destructured.match.groupValues[2]), cmpid = parameters["cmpid"])
}
