/*
 * Looks up a video by id and maps it to VideoDetails, returning null for an unknown id. When a
 * progress value is given, it returns a copy carrying that position and a percentage derived from
 * it. With no progress, the mapped model is returned unchanged.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.utils.extentions.percentOf

class GetVodVideoDetailsUseCase(
    private val videoRepository: VideoRepository,
    private val videoMapper: VideoDetailsDomainMapper
) : GetVideoDetailsUseCase() {
    override suspend fun run(params: Params): VideoDetails? {
        return videoRepository.getVideoById(params.videoId)
            ?.let { videoMapper(it) }

            ?.let { domainModel ->
                params.progress?.let {
                    domainModel.copy(

                        progressPosition = it,
                        percentageProgress = PercentProgress(
                            when {
                                // Once the position reaches the end-credits start, the video
                                // counts as fully watched and reports 100, even if the position is
                                // still short of the duration.
                                it >= domainModel.endCreditsStartTime -> 100
                                else -> it.percentOf(domainModel.duration)
                            },
                        )
                    )
                } ?: domainModel
            }
    }
}
