/*
 * Supplies Koin with a CheckProfileExistenceAndRegisterUseCase built from the scope's
 * EntitlementsRepository and PlatformProvider.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndRegisterUseCase
import com.prinoza.android.tveapps.provider.PlatformProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckProfileExistenceAndRegisterUseCaseFactory : (Scope, ParametersHolder) -> CheckProfileExistenceAndRegisterUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): CheckProfileExistenceAndRegisterUseCase {
        val repository = scope.get<EntitlementsRepository>()
        val platformProvider = scope.get<PlatformProvider>()
        // Both dependencies are resolved on each invocation, and the arguments are positional, so
        // their order must follow the constructor's.
        return CheckProfileExistenceAndRegisterUseCase(repository, platformProvider)
    }
}
