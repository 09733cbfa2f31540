/*
 * Resolves a select link into two stacked directions: the detail screen of the series, movie or
 * special, and the player on top of it. The video id comes from the link itself, from an episode
 * lookup when the link names a pid, or from the movie's own details. The video's details must load
 * before any direction is returned. A missing video id or missing details ends in a
 * RuntimeException, not a null direction.
 */
package com.prinoza.android.tveapps.deeplink.matcher.svod

import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.model.successData
import com.prinoza.android.tveapps.core.domain.usecase.detail.GetMovieDetailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetEpisodeUseCase
import com.prinoza.android.tveapps.core.utils.toMetaInfo
import com.prinoza.android.tveapps.deeplink.DeeplinkDirection
import com.prinoza.android.tveapps.deeplink.NavAction
import com.prinoza.android.tveapps.deeplink.matcher.DeeplinkMatcher

/**
 * Matches <scheme>://(series|movie|special)/<id>/select/<pid|tpid>/<id>: opens the detail screen
 * and plays the selected video over it. A pid is an episode id, and a movie link without a video
 * plays the movie's own video.
 */
class SvodSelectDeeplinkMatcher(
    scheme: String,
    private val getEpisodeUseCase: GetEpisodeUseCase,
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase,
    private val getMovieDetailUseCase: GetMovieDetailUseCase,
) : DeeplinkMatcher {

    /**
     * Groups: 1 kind, 2 content id, 3 the whole optional select tail, 4 pid or tpid, 5 the
     * selected id. Without the tail, groups 4 and 5 are empty strings. Selected ids take no
     * hyphens.
     */
    override val pattern: Regex =
        Regex("${Regex.escape("$scheme://")}(series|movie|special)/([a-z0-9-]+)/select(/(pid|tpid)/([a-z0-9]+))?", RegexOption.IGNORE_CASE)

    override suspend fun provideDirection(
        destructured: MatchResult.Destructured,
        parameters: Map<String, String?>,
    ): DeeplinkDirection {
        val groups = destructured.match.groupValues
        // Lowercased because IGNORE_CASE lets "Movie" or "SERIES" match, and the checks below
        // compare against lower case.
        val kind = groups[1].lowercase()
        val id = groups[2]
        val selectId = groups[5]
        // Cases in order: a pid (in any case) is looked up as an episode; any other non-empty id,
        // such as a tpid, is used as the video id as it stands; "movie/m1/select" with no tail
        // plays m1's own video. A series or special with no tail gets null and throws.
        val videoId = when {
            groups[4].equals("pid", ignoreCase = true) ->
                getEpisodeUseCase(GetEpisodeUseCase.Params(selectId)).successData.metaInfo.videoId
            selectId.isNotEmpty() -> selectId
            kind == "movie" -> getMovieDetailUseCase(id).successData.metaInfo.videoId
            else -> null
        } ?: throw RuntimeException("Video id is null for $kind id=$id")
        // The loaded details are dropped. The call only makes sure the video can be resolved and
        // throws if it can't.
        getVodVideoDetailsUseCase(GetVideoDetailsUseCase.Params(videoId)).safeData?.toMetaInfo()
            ?: throw RuntimeException("Meta info is null for video id=$videoId")
        // "series" falls to the else branch.
        val detail = when (kind) {
            "movie" -> NavAction.ActionToMovieDetail(id)
            "special" -> NavAction.ActionToSpecialDetail(id)
            else -> NavAction.ActionToSeriesDetail(id)
        }
        // The detail screen is the root and the player is the next node. resumeTime is passed on
        // as the raw string, or null when the link has none.
        return DeeplinkDirection.RootNode(
            detail,
            DeeplinkDirection.RootNode(NavAction.ActionToPlayer(videoId, parameters["resumeTime"])),
            parameters["cmpid"],
        )
    }
}
