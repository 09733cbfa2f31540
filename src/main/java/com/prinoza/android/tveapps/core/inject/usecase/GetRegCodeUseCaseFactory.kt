/*
 * Produces a GetRegCodeUseCase from a single RegCodeAuthRepository lookup. It follows the same
 * scope-to-constructor pattern as the other use case factories here.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.regcode.RegCodeAuthRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetRegCodeUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because it is a Function2 of Scope and ParametersHolder, an instance can serve directly as a
 * Koin definition.
 */
class GetRegCodeUseCaseFactory : Function2<Scope, ParametersHolder, GetRegCodeUseCase> {
    /**
     * Resolves RegCodeAuthRepository, which makes the activation codes. params is never consulted.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) =
        GetRegCodeUseCase(scope.get<RegCodeAuthRepository>())
}
