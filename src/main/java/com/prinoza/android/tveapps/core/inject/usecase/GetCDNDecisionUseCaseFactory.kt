/*
 * Creates a GetCDNDecisionUseCase for Koin, resolving the config use case and the CDN decision
 * repository from the given scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.cdn.CdnDecisionRepository
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.GetCDNDecisionUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetCDNDecisionUseCaseFactory : (Scope, ParametersHolder) -> GetCDNDecisionUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetCDNDecisionUseCase {
        val getConfigUseCase = scope.get<GetConfigUseCase>()
        val cdnDecisionRepository = scope.get<CdnDecisionRepository>()
        // Named arguments tie each dependency to its parameter, so reordering the constructor's
        // parameters needs no change here, but renaming them does.
        return GetCDNDecisionUseCase(
            getConfigUseCase = getConfigUseCase,
            repository = cdnDecisionRepository
        )
    }
}
