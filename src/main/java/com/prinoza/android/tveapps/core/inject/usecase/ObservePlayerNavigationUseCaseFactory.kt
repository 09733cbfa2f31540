/*
 * Builds an ObservePlayerNavigationUseCase over the PlayerNavigationRepository resolved from the
 * scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.navigation.ObservePlayerNavigationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ObservePlayerNavigationUseCaseFactory : (Scope, ParametersHolder) -> ObservePlayerNavigationUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObservePlayerNavigationUseCase {
        // SetPendingPlayerNavigationUseCaseFactory resolves the same type, so both use cases share
        // one repository whenever Koin registers it as a single.
        val repository = scope.get<PlayerNavigationRepository>()
        return ObservePlayerNavigationUseCase(repository)
    }
}
