/*
 * Saves playback progress through the video repository, clearing the index cache before each save.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.utils.model.Second

class UpdateRemoteVideoProgressUseCase(
    private val videoRepository: VideoRepository,
    private val indexCache: IndexCache
) : UseCase<UpdateRemoteVideoProgressUseCase.Params, Unit>() {

    override suspend fun run(params: Params) {
        // A negative position skips both the cache clear and the save, so nothing happens.
        if (params.position > Second.zero) {
            indexCache.clearAll()
            videoRepository.saveVideoProgress(params.videoId, params.position, params.duration)
        } else if (params.position == Second.zero) {
            indexCache.clearAll()
            // A zero position is saved as one second; negative positions are not saved
            videoRepository.saveVideoProgress(params.videoId, Second(1), params.duration)
        }
    }

    /**
     * Duration goes through unchanged, so position zero with duration 600 is saved as position 1
     * with duration 600.
     */
    data class Params(
        val videoId: String,
        val position: Second,
        val duration: Second
    )
}
