package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveMVPDNavigateToUrlUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition. ObserveMVPDNavigateToUrlUseCase has no constructor dependencies, so invoke
 * resolves nothing from scope.
 */
object ObserveMVPDNavigateToUrlUseCaseFactory : (Scope, ParametersHolder) -> ObserveMVPDNavigateToUrlUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ObserveMVPDNavigateToUrlUseCase {
        return ObserveMVPDNavigateToUrlUseCase()
    }
}
