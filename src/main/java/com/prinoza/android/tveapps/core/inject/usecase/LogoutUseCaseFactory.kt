/*
 * Assembles LogoutUseCase from eight collaborators taken from the Koin scope: the auth repository,
 * the entitlements state holder, the capabilities-request use case, the index and my-list caches,
 * the downloads and terms repositories, and the build provider. Each is fetched by class with no
 * qualifier and no parameters, in the order written, and the caller's parameters are dropped.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.common.IndexCache
import com.prinoza.android.tveapps.core.data.common.MyListCache
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.terms.TermsRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.usecase.auth.EntitlementsStateHolder
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.universalsearch.RequestCapabilitiesUseCase
import com.prinoza.android.tveapps.provider.BuildProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LogoutUseCaseFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = LogoutUseCase(
        authRepository = scope.get<AuthRepository<User>>(AuthRepository::class, null, null),
        entitlementsStateHolder = scope.get<EntitlementsStateHolder>(EntitlementsStateHolder::class, null, null),
        requestCapabilitiesUseCase = scope.get<RequestCapabilitiesUseCase>(RequestCapabilitiesUseCase::class, null, null),
        indexCache = scope.get<IndexCache>(IndexCache::class, null, null),
        myListCache = scope.get<MyListCache>(MyListCache::class, null, null),
        downloadsRepository = scope.get<DownloadsRepository>(DownloadsRepository::class, null, null),
        termsRepository = scope.get<TermsRepository>(TermsRepository::class, null, null),
        buildProvider = scope.get<BuildProvider>(BuildProvider::class, null, null)
    )
}
