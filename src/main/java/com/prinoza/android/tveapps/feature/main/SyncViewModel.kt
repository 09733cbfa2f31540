/*
 * Fetches the remote config at most once per view model instance. The first call to sync sets the
 * flag and launches the fetch in viewModelScope, and every later call returns at once. The flag
 * belongs to this instance only, so a new view model fetches again. Because the fetch runs in
 * viewModelScope, it is cancelled if the view model is cleared before the fetch finishes.
 */
package com.prinoza.android.tveapps.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.AnalyticUserPropertiesUpdater
import kotlinx.coroutines.launch

/**
 * The per-session sync the main screen starts when a session begins: the remote config is loaded
 * again, so a config changed on the server applies to the new session.
 */
class SyncViewModel(
    private val getConfigUseCase: GetConfigUseCase,
    private val fetchConfigUseCase: FetchConfigUseCase,
    private val coroutineDispatchersHolder: CoroutineDispatchersHolder,
    private val downloadsRepository: DownloadsRepository,
    private val syncSubscriptionUseCase: SyncSubscriptionUseCase,
    private val checkUserCredentialsChangedUseCase: CheckUserCredentialsChangedUseCase,
    private val checkUserAuthStateUseCase: CheckUserAuthStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val analyticsParamsProvider: AnalyticsParamsProvider,
    private val logoutUseCase: LogoutUseCase,
    private val isNewsletterSubscribedUseCase: isNewsletterSubscribedUseCase,
    private val buildProvider: BuildProvider,
    private val analyticUserPropertiesUpdater: AnalyticUserPropertiesUpdater,
    private val ssoWebViewManager: SsoWebViewManager,
) : ViewModel() {

    /**
     * Set before the fetch is launched and never reset, so it records that a fetch was started,
     * not that it finished or succeeded.
     */
    private var isSynced = false

    /** Runs once per view model, that is once per session of the main screen. */
    fun sync() {
        // The flag is checked and set before launching, so a second call while the first fetch is
        // still running starts no second fetch.
        if (isSynced) return
        isSynced = true
        viewModelScope.launch {
            // Params() is built with its defaults. The result is not read here, so a failed fetch
            // is not retried by later calls to sync on this instance.
            fetchConfigUseCase(FetchConfigUseCase.Params())
        }
    }
}
