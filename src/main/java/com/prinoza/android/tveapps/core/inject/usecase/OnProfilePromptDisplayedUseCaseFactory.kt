/*
 * Creates OnProfilePromptDisplayedUseCase with the unqualified AppStateRepository and TimeProvider
 * from the Koin scope, resolved in that order. The same pair, plus a BuildProvider, feeds
 * ShouldShowMobileProfileSignInPromptUseCaseFactory, and caller parameters are ignored.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.appstate.OnProfilePromptDisplayedUseCase
import com.prinoza.android.tveapps.provider.TimeProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class OnProfilePromptDisplayedUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = OnProfilePromptDisplayedUseCase(
        appStateRepository = scope.get<AppStateRepository>(AppStateRepository::class, null, null),
        timeProvider = scope.get<TimeProvider>(TimeProvider::class, null, null)
    )
}
