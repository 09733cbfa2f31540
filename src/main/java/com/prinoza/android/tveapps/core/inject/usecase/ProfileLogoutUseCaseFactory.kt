/*
 * Builds ProfileLogoutUseCase on top of the SSORepository bound without a qualifier in the Koin
 * scope; nothing from the parameters holder is used, and no other dependency is resolved.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.ProfileLogoutUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProfileLogoutUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ProfileLogoutUseCase(
        ssoRepository = scope.get<SSORepository>(SSORepository::class, null, null)
    )
}
