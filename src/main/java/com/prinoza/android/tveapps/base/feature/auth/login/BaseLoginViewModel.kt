/*
 * Drives an email-and-password sign-in screen: it holds the typed credentials, revalidates them on
 * every change to decide whether Continue is enabled and which field errors to show, and runs the
 * login through a use case that also checks the subscription. The UI writes through updateEmail,
 * updatePassword and performLogin, and reads loadingState, state, errorMessageData and
 * loginCredentials as StateFlows. One-shot errors and navigation targets arrive over isError and
 * navigationAction. A login result goes to a success handler or a failure handler, and both are
 * open so subclasses can change how outcomes map to navigation, alerts or error events. Alert
 * texts are resolved once at construction from remote config, with resource-string fallbacks.
 */
package com.prinoza.android.tveapps.base.feature.auth.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.SignInMethodType
import com.prinoza.android.tveapps.analytics.data.SsoPlacementType
import com.prinoza.android.tveapps.analytics.data.UserProperty
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.data.ErrorMessage
import com.prinoza.android.tveapps.core.data.repository.auth.sso.ProfileAuthRepository
import com.prinoza.android.tveapps.core.data.repository.entitlements.EntitlementsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginAndCheckSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.AuthUtils
import com.prinoza.android.tveapps.utils.PasswordValidationUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * Subclasses supply the concrete screen; getConfigUseCase is called synchronously from init and is
 * not kept as a field.
 */
abstract class BaseLoginViewModel(
    private val analyticsManager: AnalyticsManager,
    private val loginAndCheckSubscriptionUseCase: LoginAndCheckSubscriptionUseCase,
    private val resProvider: ResProvider,
    getConfigUseCase: GetConfigUseCase
) : ViewModel() {
    companion object {
        /**
         * passwordError starts as "" rather than null; the code uses "" to mean no password error,
         * matching the else branch in validateCredentials.
         */
        private val defaultState = State(
            continueEnable = false,
            emailError = null,
            alertType = null,
            passwordError = ""
        )
        private val loginCredentialsState = LoginCredentials(
            email = "",
            password = ""
        )
    }

    /**
     * Each alert type pairs with one field of Errors: InvalidCreds with invalidCreds, and
     * EmailNotInSystem with emailNotInSystem.
     */
    enum class AlertType {
        InvalidCreds,
        EmailNotInSystem,
    }

    protected val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the value, and
     * receiveAsFlow hands each value to only one collector; errors are delivered once and are not
     * replayed on resubscription.
     */
    private val _isError = Channel<Throwable>()
    val isError: Flow<Throwable> = _isError.receiveAsFlow()

    protected val _state = MutableStateFlow(defaultState)
    val state: StateFlow<State> = _state.asStateFlow()

    data class Errors(
        val invalidCreds: ErrorMessage = ErrorMessage(),
        val emailNotInSystem: ErrorMessage = ErrorMessage()
    )

    /**
     * Holds default ErrorMessage values and keeps them if config is unavailable at construction.
     */
    private val _errorMessageData = MutableStateFlow(Errors())
    val errorMessageData: StateFlow<Errors> = _errorMessageData.asStateFlow()

    protected val _loginCredentials = MutableStateFlow(loginCredentialsState)
    val loginCredentials: StateFlow<LoginCredentials> = _loginCredentials.asStateFlow()

    /**
     * Delivers one-shot like isError, so each navigation target is consumed once and senders wait
     * until the UI is collecting.
     */
    protected val _navigationAction = Channel<NavigationAction>()
    val navigationAction: Flow<NavigationAction> = _navigationAction.receiveAsFlow()

    init {
        analyticsManager.sendEvent(Event.SignInScreenLoad())

        // StateFlow emits its current value to a new collector, so validation runs once on the
        // empty initial credentials and then after every distinct change, keeping state in step
        // with what was typed.
        _loginCredentials.onEach {
            validateCredentials(it)
        }.launchIn(viewModelScope)

        // A null result leaves errorMessageData at its defaults.
        val config = getConfigUseCase(Unit).getSafeData()
        if (config != null) {
            // Each of the three texts per alert falls back on its own, so config may override only
            // the header, for example, and keep the resource details and button text.
            _errorMessageData.update { prev ->
                val signInErrors = config.brand?.screens?.signIn?.errors

                prev.copy(
                    invalidCreds = ErrorMessage(
                        header = signInErrors?.signIn?.message?.header
                            ?: resProvider.getString(R.string.error_incorrect_entry),
                        details = signInErrors?.signIn?.message?.details
                            ?: resProvider.getString(R.string.email_or_password_is_incorrect),
                        button1Text = signInErrors?.signIn?.message?.button1Text
                            ?: resProvider.getString(R.string.ok_text),
                    ),
                    emailNotInSystem = ErrorMessage(
                        header = signInErrors?.emailDoesntExist?.message?.header
                            ?: resProvider.getString(R.string.error_account_not_found),
                        details = signInErrors?.emailDoesntExist?.message?.details
                            ?: resProvider.getString(R.string.error_email_not_in_system),
                        button1Text = signInErrors?.emailDoesntExist?.message?.button1Text
                            ?: resProvider.getString(R.string.error_email_not_in_system_part_2).trim()
                    )
                )
            }
        }
    }

    /**
     * Revalidation follows through the collector started in init, so no state update is needed
     * here.
     */
    fun updatePassword(password: String) {
        _loginCredentials.update { prev ->
            prev.copy(
                password = password
            )
        }
    }

    fun updateEmail(email: String) {
        _loginCredentials.update { prev ->
            prev.copy(email = email)
        }
        // The new email is validated asynchronously by the collector; this extra update also
        // clears any alert, so emptying the field dismisses an EmailNotInSystem error shown for
        // the old address.
        if(email.isEmpty()) _state.update { prev ->
            prev.copy(
                emailError = null,
                alertType = null
            )
        }
    }

    /**
     * Clearing alertType hides whichever alert is showing, but leaves emailError as it is.
     */
    fun onAlertCloseClick() {
        _state.update { prev ->
            prev.copy(
                alertType = null
            )
        }
    }

    fun performLogin() {
        // The credentials are copied before launching, so edits made while the request runs do not
        // change what is sent.
        with(_loginCredentials.value) {
            val email = email
            val password = password

            viewModelScope.launch {
                _loadingState.value = true
                // The suspend overload runs on the IO dispatcher. The result handlers it calls
                // start their own coroutines in viewModelScope, so navigation or errors may arrive
                // after loading is set to false here.
                withContext(Dispatchers.IO) {
                    performLogin(email, password)
                }
                _loadingState.value = false
            }
        }
    }

    fun dismissAlert() {
        _state.update { prev ->
            prev.copy(
                alertType = null
            )
        }
    }

    /**
     * Dismisses the alert only while an email error is shown; in other cases a focus change leaves
     * state untouched.
     */
    fun onFocusChange() {
        if (state.value.emailError != null) {
            dismissAlert()
        }
    }

    private fun validateCredentials(credentials: LoginCredentials) {
        val email = credentials.email
        val password = credentials.password

        // An empty email yields no email error, so an untouched field shows nothing;
        // continueEnable still stays false because it also requires a non-empty email.
        val emailError = if(email.isNotEmpty())  {
            when(AuthUtils.isEmailValid(email)) {
                true -> null
                false -> resProvider.getString(R.string.email_format_error)
            }
        } else null

        // isPasswordValid gates continueEnable, while validatePassword picks the message; any
        // result not listed below, including a passing one, maps to "".
        val isPasswordValid = PasswordValidationUtil.isPasswordValid(password)
        val passwordValidationResult = PasswordValidationUtil.validatePassword(password)

        // Worked example: with an empty email and any password, emailError is null and
        // continueEnable is false. With an email that AuthUtils accepts and a password that passes
        // isPasswordValid, continueEnable becomes true.
        _state.update { old ->
            old.copy(
                continueEnable = emailError == null && isPasswordValid
                        && email.isNotEmpty() && password.isNotEmpty(),
                emailError = emailError,
                passwordError = when(passwordValidationResult) {
                    PasswordValidationUtil.PasswordErrorType.MINIMUM -> resProvider.getString(R.string.password_requirements)
                    PasswordValidationUtil.PasswordErrorType.MAXIMUM -> resProvider.getString(R.string.password_requirements_max)
                    PasswordValidationUtil.PasswordErrorType.SPECIAL_CHARACTER -> resProvider.getString(R.string.password_requirements_invalid_char)
                    PasswordValidationUtil.PasswordErrorType.BLANK_SPACE -> resProvider.getString(R.string.password_requirements_blank_space)
                    else -> ""
                }
            )
        }
    }

    data class State(
        val continueEnable: Boolean,
        val emailError: String?,
        val alertType: AlertType?,
        val passwordError: String?
    )

    enum class NavigationAction {
        Home,
        Purchases
    }

    data class LoginCredentials(
        val email: String,
        val password: String
    )

    /**
     * The result is either Fail, carrying a throwable, or Success, carrying an AuthState, and each
     * goes to its own open handler.
     */
    protected suspend fun performLogin(email: String, password: String) {
        val resultOfLogin = loginAndCheckSubscriptionUseCase(
            ProfileAuthRepository.EmailAndPasswordLoginParams(
                email = email,
                password = password
            )
        )
        when (resultOfLogin) {
            is DataResult.Fail -> {
                onLoginResultFail(resultOfLogin.throwable)
            }
            is DataResult.Success -> {
                onLoginResultSuccess(resultOfLogin.data)
            }
        }
    }

    protected open fun onLoginResultSuccess(authState: AuthState) {
        // Runs in a new coroutine because sending to the navigation and error channels suspends
        // until the UI collects.
        viewModelScope.launch {
            when (authState) {
                is AuthState.SignedIn -> {
                    (authState.user as? ProfileUser)?.uid?.let { uid ->
                        if (uid.isNotEmpty()) {
                            // Only a ProfileUser with a non-empty uid updates the user property;
                            // other user types skip this step without failing.
                            analyticsManager.updateUserProperty(UserProperty.GigyaId(uid))
                        }
                    }

                    analyticsManager.sendEvent(Event.SignIn(SignInMethodType.ON_SCREEN_SIGN_IN))

                    // A user that is not a ProfileUser, or whose isActive is false or null, counts
                    // as not active and goes to Purchases; only isActive == true reaches Home,
                    // together with the SSO event.
                    if((authState.user as? ProfileUser)?.isActive != true) {
                        _navigationAction.send(NavigationAction.Purchases)
                    } else {
                        analyticsManager.sendEvent(Event.SsoSignIn(SsoPlacementType.SIGN_IN))
                        _navigationAction.send(NavigationAction.Home)
                    }
                }
                is AuthState.Error, AuthState.SignedOut -> {
                    // Error and SignedOut carry no throwable to forward, so a bare
                    // RuntimeException signals a generic failure.
                    _isError.send(RuntimeException())
                    _loadingState.value = false
                }
            }
        }
    }

    protected open fun onLoginResultFail(throwable: Throwable) {
        // Set before launching, so the spinner stops at once even if the error send below suspends
        // while waiting for a collector.
        _loadingState.value = false

        viewModelScope.launch {
            // Email-not-found and blocked-account errors are handled regardless of connectivity.
            // Any other throwable is first tested against connectivity, so an offline failure
            // always goes to isError, even if it is an invalid-login error.
            when (throwable) {
                is LoginAndCheckSubscriptionUseCase.EmailNotInSystemException -> {
                    //even if the email is not invalid, it`s wrong
                    val emailNotInSystemErrMsg =
                        resProvider.getString(R.string.hint_email_not_in_system)

                    // The field hint and the EmailNotInSystem alert are set together; emptying the
                    // email through updateEmail clears both.
                    _state.update {
                        it.copy(
                            emailError = emailNotInSystemErrMsg,
                            alertType = AlertType.EmailNotInSystem
                        )
                    }
                }
                is EntitlementsRepository.AccountTemporarilyBlockedException -> {
                    _isError.send(throwable)
                }
                else -> {
                    if (!InternetConnectionObserver.isConnected()) {
                        _isError.send(throwable)
                    } else {
                        when (throwable) {
                            is EntitlementsRepository.InvalidLoginIDException -> {
                                // Wrong credentials raise only the alert and leave emailError as
                                // validation set it.
                                _state.update {
                                    it.copy(
                                        alertType = AlertType.InvalidCreds
                                    )
                                }
                            }
                            else -> _isError.send(throwable)
                        }
                    }
                }
            }
        }
    }
}
