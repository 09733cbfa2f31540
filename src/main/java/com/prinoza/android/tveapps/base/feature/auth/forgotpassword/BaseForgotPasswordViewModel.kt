/*
 * Drives a forgot-password screen whose email input starts with the email from the navigation
 * route and is re-validated on every change into a view state that enables or disables the submit
 * button. A reset request runs the use case with the current email and a product id, then maps the
 * reply to a one-time success event, an alert or an error sent on a channel, with the loading flag
 * set around it. Flags written during the request decide which email is handed back when the user
 * returns to login.
 */
package com.prinoza.android.tveapps.base.feature.auth.forgotpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndSendForgotPasswordUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.AuthUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class BaseForgotPasswordViewModel(
    protected val checkProfileExistenceAndSendForgotPasswordUseCase: CheckProfileExistenceAndSendForgotPasswordUseCase,
    protected val resProvider: ResProvider,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    companion object {
        /**
         * The button stays disabled and no alert shows until the init collector computes
         * validation for the starting email.
         */
        private val defaultState = ViewState("", false, false)

        private const val STATUS_SUCCESS = "Ok"

        private const val STATUS_INVALID_EMAIL = "Invalid LoginID"
    }

    /**
     * Lazy, so the resource is read only when the first reset request runs.
     */
    private val productId by lazy { resProvider.getString(R.string.product_id) }

    /**
     * Trimmed once here, so both the starting input and the back-navigation fallback use the
     * trimmed value.
     */
    private val emailPassedWhenOpeningForgotPassword =
        savedStateHandle.toRoute<AuthNavigation.ForgotPassword>().email.trim()

    /**
     * Stores the email used in the last successful password reset,
     * returned when navigating back to login.
     */
    private var emailFromSuccessfulPasswordReset: String? = null

    /**
     * Set when the server rejects the email, so going back returns the route email instead of the
     * rejected typed one.
     */
    private var useOpeningRouteEmailOnBack = false

    // Starts with the email passed in the navigation route.
    private val _inputEmail = MutableStateFlow(emailPassedWhenOpeningForgotPassword)
    val inputEmail = _inputEmail.asStateFlow()

    protected val _state = MutableStateFlow(defaultState)
    val state = _state.asStateFlow()

    protected val _loadingState = MutableStateFlow(false)
    val loadingState = _loadingState.asStateFlow()

    protected val _resetSuccess = MutableStateFlow<SingleEvent<Unit>?>(null)
    val resetSuccess = _resetSuccess.asStateFlow()

    /**
     * With the default rendezvous capacity, send suspends the request coroutine until the UI
     * receives the error, so the loading flag stays true until then; receiveAsFlow gives each
     * error to only one collector.
     */
    private val _isError = Channel<Throwable>()
    val isError: Flow<Throwable> = _isError.receiveAsFlow()

    private var resetPasswordJob: Job? = null

    init {
        inputEmail.onEach { email ->
            _state.update {
                // An invalid email both shows the format message and disables the button; a valid
                // one clears the message with an empty string.
                val emailValid = AuthUtils.isEmailValid(email)
                it.copy(
                    emailValidationError =
                        if (!emailValid) resProvider.getString(R.string.email_format_error)
                        else "",
                    enableButton = emailValid
                )
            }
        }.launchIn(viewModelScope)
    }

    fun performResetPassword() {
        // The email is read once at call time, so edits made while the request runs do not change
        // what is sent or stored on success.
        val email = inputEmail.value

        // Both back-navigation flags are cleared before launching, so a previous result does not
        // decide the back email once a new request starts.
        useOpeningRouteEmailOnBack = false
        emailFromSuccessfulPasswordReset = null

        resetPasswordJob = viewModelScope.launch {
            _loadingState.value = true

            val result = checkProfileExistenceAndSendForgotPasswordUseCase.invoke(
                CheckProfileExistenceAndSendForgotPasswordUseCase.Params(email, productId)
            )

            when(result) {
                is DataResult.Success -> {
                    // Status is matched by exact string; null data or any other status ends up as
                    // a plain RuntimeException on the error channel.
                    when(result.getSafeData()?.status) {
                        STATUS_SUCCESS -> {
                            useOpeningRouteEmailOnBack = false
                            emailFromSuccessfulPasswordReset = email.trim()
                            _resetSuccess.value = SingleEvent(Unit)
                        }

                        STATUS_INVALID_EMAIL -> {
                            useOpeningRouteEmailOnBack = true
                            _state.update { it.copy(showAlert = true) }
                        }

                        else -> _isError.send(RuntimeException())
                    }
                }

                is DataResult.Fail -> {
                    // A missing user is treated like the invalid-email status: alert shown and the
                    // route email used on back.
                    when(val throwable = result.throwable) {
                        is CheckProfileExistenceAndSendForgotPasswordUseCase.UserNotExistsException -> {
                            useOpeningRouteEmailOnBack = true
                            _state.update { it.copy(showAlert = true) }
                        }

                        is CheckProfileExistenceAndSendForgotPasswordUseCase.AccountTemporarilyBlockedException -> {
                            _isError.send(throwable)
                        }

                        else -> _isError.send(throwable)
                    }
                }
            }

            // Reached after whichever branch ran, including once a sent error has been received.
            _loadingState.value = false
        }
    }

    fun onEmailChanged(email: String) {
        _inputEmail.update { email }
    }

    fun onAlertCloseClick() {
        _state.update { it.copy(showAlert = false) }
    }

    fun emailForNavigatingBackToLogin(): String {
        return if (emailFromSuccessfulPasswordReset != null) {
            emailFromSuccessfulPasswordReset ?: ""
        } else if (useOpeningRouteEmailOnBack) {
            emailPassedWhenOpeningForgotPassword
        } else {
            inputEmail.value.trim()
        }
    }

    /**
     * An empty emailValidationError means the email passed validation.
     */
    data class ViewState(
        val emailValidationError: String,
        val enableButton: Boolean,
        val showAlert: Boolean,
    )
}
