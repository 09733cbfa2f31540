/*
 * Turns "select" deeplinks into a player destination. A pid id is first resolved to its episode's
 * video id, while a tpid id is used as the video id directly. The video's meta info and the
 * current user are then fetched. Walled content the user cannot access leads to an auth-then-play
 * action, and everything else goes straight to the player. Both carry resumeTime and cmpid from
 * the query parameters.
 */
package com.prinoza.android.tveapps.deeplink.matcher.tve.select

import android.net.Uri
import com.prinoza.android.tveapps.core.common.safeData
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.model.successData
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlin.text.MatchResult
import kotlin.text.Regex
import kotlin.text.RegexOption

class TVEVideoPlayerDeeplinkMatcher(
    scheme: String,
    applicationId: String,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase
) : TVEBaseDeeplinkMatcher() {
    /**
     * The code reads groups 2 and 3, so the prefix is expected to hold exactly one capturing group
     * ahead of (pid|tpid).
     */
    private val selectRegex =
        "${getPatternPrefix(applicationId, scheme)}select/(pid|tpid)/([a-z0-9]+)(\\?\\S*)?"

    /**
     * A new Regex is built on every access, and IGNORE_CASE lets "PID" or "TPID" match as well.
     */
    override val pattern: Regex
        get() = Regex(selectRegex, setOf(RegexOption.IGNORE_CASE))

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>
    ): DeeplinkDirection {
        val path = destructured.match.groupValues[2]
        val id = destructured.match.groupValues[3]
        // "pid" carries an episode id that has to be resolved to its video id
        val videoId = if (path.equals("pid", ignoreCase = true)) {
            val episode = withContext(Dispatchers.IO) {
                getEpisodeUseCase(GetEpisodeUseCase.Params(id))
            }.successData

            // Throws if the episode has no video id, so the deeplink fails instead of opening an
            // empty player.
            episode.metaInfo.videoId
                ?: throw RuntimeException("Video id is null for, episode id=$id")
        } else {
            id
        }
        val metaInfo = getVodVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoId)).safeData?.toMetaInfo()
            ?: throw RuntimeException("Meta info is null for video id=$videoId")

        // first() takes only the current emission, and safeData may leave user null.
        val user = observeCurrentUserUseCase(Unit).first().safeData

        // Availability is checked only for walled content.
        return if (metaInfo.isBehindWall && !metaInfo.isAvailableToUser(user)) {
            DeeplinkDirection.RootNode(
                NavAction.ActionAuthAndPlay(
                    metaInfo,
                    parameters["resumeTime"]
                ), cmpid = parameters["cmpid"]
            )
        } else {
            DeeplinkDirection.RootNode(
                NavAction.ActionToPlayer(
                    videoId,
                    parameters["resumeTime"]
                ), cmpid = parameters["cmpid"]
            )
        }

    }

    companion object {
        fun buildDeeplinkUri(videoId: String, regex: String): Uri {
            val regexFixed = regex.substring(0, regex.lastIndexOf("/"))
            return Uri.parse("$regexFixed/$videoId")
        }
    }
}
