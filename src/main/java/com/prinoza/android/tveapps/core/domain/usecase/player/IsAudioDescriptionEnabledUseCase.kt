/*
 * Exposes the repository's audio-description flow unchanged. As a FlowUseCase it is invoked
 * directly and returns a flow instead of suspending for a single value.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import kotlinx.coroutines.flow.Flow

/** The audio-description setting that [SetIsAudioDescriptionEnabledUseCase] stores, as it changes. */
class IsAudioDescriptionEnabledUseCase(
    private val videoRepository: VideoRepository,
) : FlowUseCase<Unit, Boolean> {
    override fun invoke(params: Unit): Flow<Boolean> = videoRepository.isAdEnable()
}
