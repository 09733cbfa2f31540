/*
 * Registers a new account only after the entitlements service reports the email as available;
 * otherwise it throws UserExistsException. The current platform is turned into a string and sent
 * with the email, first name and password. The Profile returned by the register call is the
 * result.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.entitlements.Profile
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.Platform
import com.prinoza.android.tveapps.provider.PlatformProvider

class CheckProfileExistenceAndRegisterUseCase(
    private val entitlementsRepository: EntitlementsRepository,
    private val platformProvider: PlatformProvider
) : UseCase<CheckProfileExistenceAndRegisterUseCase.Params, Profile>() {

    class UserExistsException : RuntimeException()

    data class Params(
        val email: String,
        val password : String,
        val firstName: String
    )

    override suspend fun run(params: Params): Profile {
        val userCheckResponse = entitlementsRepository.querryCheckExistingUser(params.email)
        /**
         * A null response, null results or a null flag all count as unavailable. That path throws
         * the exception below and never reaches registration.
         */
        val availableForRegister: Boolean = userCheckResponse?.results?.availableForRegister == true
        if (availableForRegister.not()) throw UserExistsException()
        /**
         * The platform string is computed only after the availability check passes.
         */
        val platform: String = getPlatform(platformProvider.platform)
        return entitlementsRepository.querryRegister(
            email = params.email,
            firstName = params.firstName,
            password = params.password,
            platform = platform
        )
    }

    /**
     * Only MOBILE, ANDROID_TV and FIRE_TV have mapped strings. Every other Platform value becomes
     * an empty string, which is still passed on to querryRegister.
     */
    private fun getPlatform(platform: Platform): String {
        return when (platform) {
            Platform.MOBILE -> "android"
            Platform.ANDROID_TV -> "androidtv"
            Platform.FIRE_TV -> "firetv"
            else -> ""
        }
    }
}
