/*
 * Sends a universal-search capabilities broadcast carrying the partner id, the display name and a
 * login flag, then logs the same values. Builds where isAndroidBuild is true return before
 * anything is sent.
 */
package com.prinoza.android.tveapps.core.domain.usecase.universalsearch

import android.content.Context
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import timber.log.Timber

class SendCapabilitiesUseCase(
    private val context: Context,
    private val checkUserAuthStateUseCase: CheckUserAuthStateUseCase,
    private val buildProvider: BuildProvider,
) : UseCase<SendCapabilitiesUseCase.Params, Unit>() {

    data class Params(val partnerId: String, val displayName: String)

    override suspend fun run(params: Params) {
        if (buildProvider.isAndroidBuild) return

        /**
         * Only SVOD builds query the auth state; every other build reports the user as logged in.
         */
        val isLoggedIn = if (buildProvider.isSVODBuild()) isUserLoggedIn() else true
        sendCapabilitiesBroadcast(context, isLoggedIn, params.partnerId, params.displayName)
        Timber.d("universalsearch capabilities update: isLoggedIn=$isLoggedIn | partnerId=${params.partnerId} | displayName=${params.displayName}")
    }

    /**
     * Any auth result whose safeData is not AuthState.SignedIn, including a null one, counts as
     * logged out.
     */
    private suspend fun isUserLoggedIn(): Boolean =
        checkUserAuthStateUseCase(CheckUserAuthStateUseCase.Params())
            .safeData is AuthState.SignedIn
}
