/*
 * Turns a playlist link into that playlist's screen. The first capture group is the playlist id,
 * and the cmpid parameter goes along as the campaign id.
 */
package com.prinoza.android.tveapps.deeplink.matcher.svod

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/** Matches <scheme>://playlist/<id>: opens that playlist. */
class SvodPlaylistDeeplinkMatcher(scheme: String) : DeeplinkMatcher {

    /**
     * Group 1 takes letters, digits and hyphens in any case.
     */
    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}playlist/([a-z0-9-]+)", RegexOption.IGNORE_CASE)

    /**
     * No lookup is made, so an id that exists nowhere still gives a direction.
     */
    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection =
        DeeplinkDirection.RootNode(NavAction.ActionToPlaylist(destructured.match.groupValues[1]), cmpid = parameters["cmpid"])
}
