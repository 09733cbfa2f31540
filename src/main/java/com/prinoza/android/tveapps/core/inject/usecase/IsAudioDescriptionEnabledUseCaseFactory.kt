/*
 * Builds an IsAudioDescriptionEnabledUseCase on the scope's VideoRepository.
 * SetIsAudioDescriptionEnabledUseCaseFactory resolves the same repository type.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import com.prinoza.android.tveapps.core.domain.usecase.player.IsAudioDescriptionEnabledUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsAudioDescriptionEnabledUseCaseFactory :
    Function2<Scope, ParametersHolder, IsAudioDescriptionEnabledUseCase> {
    /**
     * The parameters holder is ignored. Only the scope lookup matters.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        IsAudioDescriptionEnabledUseCase(scope.get<VideoRepository>())
}
