/*
 * Builds a CheckProviderAuthStateUseCase from the AuthRepository bound for User in the Koin scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProviderAuthStateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckProviderAuthStateUseCaseFactory :
    Function2<Scope, ParametersHolder, CheckProviderAuthStateUseCase> {
    /**
     * The parameters holder is never read. Only the repository lookup decides what gets injected.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CheckProviderAuthStateUseCase(scope.get<AuthRepository<User>>())
}
