/*
 * Sends a password reset for an email only when the entitlements service reports that email as
 * already registered, meaning not available for registration. Otherwise it throws
 * UserNotExistsException. The reset response is returned as the Profile only when its code is
 * SUCCESS_CODE. The blocked-account code maps to its own exception, and any other code maps to a
 * plain RuntimeException.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.entitlements.Profile
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class CheckProfileExistenceAndSendForgotPasswordUseCase(
    private val entitlementsRepository: EntitlementsRepository,
) : UseCase<CheckProfileExistenceAndSendForgotPasswordUseCase.Params, Profile>() {

    class UserNotExistsException : RuntimeException()
    class AccountTemporarilyBlockedException : RuntimeException()

    /**
     * Both constants are compared against the code of the reset response.
     */
    companion object {
        const val SUCCESS_CODE = 200
        const val ACCOUNT_TEMPORARILY_BLOCKED_CODE = 1122
    }

    data class Params(
        val email: String,
        val productId : String
    )

    override suspend fun run(params: Params): Profile {
        val userCheckResponse = entitlementsRepository.querryCheckExistingUser(params.email)
        /**
         * Only an explicit false counts as an existing user. A null response or null results are
         * treated like an unknown email.
         */
        val notAvailableForRegister: Boolean = userCheckResponse?.results?.availableForRegister == false
        if (notAvailableForRegister){
            val response =
            entitlementsRepository.queryResetPassword(params.email, params.productId)
            // A null response has a null code, so it falls to the else branch and throws a plain
            // RuntimeException.
            when(response?.code){
                SUCCESS_CODE -> return response
                ACCOUNT_TEMPORARILY_BLOCKED_CODE -> throw AccountTemporarilyBlockedException()
                else -> throw RuntimeException()
            }
        }else{
            throw UserNotExistsException()
        }
    }

}
