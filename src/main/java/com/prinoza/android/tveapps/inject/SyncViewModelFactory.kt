/*
 * Assembles the SyncViewModel for Koin. Each invocation pulls fourteen collaborators from the
 * supplied scope, which cover config, downloads, subscription, auth, logout, newsletter, analytics
 * and SSO. It passes them positionally into a new view model. The factory has no fields and
 * ignores its ParametersHolder, so every instance depends only on what the scope provides.
 */
package com.prinoza.android.tveapps.inject

import androidx.lifecycle.ViewModel

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.AnalyticsParamsProvider
import com.prinoza.android.tveapps.core.common.CoroutineDispatchersHolder
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserCredentialsChangedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.FetchConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.isNewsletterSubscribedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SyncSubscriptionUseCase
import com.prinoza.android.tveapps.feature.main.SyncViewModel
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.AnalyticUserPropertiesUpdater

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Can be registered as the creation lambda for SyncViewModel, because Koin calls invoke with the
 * current scope.
 */
class SyncViewModelFactory : (Scope, ParametersHolder) -> ViewModel {

    override fun invoke(koinScope: Scope, params: ParametersHolder): ViewModel {
        // The order must match SyncViewModel's constructor exactly. Several arguments share no
        // common supertype, so a wrong order usually stops compilation, but two arguments of one
        // type could be swapped silently. The lowercase isNewsletterSubscribedUseCase is the
        // type's real name and must stay as written for lookup. A missing definition for any of
        // these types makes get<T>() throw.
        return SyncViewModel(
            koinScope.get<GetConfigUseCase>(),
            koinScope.get<FetchConfigUseCase>(),
            koinScope.get<CoroutineDispatchersHolder>(),
            koinScope.get<DownloadsRepository>(),
            koinScope.get<SyncSubscriptionUseCase>(),
            koinScope.get<CheckUserCredentialsChangedUseCase>(),
            koinScope.get<CheckUserAuthStateUseCase>(),
            koinScope.get<AnalyticsManager>(),
            koinScope.get<AnalyticsParamsProvider>(),
            koinScope.get<LogoutUseCase>(),
            koinScope.get<isNewsletterSubscribedUseCase>(),
            koinScope.get<BuildProvider>(),
            koinScope.get<AnalyticUserPropertiesUpdater>(),
            koinScope.get<SsoWebViewManager>()
        )
    }
}
