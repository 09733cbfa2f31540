/*
 * Turns a video link straight into the player, with no detail screen beneath it, once it has
 * checked that the video's details load. A failure throws, so no direction is returned for a video
 * that can't be resolved.
 */
package com.prinoza.android.tveapps.deeplink.matcher.svod

import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.utils.toMetaInfo
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/** Matches <scheme>://video/<id>: plays that video once its details load. */
class SvodVideoDeeplinkMatcher(
    scheme: String,
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase,
) : DeeplinkMatcher {

    /**
     * Video ids here take only letters and digits; a hyphenated id does not match.
     */
    override val pattern: Regex = Regex("${Regex.escape("$scheme://")}video/([a-z0-9]+)", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection {
        val videoId = destructured.match.groupValues[1]
        // The details are dropped once loaded. Null details throw a RuntimeException that names
        // the video id.
        getVodVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoId)).safeData?.toMetaInfo()
            ?: throw RuntimeException("Meta info is null for video id=$videoId")
        // resumeTime goes to the player as the raw string, or null when the link has none.
        return DeeplinkDirection.RootNode(NavAction.ActionToPlayer(videoId, parameters["resumeTime"]), cmpid = parameters["cmpid"])
    }
}
