/*
 * Returns a fresh GetPromoUseCase on every call; the use case takes no dependencies, so nothing is
 * resolved from the scope.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.common.GetPromoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetPromoUseCaseFactory : (Scope, ParametersHolder) -> GetPromoUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPromoUseCase {
        return GetPromoUseCase()
    }
}
