/*
 * Turns two kinds of search deeplink into a root-node playback direction: a scheme VideoPlayer
 * link that carries a video id, and a select link that carries a pid or tpid id. A pid id is
 * looked up as an episode on the IO dispatcher to get its video id; other ids are used as video
 * ids directly. Video details are then loaded as meta info, and the current user decides whether
 * playback goes through auth first or straight to the player.
 */
package com.prinoza.android.tveapps.deeplink.matcher

import android.net.Uri
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.getSuccessData
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetEpisodeUseCase
import com.prinoza.android.tveapps.core.utils.toMetaInfo
import com.prinoza.android.tveapps.core.utils.isAvailableToUser
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.tve.TVEBaseDeeplinkMatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlin.text.MatchResult
import kotlin.text.RegexOption

class UniversalSearchVideoDeeplinkMatcher(
    scheme: String,
    applicationId: String,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase,
) : TVEBaseDeeplinkMatcher() {

    /**
     * IGNORE_CASE in pattern also lets uppercase letters match the id, and the optional query
     * suffix runs up to the first whitespace.
     */
    private val selectRegex = "${getPatternPrefix(applicationId, scheme)}select/(pid|tpid)/([a-z0-9]+)(\\?\\S*)?"
    private val videoPlayerRegex = "$scheme://VideoPlayer/([a-z0-9]+)(\\?\\S*)?"

    /**
     * Only one alternative can match, so the groups of the other read as empty strings, which
     * provideDirection uses to tell the forms apart.
     */
    override val pattern: Regex =
        "($videoPlayerRegex)|($selectRegex)".toRegex(setOf(RegexOption.IGNORE_CASE))

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>
    ): DeeplinkDirection {
        // Group 2: id from the VideoPlayer form; groups 6 and 7: id type and id from the select form
        // (group 5 is the select form's prefix)
        val playerVideoId = destructured.match.groupValues[2]
        val videoType = destructured.match.groupValues[6]
        val videoId = destructured.match.groupValues[7]
        val videoOrEpisodeId = when {
            playerVideoId.isNotEmpty() -> playerVideoId
            videoType == "pid" -> {
                val episode: Episode = withContext( Dispatchers.IO){
                    getEpisodeUseCase(GetEpisodeUseCase.Params(videoId))
                }.getSuccessData()
                // An episode without a video id aborts the match with an exception instead of
                // giving a direction.
                episode.metaInfo.videoId ?: throw RuntimeException("Video id is null for, episode id=$videoId")
            }

            else -> videoId
        }

        // Every branch ends here with a video id, whichever form the link had.
        val videoDetailsResult = getVodVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoOrEpisodeId))
        val metaInfoForDeeplinkPlayback = videoDetailsResult.getSafeData()?.toMetaInfo() ?: throw RuntimeException("Meta info is null for video id=$videoOrEpisodeId")
        // Only the first emitted value is read, so later sign-in changes do not alter this
        // direction.
        val user = observeCurrentUserUseCase(Unit).first().getSafeData()
        // Auth comes first only for content that is behind the wall and not available to this
        // user.
        return if (metaInfoForDeeplinkPlayback.isBehindWall && metaInfoForDeeplinkPlayback.isAvailableToUser(user).not()) {
            DeeplinkDirection.RootNode(
                playDirection = NavAction.ActionAuthAndPlay(
                    metaInfo = metaInfoForDeeplinkPlayback,
                    resumeTime = parameters["resumeTime"]
                ), cmpId = parameters["cmpid"]
            )
        } else {
            DeeplinkDirection.RootNode(
                playDirection = NavAction.ActionToPlayer(
                    videoId = videoOrEpisodeId,
                    resumeTime = parameters["resumeTime"],
                ), cmpId = parameters["cmpid"]
            )
        }
    }

    companion object{

        fun buildDeeplinkUri(videoId: String, regex: String): Uri {
            val lastSlashIndex = regex.lastIndexOf("/")
            val generatedUrl= regex.substring(0,lastSlashIndex)
            return Uri.parse("$generatedUrl/$videoId")
        }
    }
}
