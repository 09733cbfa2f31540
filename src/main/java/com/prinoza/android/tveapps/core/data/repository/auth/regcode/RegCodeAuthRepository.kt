/*
 * Signs the TV in by activation code. generateRegCode gets a code from YogaService to show on
 * screen. login checks the entered code along with the device's RDID header and turns the answer
 * into a ProfileUser. It keeps that user in its own UserStore, which observeCurrentUser and logout
 * also use, so a sign-in survives restarts until logout clears it.
 */
package com.prinoza.android.tveapps.core.data.repository.auth.regcode

import android.content.Context
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.UserStore
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import graphql.core.YogaService
import kotlinx.coroutines.flow.Flow

/**
 * TV sign-in by activation code: the TV shows a code from the back end, the user enters it on the
 * activation page, and [login] asks the back end whom the code now belongs to.
 */
class RegCodeAuthRepository(
    context: Context,
    private val yogaService: YogaService,
    private val identityHeaderProvider: IdentityHeaderProvider,
) : AuthRepository<ProfileUser> {
    /**
     * The name gives this sign-in its own preferences file, auth_regcode, apart from the profile
     * and mvpd stores.
     */
    private val store = UserStore(context, "regcode", ProfileUser::class.java)

    data class RegCodeParams(val regCode: String) : AuthRepository.LoginParams

    suspend fun generateRegCode(): String = yogaService.generateSsaRegCode()

    override fun observeCurrentUser(): Flow<State<ProfileUser?>> = store.observe()

    override suspend fun login(params: AuthRepository.LoginParams?): AuthState {
        // A missing or wrongly typed params object is an Error, and the back end is not called.
        val code = (params as? RegCodeParams)?.regCode ?: return AuthState.Error(IllegalArgumentException("no activation code"))
        // A null answer, or one whose uid is null or empty, means the code is not yet activated.
        // That case returns SignedOut rather than an error, and nothing is saved.
        val info = yogaService.validateSsaRegCode(code, identityHeaderProvider.provideRDIDHeader())
            ?.takeIf { !it.uid.isNullOrEmpty() } ?: return AuthState.SignedOut
        // The first name takes firstName, falling back to firstname when firstName is null.
        val user = ProfileUser(
            uid = info.uid,
            signature = info.signature,
            signatureTimestamp = info.signatureTimestamp,
            email = info.email,
            firstName = info.firstName ?: info.firstname,
        )
        // The user is saved before SignedIn is returned, so observers see the new user without
        // waiting for the caller.
        store.save(user)
        return AuthState.SignedIn(user)
    }

    override suspend fun logout(): AuthState {
        store.save(null)
        return AuthState.SignedOut
    }

    /**
     * Always empty, because this sign-in gives no media token.
     */
    override suspend fun getMediaToken(resourceId: String): String = ""
}
