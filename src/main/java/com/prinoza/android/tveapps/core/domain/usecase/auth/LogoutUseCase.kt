/*
 * Signs the user out and wipes data held on the device. That covers terms (SVOD builds only), the
 * index and my-list caches, the shared entitlements state and all downloads, and the result is the
 * state returned by the repository logout.
 */
package com.prinoza.android.tveapps.core.domain.usecase.auth

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.universalsearch.RequestCapabilitiesUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import org.koin.core.component.KoinComponent

class LogoutUseCase(
    private val authRepository: AuthRepository<User>,
    private val entitlementsStateHolder: EntitlementsStateHolder,
    private val requestCapabilitiesUseCase: RequestCapabilitiesUseCase,
    private val indexCache: IndexCache,
    private val myListCache: MyListCache,
    private val downloadsRepository: DownloadsRepository,
    private val termsRepository: TermsRepository,
    private val buildProvider: BuildProvider
) : UseCase<Unit, AuthState>(), KoinComponent {

    override suspend fun run(params: Unit): AuthState {
        if (buildProvider.isSVODBuild()) {
            termsRepository.clear()
        }
        // The steps run in sequence, so an exception from any step stops those after it, including
        // the logout itself.
        indexCache.clearAll()
        myListCache.clearAll()

        // Entitlements are set to null before logout, so observers of the holder see them gone
        // first.
        entitlementsStateHolder.setEntitlementsState(null)
        val result = authRepository.logout()
        // Capabilities are requested again only after logout, so that request runs in the
        // signed-out state.
        requestCapabilitiesUseCase(Unit)
        downloadsRepository.deleteAllDownloads()

        // Downloads are deleted before returning, but the value returned is still the one from
        // logout.
        return result
    }
}
