/*
 * Passes the requested flag straight to VideoRepository.setIsAdEnable with no checks, so how it is
 * stored is up to that repository.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetIsAudioDescriptionEnabledUseCase(
    private val videoRepository: VideoRepository,
) : UseCase<Boolean, Unit>() {
    override suspend fun run(params: Boolean) {
        videoRepository.setIsAdEnable(params)
    }
}
