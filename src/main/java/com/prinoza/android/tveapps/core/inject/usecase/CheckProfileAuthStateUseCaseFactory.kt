/*
 * Builds a CheckProfileAuthStateUseCase by resolving an SSORepository from the given Koin scope.
 * The parameters holder is ignored, so the result depends only on what the scope binds.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileAuthStateUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class CheckProfileAuthStateUseCaseFactory :
    Function2<Scope, ParametersHolder, CheckProfileAuthStateUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder) =
        CheckProfileAuthStateUseCase(scope.get<SSORepository>())
}
