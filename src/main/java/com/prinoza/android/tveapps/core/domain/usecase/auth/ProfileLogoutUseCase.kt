/*
 * Signs out of the SSO repository only, leaving caches, entitlements and downloads as they are.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class ProfileLogoutUseCase(
    private val ssoRepository: SSORepository
) : UseCase<Unit, Unit>() {

    override suspend fun run(params: Unit) {
        ssoRepository.logout()
    }
}
