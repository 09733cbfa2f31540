/*
 * Builds ShouldShowMobileProfileSignInPromptUseCase from three unqualified bindings in the Koin
 * scope: an AppStateRepository, a TimeProvider and a BuildProvider. They are looked up in that
 * order, so the first missing one stops construction with a Koin error.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.appstate.AppStateRepository
import com.prinoza.android.tveapps.core.domain.usecase.appstate.ShouldShowMobileProfileSignInPromptUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.TimeProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ShouldShowMobileProfileSignInPromptUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * The parameters holder is not read.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ShouldShowMobileProfileSignInPromptUseCase(
        appStateRepository = scope.get<AppStateRepository>(AppStateRepository::class, null, null),
        timeProvider = scope.get<TimeProvider>(TimeProvider::class, null, null),
        buildProvider = scope.get<BuildProvider>(BuildProvider::class, null, null)
    )
}
