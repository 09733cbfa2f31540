/*
 * Builds IsFirstLaunchUseCase from the unqualified AppStateRepository in the given Koin scope; the
 * parameters argument is never read, and a missing binding makes the lookup throw.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IsFirstLaunchUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class IsFirstLaunchUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = IsFirstLaunchUseCase(
        appStateRepository = scope.get<AppStateRepository>(AppStateRepository::class, null, null)
    )
}
