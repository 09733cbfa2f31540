package com.prinoza.android.tveapps.feature.settings.mvpd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeAuthRepository
import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.mvpd.MVPDProvider
import com.prinoza.android.tveapps.core.domain.navigation.SetPendingPlayerNavigationUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveMVPDNavigateToUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.mvpd.GetMvpdListUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The TV-provider (MVPD) sign-in: the providers the config lists, and the sign-in on the chosen
 * provider's own pages. Choosing a provider sends its page to [navigateToUrl]; once the page
 * redirects back, [onSignedIn] signs the user in with that provider, and a video the sign-in was
 * asked for is left for the player to open.
 */
class TVProviderLoginViewModel(
    private val getMvpdListUseCase: GetMvpdListUseCase,
    private val loginUseCase: LoginUseCase,
    observeMVPDNavigateToUrlUseCase: ObserveMVPDNavigateToUrlUseCase,
    private val authRepository: AuthRepository<User>,
    private val analyticsManager: AnalyticsManager,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val setLastProviderUseCase: SetLastProviderUseCase,
    private val setPendingPlayerNavigationUseCase: SetPendingPlayerNavigationUseCase,
) : ViewModel() {

    sealed class Navigation {
        /** The user is signed in: the sign-in closes. */
        data object OnSignedIn : Navigation()
        data object OnError : Navigation()
    }

    private val _providers = MutableStateFlow<List<MVPDProvider>>(emptyList())
    val providers: StateFlow<List<MVPDProvider>> = _providers.asStateFlow()

    private val _onNavigation = MutableStateFlow<SingleEvent<Navigation>?>(null)
    val onNavigation: StateFlow<SingleEvent<Navigation>?> = _onNavigation.asStateFlow()

    /** The provider page the web view should show. */
    val navigateToUrl: Flow<String> = observeMVPDNavigateToUrlUseCase(Unit)

    /** Whether someone is signed in already. */
    val isSignedIn: StateFlow<Boolean> = observeCurrentUserUseCase(Unit)
        .map { it.getSafeData() != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private var selectedProvider: MVPDProvider? = null

    /** The video to open once signed in (the sign-in activity's arguments); none when null. */
    var pendingPlayer: PlayerNavigationRepository.Params? = null

    init {
        loadProviders()
    }

    fun loadProviders() {
        viewModelScope.launch {
            when (val result = getMvpdListUseCase(Unit)) {
                is DataResult.Success -> _providers.value = result.data
                is DataResult.Fail -> _onNavigation.value = SingleEvent(Navigation.OnError)
            }
        }
    }

    /** Opens the chosen provider's sign-in page. */
    fun onProviderSelected(provider: MVPDProvider) {
        selectedProvider = provider
        val url = provider.providerUrl
        if (url.isNullOrEmpty()) {
            analyticsManager.sendEvent(Event.MvpdError())
            _onNavigation.value = SingleEvent(Navigation.OnError)
            return
        }
        analyticsManager.sendEvent(Event.MvpdSignInStart())
        ObserveMVPDNavigateToUrlUseCase.navigateTo(url)
    }

    /** The provider's page redirected back: the user signed in with the chosen provider. */
    fun onSignedIn() {
        val provider = selectedProvider ?: return
        viewModelScope.launch {
            val user = AdobeUser(providerId = provider.id, providerName = provider.displayName, providerLogoUrl = provider.logoUrl)
            val state = loginUseCase(AdobeAuthRepository.ProviderLoginParams(user)).getSafeData()
            if (state !is AuthState.SignedIn) {
                analyticsManager.sendEvent(Event.MvpdError())
                _onNavigation.value = SingleEvent(Navigation.OnError)
                return@launch
            }
            analyticsManager.sendEvent(Event.MvpdAuthentication(user.providerName))
            setLastProviderUseCase(provider.id)
            pendingPlayer?.let { setPendingPlayerNavigationUseCase(it) }
            _onNavigation.value = SingleEvent(Navigation.OnSignedIn)
        }
    }
}
