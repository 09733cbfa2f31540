/*
 * Builds a SetIsAudioDescriptionEnabledUseCase on the scope's VideoRepository.
 * IsAudioDescriptionEnabledUseCaseFactory resolves the same repository type.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.player.SetIsAudioDescriptionEnabledUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SetIsAudioDescriptionEnabledUseCaseFactory :
    Function2<Scope, ParametersHolder, SetIsAudioDescriptionEnabledUseCase> {
    /**
     * Injection parameters are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        SetIsAudioDescriptionEnabledUseCase(scope.get<VideoRepository>())
}
