/*
 * Exposes the signed-in provider user, checks the sign-in state at creation and after every
 * provider page redirect, and signs out on request. Pages requested through
 * ObserveMVPDNavigateToUrlUseCase go into the shared ObservableAuthWebView, and that object's
 * redirects feed back into checkAuthState. Outcomes leave through onNavigation as SingleEvent
 * values.
 */
package com.prinoza.android.tveapps.feature.settings.mvpd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveMVPDNavigateToUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.SetLastProviderUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The signed-in TV provider and its sign-out. Pages the provider sign-in asks to open go to the
 * [ObservableAuthWebView]; when one redirects back, the sign-in state is checked again.
 */
class TVProviderProfileViewModel(
    private val logoutUseCase: LogoutUseCase,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    observeMVPDNavigateToUrlUseCase: ObserveMVPDNavigateToUrlUseCase,
    val authWebView: ObservableAuthWebView,
    private val checkUserAuthStateUseCase: CheckUserAuthStateUseCase,
    private val setLastProviderUseCase: SetLastProviderUseCase,
) : ViewModel() {

    sealed class Navigation {
        data object OnError : Navigation()
        data object OnLogout : Navigation()
    }

    /**
     * With replay = 1, a collector that subscribes later still gets the latest event; any earlier
     * events are lost to it.
     */
    private val _onNavigation = MutableSharedFlow<SingleEvent<Navigation>>(replay = 1)
    val onNavigation: SharedFlow<SingleEvent<Navigation>> = _onNavigation.asSharedFlow()

    /** The signed-in provider user; null when signed out or signed in otherwise. */
    val user: StateFlow<AdobeUser?> = observeCurrentUserUseCase(Unit)
        .map { it.getSafeData() as? AdobeUser }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    init {
        // Both collections run in viewModelScope and stop when the view model is cleared.
        observeMVPDNavigateToUrlUseCase(Unit).onEach { authWebView.load(it) }.launchIn(viewModelScope)
        authWebView.redirects.onEach { checkAuthState() }.launchIn(viewModelScope)
        // The state is also checked once at creation, so a session that is already signed out
        // shows OnLogout without waiting for a redirect.
        checkAuthState()
    }

    private fun checkAuthState() {
        viewModelScope.launch {
            // SignedIn leaves everything as it is; SignedOut emits OnLogout; any other result,
            // null included, emits OnError.
            when (checkUserAuthStateUseCase(CheckUserAuthStateUseCase.Params()).getSafeData()) {
                is AuthState.SignedIn -> Unit
                AuthState.SignedOut -> _onNavigation.emit(SingleEvent(Navigation.OnLogout))
                else -> _onNavigation.emit(SingleEvent(Navigation.OnError))
            }
        }
    }

    /** Signs out of the provider; the provider stays remembered as the last one used. */
    fun logout() {
        viewModelScope.launch {
            // The provider id is saved before logging out, while user still holds the provider
            // user.
            user.value?.let { setLastProviderUseCase(it.providerId) }
            val state = logoutUseCase(Unit).getSafeData()
            // Only a SignedOut result counts as success; any other result, null included, reports
            // OnError.
            _onNavigation.emit(SingleEvent(if (state == AuthState.SignedOut) Navigation.OnLogout else Navigation.OnError))
        }
    }
}
