/*
 * Drives a create-account form: three text fields feed `_inputState`, and each change is
 * revalidated into `ViewState` with error strings and a continue flag. `performRegister` first
 * checks whether a profile is already signed in. If not, it registers through
 * `checkProfileExistenceAndRegisterUseCase`, interprets the returned `Profile.status`, records the
 * trial flag and logs in with the same credentials. `_loadingState` is set true when registration
 * starts and cleared on each terminal branch. A signed-in result ends in a one-shot
 * `onLoginSuccess` event that the UI consumes.
 */
package com.prinoza.android.tveapps.base.feature.auth.createaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute

import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.SignInMethodType
import com.prinoza.android.tveapps.analytics.data.SsoPlacementType
import com.prinoza.android.tveapps.appBase.R
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.data.repository.auth.sso.ProfileAuthRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.model.auth.AuthState
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.entitlements.Profile
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckProfileExistenceAndRegisterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginAndCheckSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.purchases.SetTrialStartedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.AcceptTermsUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.AuthUtils
import com.prinoza.android.tveapps.utils.PasswordValidationUtil

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Subclasses supply the concrete screen; all form state and the register-then-login sequence live
 * here, exposed only through read-only StateFlows.
 */
@Suppress("TooManyFunctions")
abstract class BaseCreateAccountViewModel(
    private val analyticsManager: AnalyticsManager,
    private val loginAndCheckSubscriptionUseCase: LoginAndCheckSubscriptionUseCase,
    private val setTrialStartedUseCase: SetTrialStartedUseCase,
    private val checkProfileExistenceAndRegisterUseCase: CheckProfileExistenceAndRegisterUseCase,
    private val resProvider: ResProvider,
    private val isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val savedStateHandle: SavedStateHandle,
    private val acceptTermsUseCase: AcceptTermsUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(defaultViewState)
    val state: StateFlow<ViewState> = _state.asStateFlow()

    /**
     * Lazy, but forced during construction because `_inputState` below reads `args.email` in its
     * initializer.
     */
    private val args by lazy { savedStateHandle.toRoute<AuthNavigation.CreateAccount>() }

    /**
     * The email field starts prefilled from the navigation route, while name and password start
     * empty.
     */
    private val _inputState = MutableStateFlow(Input(firstName = "", email = args.email, password = ""))
    val input: StateFlow<Input> = _inputState.asStateFlow()

    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState.asStateFlow()

    /**
     * Null until the first success; afterwards it holds a SingleEvent, which `validateInput` also
     * reads to keep continue enabled.
     */
    private val _onLoginSuccess = MutableStateFlow<SingleEvent<Unit>?>(null)
    val onLoginSuccess: StateFlow<SingleEvent<Unit>?> = _onLoginSuccess.asStateFlow()

    /**
     * Tracks the running register coroutine so repeated taps do not start parallel registrations.
     */
    private var registerJob: Job? = null

    init {
        // StateFlow delivers its current value on collection, so the initial input (prefilled
        // email, empty name and password) is validated immediately, and again on every field
        // update.
        input
            .onEach {
                validateInput(it.email, it.password, it.firstName)
            }.launchIn(viewModelScope)
    }

    fun hideAlert() {
        _state.update {
            it.copy(alertType = null)
        }
    }

    fun updateFirstName(firstName: String) {
        _inputState.update {
            it.copy(firstName = firstName)
        }
    }

    fun updateEmail(email: String) {
        _inputState.update {
            it.copy(email = email)
        }
    }

    fun updatePassword(password: String) {
        _inputState.update {
            it.copy(password = password)
        }
    }

    fun performRegister() {
        // A tap while the tracked job is still active is dropped.
        if (registerJob?.isActive == true) return
        registerJob = viewModelScope.launch {
            // `safeData == true` treats a failed or null result as "not signed in", so
            // registration proceeds.
            val isUserSignInIntoProfile = isUserSignInIntoProfileUseCase(Unit).safeData  == true
            if (isUserSignInIntoProfile) {
                // An already signed-in profile skips registration entirely and goes straight to
                // the success event.
                _onLoginSuccess.value = SingleEvent(Unit)
                return@launch
            }
            // The reference is replaced with the inner registration job, so the guard above now
            // watches the registration work rather than the short sign-in check.
            registerJob =
                viewModelScope.launch {
                    // A snapshot of the fields taken at tap time; later edits do not affect this
                    // attempt.
                    val (firstName, email, password) = input.value

                    _loadingState.value = true

                    analyticsManager.sendEvent(Event.AddName)

                    when (
                        val registrationResult =
                            checkProfileExistenceAndRegisterUseCase(
                                CheckProfileExistenceAndRegisterUseCase.Params(
                                    email = email,
                                    password = password,
                                    firstName = firstName,
                                ),
                            )
                    ) {
                        is DataResult.Success -> {
                            // Loading is not cleared here; `processRegisterResult` clears it for
                            // error statuses and leaves it on through the follow-up login.
                            processRegisterResult(registrationResult.safeData as Profile, email, password)
                        }

                        is DataResult.Fail -> {
                            _loadingState.value = false

                            if (registrationResult.throwable is CheckProfileExistenceAndRegisterUseCase.UserExistsException) {
                                _loadingState.value = false
                                _state.update {
                                    it.copy(alertType = AlertType.UserExists)
                                }
                            }

                            // Checked after the UserExists case and for every failure, so with no
                            // connection this alert replaces any alert set just above.
                            if (!InternetConnectionObserver.isConnected()) {
                                _state.update {
                                    it.copy(alertType = AlertType.NoInternetConnection)
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     * Recomputes the continue flag and all three error messages from the raw field values; it runs
     * on each emission of `input`.
     */
    @Suppress("MagicNumber")
    private fun validateInput(
        email: String,
        password: String,
        firstName: String,
    ) {
        val passwordError = PasswordValidationUtil.validatePassword(password = password)

        _state.update {
            val isEmailValid = AuthUtils.isEmailValid(email)
            val isPasswordValid = PasswordValidationUtil.isPasswordValid(password)
            // `1..<60` accepts lengths 1 to 59; a 60-character name fails and gets the max-length
            // message.
            val isFirstNameCharacterCountValid = firstName.length in 1..<60
            // `all` is true for an empty string, so an empty name passes this check and fails only
            // on length.
            val isFirstNameAllLetters = firstName.all { it.isLetter() }
            val isFirstNameValid = isFirstNameCharacterCountValid && isFirstNameAllLetters

            var firstNameErrorMessage = ""
            // Length errors are shown only for non-empty input, so an empty field shows no
            // message. For "Ann3" the length is valid but the letters check fails, giving the
            // special-characters message. A name that is too long and also contains digits shows
            // only the length message.
            if (!isFirstNameCharacterCountValid && firstName.isNotEmpty()) {
                firstNameErrorMessage = resProvider.getString(R.string.firstname_max_length_error)
            } else if (!isFirstNameAllLetters) {
                firstNameErrorMessage = resProvider.getString(R.string.firstname_special_characters_error)
            }

            // Continue stays enabled once a login success event has been emitted
            val continueEnable = isEmailValid && isPasswordValid && isFirstNameValid ||
                _onLoginSuccess.value != null
            var emailErrorMessage = ""
            // As with the name, an empty email is invalid but shows no error text.
            if (!isEmailValid && email.isNotEmpty()) {
                emailErrorMessage = resProvider.getString(R.string.email_format_error)
            }

            // Each password error type from the util maps to its own string resource; any other
            // value, including a valid password, gives an empty message.
            val newPasswordError =
                when (passwordError) {
                    PasswordValidationUtil.PasswordErrorType.MINIMUM -> {
                        resProvider.getString(R.string.password_requirements)
                    }

                    PasswordValidationUtil.PasswordErrorType.MAXIMUM ->
                        resProvider.getString(
                            R.string.password_requirements_max,
                        )

                    PasswordValidationUtil.PasswordErrorType.BLANK_SPACE ->
                        resProvider.getString(
                            R.string.password_requirements_blank_space,
                        )

                    PasswordValidationUtil.PasswordErrorType.SPECIAL_CHARACTER ->
                        resProvider.getString(
                            R.string.password_requirements_invalid_char,
                        )

                    else -> ""
                }

            // `alertType` is carried over unchanged, so validation never dismisses an open alert.
            it.copy(
                continueEnable = continueEnable,
                emailError = emailErrorMessage,
                firstNameError = firstNameErrorMessage,
                passwordError = newPasswordError,
            )
        }
    }

    /**
     * Interprets the registration response by exact match of its status string against the two
     * companion constants.
     */
    private suspend fun processRegisterResult(
        loginResult: Profile,
        email: String,
        password: String,
    ) {
        when (loginResult.status) {
            // Shows an inline email error instead of an alert and ends loading.
            STATUS_INVALID_EMAIL -> {
                _state.update {
                    it.copy(
                        emailError = resProvider.getString(R.string.enter_valid_email_error),
                    )
                }

                _loadingState.value = false
            }

            // Loading stays on here because the login that follows owns clearing it.
            STATUS_SUCCESS -> {

                logEventLogin()

                performLoginAfterRegister(email, password)
            }

            else -> {
                // Any status other than the two known strings is treated as a generic failure.
                _state.update { it.copy(alertType = AlertType.DefaultError) }

                _loadingState.value = false
            }
        }
    }

    /**
     * Stores whether a trial was started, based on the navigation flag; only the free-trial path
     * sends the trial-complete event.
     */
    private suspend fun logEventLogin() {
        if (args.openedFromFreeTrial) {
            analyticsManager.sendEvent(Event.TrialSignUpComplete)
            setTrialStartedUseCase(true)
        } else {
            setTrialStartedUseCase(false)
        }
    }

    /**
     * Runs the login in a new coroutine on `viewModelScope`, so it is not a child of the register
     * job and is not tracked by `registerJob`.
     */
    private fun performLoginAfterRegister(
        email: String,
        password: String,
    ) {
        viewModelScope.launch {

            when (
                val loginResult =
                    loginAndCheckSubscriptionUseCase(ProfileAuthRepository.EmailAndPasswordLoginParams(email, password))
            ) {
                is DataResult.Fail -> {
                    _loadingState.value = false
                    // This failure type ends with the user-exists alert and returns before the
                    // inline email error below.
                    if (loginResult.throwable is LoginAndCheckSubscriptionUseCase.EmailNotInSystemException) {
                        _state.update {
                            it.copy(alertType = AlertType.UserExists)
                        }
                        _loadingState.value = false
                        return@launch
                    }
                    // Every other login failure is shown as an inline email error.
                    _state.update {
                        it.copy(
                            emailError = resProvider.getString(R.string.enter_valid_email_error),
                        )
                    }
                    _loadingState.value = false
                }

                is DataResult.Success -> {
                    val authState = loginResult.data

                    // A successful call that does not yield `SignedIn` only stops loading, with no
                    // alert or event.
                    if (authState is AuthState.SignedIn) {
                        // Terms are accepted with default params before the analytics events and
                        // the success event.
                        acceptTermsUseCase(AcceptTermsUseCase.Params())

                        analyticsManager.sendEvent(Event.SsoSignUpComplete)
                        analyticsManager.sendEvent(Event.SignIn(SignInMethodType.ON_SCREEN_SIGN_IN))

                        val profile = authState.user
                        // An active ProfileUser also gets the extra analytics event. Every
                        // signed-in user emits onLoginSuccess.
                        if (profile is ProfileUser && profile.isActive) {
                            analyticsManager.sendEvent(Event.SsoSignIn(SsoPlacementType.SIGN_IN))
                            _onLoginSuccess.value = SingleEvent(Unit)
                        } else {
                            _onLoginSuccess.value = SingleEvent(Unit)
                        }
                        _loadingState.value = false
                    } else {
                        // Loading is also cleared on this branch so the form becomes usable again.
                        _loadingState.value = false
                    }
                }
            }
        }
    }

    /**
     * Raw, unvalidated field values; the destructuring at the start of registration depends on
     * this field order.
     */
    data class Input(
        val firstName: String,
        val email: String,
        val password: String,
    )

    /**
     * Error fields are null before the first validation and empty strings once validation has run
     * with no error.
     */
    data class ViewState(
        val continueEnable: Boolean,
        val emailError: String?,
        val firstNameError: String?,
        val passwordError: String?,
        val alertType: AlertType?,
    )

    /**
     * Modal alerts shown by the UI; `hideAlert` resets the value to null.
     */
    enum class AlertType {
        DefaultError,
        NoInternetConnection,
        UserExists,
    }

    companion object {
        /**
         * Exact status strings the registration response is compared against; any other value goes
         * to the default error.
         */
        private const val STATUS_INVALID_EMAIL = "Invalid email"
        private const val STATUS_SUCCESS = "Ok"
        /**
         * Starting state with continue disabled and no errors or alert, before the init
         * collector's first validation replaces it.
         */
        private val defaultViewState =
            ViewState(
                continueEnable = false,
                emailError = null,
                firstNameError = null,
                passwordError = null,
                alertType = null,
            )
    }
}
