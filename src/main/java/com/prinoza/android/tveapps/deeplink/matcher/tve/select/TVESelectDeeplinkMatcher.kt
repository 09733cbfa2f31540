/*
 * Turns a matched select deep link into a navigation direction that opens a VOD screen and then
 * either starts playback or asks for sign-in before playback. The pattern joins the base-class
 * prefix to the path shape. provideDirection reads the captured groups and resolves a video id,
 * looking up an episode in the pid case. It then loads the video details, checks the current user
 * against the paywall and nests the play action under the VOD direction with the cmpid parameter.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.select

import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.getSuccessData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetEpisodeUseCase
import com.prinoza.android.tveapps.core.utils.isAvailableToUser
import com.prinoza.android.tveapps.core.utils.toMetaInfo
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.text.MatchResult
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Matches {@code <showid|moviesid|specialsid>/<id>/select/<pid|tpid>/<id>[?query]} after the pattern prefix.
 */
class TVESelectDeeplinkMatcher(
    scheme: String,
    applicationId: String,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase,
) : TVEBaseDeeplinkMatcher() {

    /**
     * IGNORE_CASE lets the lowercase character classes accept uppercase too, so SHOWID/ABC123
     * matches.
     */
    private val showsDetailRegex: String = getPatternPrefix(applicationId, scheme) +
        "(showid|moviesid|specialsid)/([a-z0-9]+)/select/(pid|tpid)/([a-z0-9]+)(\\?\\S*)?"

    /**
     * Example of a link path:
     * showid/9ho4r0mg43txl/select/pid/9ho4r0mhvri1l?autoplay=true
     */
    override val pattern: Regex
        get() = Regex(
            showsDetailRegex,
            setOf(RegexOption.IGNORE_CASE)
        )

    /**
     * Throws RuntimeException when the episode has no video id or when the details cannot become
     * meta info, so no direction is produced then.
     */
    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>
    ): DeeplinkDirection {
        // Group indices count the whole match as 0, so any capturing group inside the prefix
        // shifts what each index reads.
        var contentId = destructured.match.groupValues[5]
        val showId = destructured.match.groupValues[2]
        val selectKind = destructured.match.groupValues[3]
        val selectId = destructured.match.groupValues[4]
        val vodDirection = getDirection(showId, selectKind)
        // Lowercasing is needed because the case-insensitive pattern lets "PID" through. tpid and
        // any other value both use the captured id directly as the video id.
        val videoId = when (selectId.lowercase()) {
            PID -> {
                // Only the episode lookup is moved to the IO dispatcher. The details call below
                // runs in the caller's context.
                val episode = withContext(Dispatchers.IO) {
                    getEpisodeUseCase(GetEpisodeUseCase.Params(contentId))
                }.getSuccessData()
                episode.metaInfo.videoId
                    ?: throw RuntimeException("Video id is null for, episode id=${contentId}")
            }

            TPID -> {
                contentId
            }

            else -> contentId
        }

        val metaInfo = getVodVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoId))
            .getSafeData()?.toMetaInfo()
            ?: throw RuntimeException("Meta info is null for video id=${videoId}")

        // Only the first emitted user is used, so a later sign-in does not change this decision.
        val user = observeCurrentUserUseCase(Unit).first().getSafeData()
        // A video not behind the wall goes straight to the player whatever the user. The auth
        // branch carries the full meta info, while the player branch gets only the id.
        return if (metaInfo.isBehindWall && !metaInfo.isAvailableToUser(user)) {
            DeeplinkDirection.RootNode(
                vodDirection,
                DeeplinkDirection.RootNode(
                    NavAction.ActionAuthAndPlay(metaInfo, parameters["resumeTime"])
                ),
                parameters["cmpid"]
            )

        } else {
            DeeplinkDirection.RootNode(
                vodDirection,
                DeeplinkDirection.RootNode(
                    NavAction.ActionToPlayer(
                        videoId,
                        parameters["resumeTime"]
                    )
                ),
                parameters["cmpid"]
            )
        }
    }

    /**
     * These constants are compared against the lowercased captured value.
     */
    companion object {
        const val PID = "pid"
        const val TPID = "tpid"
    }
}
