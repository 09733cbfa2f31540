/*
 * Turns a TVE expand link into the matching detail screen, always expanded and scrolled to the
 * named video.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.detail

import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher

/**
 * Matches <prefix>(showid|moviesid|specialsid)/<id>/expand/(pid|tpid)/<id>[?query]: opens the
 * detail screen scrolled to that video, expanded.
 */
class TVEDetailExpandDeeplinkMatcher(
    scheme: String,
    applicationId: String,
) : TVEBaseDeeplinkMatcher() {

    /**
     * Groups: 1 prefix, 2 type, 3 id, 4 pid or tpid, 5 video id, 6 optional query.
     */
    override val pattern: Regex =
        Regex(
            "${getPatternPrefix(applicationId, scheme)}(showid|moviesid|specialsid)/([a-z0-9]+)/expand/(pid|tpid)/([a-z0-9]+)(\\?\\S*)?",
            RegexOption.IGNORE_CASE,
        )

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection {
        // pid and tpid are handled alike: group 5 becomes the scroll target either way, and group
        // 4 is never read.
        val groups = destructured.match.groupValues
        return DeeplinkDirection.RootNode(
            getDirection(groups[2], groups[3], scrollToVideoId = groups[5], expand = true),
            cmpid = parameters["cmpid"],
        )
    }
}
