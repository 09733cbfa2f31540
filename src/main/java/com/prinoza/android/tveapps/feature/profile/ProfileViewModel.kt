/*
 * Keeps the profile screen's state in step with the observed profile user. Each emission replaces
 * the cached user and rebuilds the view state through refreshState, which also runs the signed-in
 * work while a user is present. Sign-in and sign-up either raise a roadblock navigation event or
 * open the SSO web view and mark it visible. Work that should finish even after the screen closes
 * (progress sync, the my-list add, logout) runs in the injected mainScope, not in viewModelScope.
 */
package com.prinoza.android.tveapps.feature.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.liveramp.LiverampRepository
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ProfileLogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SynchronizeProgressUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.IsPlayStoreSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.GetTOUJsonUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.provider.BuildProvider
import graphql.core.model.ProgramType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The profile account screen. TVE builds sign in and register on the SSO pages (shown in the web
 * view); SVOD builds send a signed-out user to the roadblock. A sign-in started for an asset adds
 * that asset to my list once it succeeds.
 */
class ProfileViewModel(
    observeCurrentProfileUser: ObserveCurrentProfileUserUseCase,
    private val ssoWebViewManager: SsoWebViewManager,
    private val profileLogoutUseCase: ProfileLogoutUseCase,
    private val synchronizeProgressUseCase: SynchronizeProgressUseCase,
    private val mainScope: CoroutineScope,
    private val analyticsManager: AnalyticsManager,
    private val addToMyListUseCase: AddToMyListUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val buildProvider: BuildProvider,
    private val liverampRepository: LiverampRepository,
    private val logoutUseCase: LogoutUseCase,
    private val isPlayStoreSubscriptionUseCase: IsPlayStoreSubscriptionUseCase,
    private val getTOUJsonUseCase: GetTOUJsonUseCase,
) : ViewModel() {

    /**
     * Rebuilt by refreshState from the cached user and the config, except for the three show
     * flags, which the actions set.
     */
    data class ViewState(
        val isLogin: Boolean = false,
        val name: String = "",
        val email: String = "",
        val isSvodBuild: Boolean = false,
        val appName: String = "",
        val deleteAccountUrl: String = "",
        val webCancelSubscriptionUrl: String = "",
        val showWebView: Boolean = false,
        val showLoading: Boolean = false,
        val showError: Boolean = false,
    )

    enum class NavigationEvent { OpenRoadBlock }

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Null until the first navigation event; each event is wrapped in SingleEvent so the collector
     * can consume it once.
     */
    private val _navEvents = MutableStateFlow<SingleEvent<NavigationEvent>?>(null)
    val navEvents: StateFlow<SingleEvent<NavigationEvent>?> = _navEvents.asStateFlow()

    /**
     * Stays false until the Play Store check launched from onSignedIn completes, and is rechecked
     * on each refresh while signed in.
     */
    var isPlayStoreSubscription = false
        private set

    /** The asset whose add-to-my-list waits on the sign-in. */
    private var pendingAsset: Pair<String, String>? = null

    /**
     * Written only by the observer in init; refreshState reads this cached value rather than
     * querying the use case again.
     */
    private var user: ProfileUser? = null

    init {
        observeCurrentProfileUser(Unit).onEach {
            // Inside also, user still holds the previous value, so an envelope is requested only
            // when the e-mail changes, for example on the first sign-in (null before) or on a
            // switch of account. A non-profile or empty emission sets user to null and skips the
            // block. runCatching keeps a failing request from propagating out of the launched
            // coroutine.
            user = (it.getSafeData() as? ProfileUser)?.also { signedIn ->
                // The identity envelope of a newly signed-in e-mail, where the viewer's privacy choices allow one.
                if (signedIn.email != user?.email) viewModelScope.launch { runCatching { liverampRepository.generateEnvelope() } }
            }
            // Runs on every emission, including sign-out, so the state never lags behind the
            // observed user.
            refreshState()
        }.launchIn(viewModelScope)
    }

    /**
     * Called from the observer and after logout; the brand comes from the config on each call, so
     * the URLs follow the current config.
     */
    fun refreshState() {
        val user = user
        val brand = getConfigUseCase(Unit).getSafeData()?.brand
        // showWebView survives only while signed out: if it was true and a user arrives, it
        // becomes false and the web view closes. showError is not touched here, so it stays as
        // logout left it.
        _viewState.update {
            it.copy(
                isLogin = user != null,
                name = user?.firstName.orEmpty(),
                email = user?.email.orEmpty(),
                isSvodBuild = buildProvider.isSVODBuild(),
                appName = buildProvider.appName,
                deleteAccountUrl = brand?.accountDelete?.accountDeletionURL.orEmpty(),
                webCancelSubscriptionUrl = brand?.accountDelete?.cancelSubscriptionURL.orEmpty(),
                showWebView = it.showWebView && user == null,
                showLoading = false,
            )
        }
        // Fires on every refresh while signed in, not only on the transition, which is why
        // onSignedIn clears the pending asset.
        if (user != null) onSignedIn()
    }

    private fun onSignedIn() {
        // Launched in viewModelScope, so a result that arrives after the screen is cleared is
        // dropped.
        viewModelScope.launch { isPlayStoreSubscription = isPlayStoreSubscriptionUseCase(Unit).getSafeData() == true }
        // Cleared before launching, so a second refresh while signed in cannot add the same asset
        // twice.
        val asset = pendingAsset ?: return
        pendingAsset = null
        // mainScope lets the sync and the add finish even if the screen closes right after the
        // sign-in.
        mainScope.launch {
            synchronizeProgressUseCase(Unit)
            // The stored type string is matched case-insensitively against each ProgramType's
            // type; if nothing matches, nothing is added, but the progress sync has still run.
            ProgramType.entries.firstOrNull { type -> type.type.equals(asset.second, ignoreCase = true) }?.let {
                addToMyListUseCase(AddToMyListUseCase.Params(asset.first, it))
            }
        }
    }

    fun signUp() {
        if (buildProvider.isSVODBuild()) {
            _navEvents.value = SingleEvent(NavigationEvent.OpenRoadBlock)
        } else {
            ssoWebViewManager.openRegister()
            _viewState.update { it.copy(showWebView = true) }
        }
    }

    fun login(assetId: String, type: String) {
        // An empty assetId leaves any earlier pending asset in place rather than clearing it.
        if (assetId.isNotEmpty()) pendingAsset = assetId to type
        if (buildProvider.isSVODBuild()) {
            _navEvents.value = SingleEvent(NavigationEvent.OpenRoadBlock)
        } else {
            ssoWebViewManager.openSignIn()
            _viewState.update { it.copy(showWebView = true) }
        }
    }

    /** SVOD builds sign out of everything; TVE builds only out of the profile account. */
    fun logout() {
        // The spinner is shown before the launch so it appears at once; both the update below and
        // refreshState hide it again.
        _viewState.update { it.copy(showLoading = true) }
        mainScope.launch {
            val result = if (buildProvider.isSVODBuild()) logoutUseCase(Unit) else profileLogoutUseCase(Unit)
            // A result with no data counts as a failure: the error is shown and the sign-out event
            // is not sent.
            _viewState.update { it.copy(showLoading = false, showError = result.getSafeData() == null) }
            if (result.getSafeData() != null) analyticsManager.sendEvent(Event.SsoSignOut)
            // Rebuilds from the cached user, which may still be the old one until the observer
            // emits the signed-out state.
            refreshState()
        }
    }
}
