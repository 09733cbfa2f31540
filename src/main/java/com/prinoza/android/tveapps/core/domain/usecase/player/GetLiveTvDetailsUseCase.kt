/*
 * Builds the live TV player's video details by joining the now-playing feed from the video
 * repository with channel branding from the schedule. The schedule is fetched first. The mapped
 * details are then patched with that channel's title, logo and new flag.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.LiveTvDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase

class GetLiveTvDetailsUseCase(
    private val videoRepository: VideoRepository,
    private val liveTvDomainMapper: LiveTvDomainMapper,
    private val getScheduleUseCase: GetScheduleUseCase
) : GetVideoDetailsUseCase() {
    override suspend fun run(params: Params): VideoDetails {
        // When getSafeData yields null, the null-safe chain below leaves the channel name and logo
        // empty and isNew false, so the details are still returned.
        val getFastRemap = getScheduleUseCase.invoke(GetScheduleUseCase.Params()).getSafeData()

        // The first linear channel supplies the channel name, logo and "new" flag
        val linearSource = getFastRemap?.channels?.firstOrNull { it.type == SourceType.LINEAR }
        val result = videoRepository.getNowPlayingLiveTv()
        // apply changes the mapper's result in place and returns that same object.
        return liveTvDomainMapper.invoke(result).apply {
            channelName = linearSource?.title ?: ""
            channelLogo = linearSource?.logo ?: ""
            isNew = linearSource?.onNow?.isNew ?: false
        }
    }
}
