/*
 * Builds a DelegatingGetVideoDetailsUseCase for the dependency graph by pulling three detail use
 * cases, for VOD, live TV and channels, from the Koin scope. The class is a plain function object
 * whose shape lets it be registered as a definition.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.player.DelegatingGetVideoDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetChannelDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetLiveTvDetailsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetVodVideoDetailsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DelegatingGetVideoDetailsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The parameters holder is ignored, and each dependency is looked up by class with no
     * qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = DelegatingGetVideoDetailsUseCase(
        getVodVideoDetailsUseCase = scope.get<GetVodVideoDetailsUseCase>(GetVodVideoDetailsUseCase::class, null, null),
        getLiveVideoDetailsUseCase = scope.get<GetLiveTvDetailsUseCase>(GetLiveTvDetailsUseCase::class, null, null),
        getChannelDetailsUseCase = scope.get<GetChannelDetailsUseCase>(GetChannelDetailsUseCase::class, null, null)
    )
}
