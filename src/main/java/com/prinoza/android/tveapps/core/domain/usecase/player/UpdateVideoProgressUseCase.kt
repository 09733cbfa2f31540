/*
 * Saves a video's playback position by running the local progress use case and then the remote
 * one. Each gets its own parameter set built from the one Params.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.utils.model.Second

class UpdateVideoProgressUseCase(
    private val updateRemoteVideoProgressUseCase: UpdateRemoteVideoProgressUseCase,
    private val updateLocalVideoProgress: UpdateLocalVideoProgressUseCase
) : UseCase<UpdateVideoProgressUseCase.Params, Unit>() {
    data class Params(
        val videoId: String,
        val position: Second,
        val duration: Second
    )

    override suspend fun run(params: Params) {
        /**
         * Runs before the remote update, so an exception here means the remote call is never
         * reached. Duration is not passed to the local update.
         */
        updateLocalVideoProgress.run(
            UpdateLocalVideoProgressUseCase.Params(
                params.videoId,
                params.position
            )
        )
        updateRemoteVideoProgressUseCase.run(
            UpdateRemoteVideoProgressUseCase.Params(
                params.videoId,
                params.position,
                params.duration
            )
        )
    }

}
