package com.prinoza.android.tveapps.base.feature.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.base.feature.auth.data.RoadblockImagesProvider
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LogoutUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The auth flow's shared state: the roadblock background, whether a profile is signed in, the
 * loading overlay, the flow's dialogs and its navigation events; sign-out runs here.
 */
abstract class BaseAuthViewModel(
    private val isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val logoutUseCase: LogoutUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val resProvider: ResProvider,
    private val appScope: CoroutineScope,
    roadblockImagesProvider: RoadblockImagesProvider,
) : ViewModel() {

    /** A navigation request; [OpenWithClearStack] clears the flow's back stack first. */
    sealed class AuthEvent(val navigateTo: AuthNavigation) {
        class Open(destination: AuthNavigation) : AuthEvent(destination)
        class OpenWithClearStack(val destination: AuthNavigation) : AuthEvent(destination)
    }

    data class AlertData(
        val title: String = "",
        val message: String = "",
        val positiveButtonText: String? = null,
    )

    data class AlertDialogState(
        val showLogout: Boolean = false,
        val showServerDown: Boolean = false,
        val serverDownAlertData: AlertData = AlertData(),
        val showConnectionDialog: Boolean = false,
        val showAccountBlocked: Boolean = false,
        val showSuccessResetPassword: Boolean = false,
        val resetPasswordAlertData: AlertData = AlertData(),
        val showAccountLocked: Boolean = false,
        val accountLockedAlertData: AlertData = AlertData(),
        val showDefault: Boolean = false,
    )

    abstract fun isInternetConnected(): Boolean

    private val _roadblockBackgroundUrl = MutableStateFlow(roadblockImagesProvider.roadblockBackgroundUrl())
    val roadblockBackgroundUrl: StateFlow<String> = _roadblockBackgroundUrl.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()
    val loadingStateValue: Boolean get() = _loadingState.value

    private val _alertDialogState = MutableStateFlow(AlertDialogState())
    val alertDialogState: StateFlow<AlertDialogState> = _alertDialogState.asStateFlow()

    /** Null until the first check has run. */
    private val _isLoggedIn = MutableStateFlow<Boolean?>(null)
    fun isLoggedIn(): StateFlow<Boolean?> = _isLoggedIn.asStateFlow()

    /** The flow's destinations; leaving the flow for home comes as an [AuthEvent] instead. */
    private val _navEvents = Channel<Any>()
    val navEvents: Flow<Any> = _navEvents.receiveAsFlow()

    init {
        refreshLoggedIn()
    }

    private fun refreshLoggedIn() {
        viewModelScope.launch {
            _isLoggedIn.value = isUserSignInIntoProfileUseCase(Unit).getSafeData() == true
        }
    }

    /**
     * Where a screen of the flow sends the user; home and a finished sign-up leave the flow. A move
     * may follow a sign-in, so whether a profile is signed in is read again.
     */
    fun navigate(destination: AuthNavigation) {
        refreshLoggedIn()
        viewModelScope.launch {
            _navEvents.send(
                if (destination == AuthNavigation.Home || destination == AuthNavigation.SignUpFinish) {
                    AuthEvent.OpenWithClearStack(destination)
                } else {
                    destination
                },
            )
        }
    }

    fun setLoading(loading: Boolean) {
        _loadingState.value = loading
    }

    /** A screen's failure: a blocked account, no connection, or the generic error. */
    fun showError(throwable: Throwable) {
        _alertDialogState.update {
            when {
                throwable is EntitlementsRepository.AccountTemporarilyBlockedException -> it.copy(showAccountBlocked = true)
                !isInternetConnected() -> it.copy(showConnectionDialog = true)
                else -> it.copy(showDefault = true)
            }
        }
    }

    fun showResetPasswordSent() {
        _alertDialogState.update {
            it.copy(
                showSuccessResetPassword = true,
                resetPasswordAlertData = AlertData(
                    title = resProvider.getString(R.string.auth_reset_password_sent_title),
                    message = resProvider.getString(R.string.auth_reset_password_sent_message),
                    positiveButtonText = resProvider.getString(R.string.ok_text),
                ),
            )
        }
    }

    fun showLogOutDialog() {
        _alertDialogState.update { it.copy(showLogout = true) }
    }

    fun dismissDialog() {
        _alertDialogState.value = AlertDialogState()
    }

    /** Leaving account creation signs the new account out again. */
    fun logout() = performLogout()

    /**
     * Signs out in the app scope, so a closed screen does not cut it short, then returns the flow
     * to the roadblock. Offline, the connection dialog shows instead.
     */
    fun performLogout() {
        if (!isInternetConnected()) {
            _alertDialogState.update { it.copy(showConnectionDialog = true) }
            return
        }
        _loadingState.value = true
        appScope.launch {
            val result = logoutUseCase(Unit)
            _loadingState.value = false
            if (result.getSafeData() == null) {
                _alertDialogState.update { it.copy(showDefault = true) }
            } else {
                _isLoggedIn.value = false
                viewModelScope.launch { _navEvents.send(AuthNavigation.RoadBlock) }
            }
        }
    }
}
