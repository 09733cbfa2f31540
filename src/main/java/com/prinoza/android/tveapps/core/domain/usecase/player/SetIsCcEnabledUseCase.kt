/*
 * Forwards the requested flag unchanged to VideoRepository.setIsCcEnable; the use case adds no
 * checks, defaults or transformation of its own.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class SetIsCcEnabledUseCase(
    private val videoRepository: VideoRepository,
) : UseCase<Boolean, Unit>() {
    override suspend fun run(params: Boolean) {
        videoRepository.setIsCcEnable(params)
    }
}
