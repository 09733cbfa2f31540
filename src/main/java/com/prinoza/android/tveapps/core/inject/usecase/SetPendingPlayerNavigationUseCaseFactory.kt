/*
 * Builds a SetPendingPlayerNavigationUseCase around the scope's PlayerNavigationRepository, the
 * same type that the observing factory resolves.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.navigation.SetPendingPlayerNavigationUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SetPendingPlayerNavigationUseCaseFactory : (Scope, ParametersHolder) -> SetPendingPlayerNavigationUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SetPendingPlayerNavigationUseCase {
        // Resolved on each invocation; this use case and ObservePlayerNavigationUseCase reach the
        // same data only when Koin hands both of them the same instance.
        val repository = scope.get<PlayerNavigationRepository>()
        return SetPendingPlayerNavigationUseCase(repository)
    }
}
