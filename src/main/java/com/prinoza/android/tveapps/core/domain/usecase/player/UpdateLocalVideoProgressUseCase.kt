/*
 * Saves playback progress through the downloads repository, passing the video id and position
 * straight through.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.utils.model.Second

class UpdateLocalVideoProgressUseCase(
    private val downloadsRepository: DownloadsRepository,
) : UseCase<UpdateLocalVideoProgressUseCase.Params, Unit>() {
    override suspend fun run(params: Params) {
        downloadsRepository.updateVideoProgress(params.videoId, params.position)
    }

    /**
     * The position is passed on unchecked, so zero or negative values reach the repository as
     * given.
     */
    data class Params(val videoId: String, val position: Second)
}
