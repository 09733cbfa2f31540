/*
 * Fetches the video that should follow the given one in continuous play and maps it to the
 * player's domain model. A non-empty playlist slug selects the direct-play lookup, and a null
 * repository result yields null rather than an error.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.Video

class GetUpNextVideoUseCase(
    private val videoRepository: VideoRepository,
    private val videoMapper: VideoDetailsDomainMapper
) : UseCase<GetUpNextVideoUseCase.Params, VideoDetails?>() {

    override suspend fun run(params: Params): VideoDetails? {
        // In the else branch the slug is always empty, so getContinuousPlayVideo receives the
        // empty default.
        val video: Video? = when {
            // a playlist slug means the video was started by direct play
            params.playlistSlug.isNotEmpty() ->
                videoRepository.getContinuousPlayVideoDirectPlay(
                    params.videoId,
                    params.playlistSlug
                )

            else -> videoRepository.getContinuousPlayVideo(params.videoId,params.playlistSlug)
        }

         return video?.let { videoMapper(video) }
    }

    data class Params(val videoId: String,val playlistSlug: String="")
}
