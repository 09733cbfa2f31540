/*
 * Loads one video's details together with the details of every video in a playlist. The main video
 * comes from the VOD details use case with the optional progress applied. The playlist comes from
 * the playlist use case, and each of its items is then fetched through the video repository and
 * mapped one at a time, in order.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetPlaylistUseCase
import com.prinoza.android.tveapps.utils.model.Second

class GetVideoAndPlaylistDetailsUseCase(
    private val videoRepository: VideoRepository,
    private val videoMapper: VideoDetailsDomainMapper,
    private val getVodVideoDetailsUseCase: GetVodVideoDetailsUseCase,
    private val playlistUseCase: GetPlaylistUseCase
) : UseCase<GetVideoAndPlaylistDetailsUseCase.Params, GetVideoAndPlaylistDetailsUseCase.Result>() {
    override suspend fun run(params: Params): Result {
        // run is called directly, so this is a plain nullable VideoDetails, unlike the wrapped
        // result from invoke below that must be read through getSafeData.
        val videoDetails = getVodVideoDetailsUseCase
            .run(
                GetVideoDetailsUseCase.Params(
                    params.videoId,
                    params.progress
                )
            )

        val playlistResult = playlistUseCase.invoke(
            GetPlaylistUseCase.Params(
                null,
                params.playlistSlug
            )
        )

        val dataItems = playlistResult.getSafeData()?.items

        val playList = dataItems?.mapNotNull { section ->
            val videoId = section.metaInfo.videoId ?: ""
            val video = videoRepository.getVideoById(videoId)
            video?.let { videoMapper(video) }
        }

        return Result(
            video = videoDetails,
            playlist = playList ?: emptyList()
        )
    }

    data class Params(val videoId: String, val progress: Second? = null, val playlistSlug: String)
    data class Result(val video: VideoDetails?, val playlist: List<VideoDetails>)
}
