/*
 * Builds the login screen's view model on top of the shared base login logic. On creation it
 * prefills the email from the navigation route and resolves the privacy and terms links from
 * config. It then maps the base class's navigation actions onto auth destinations for the screen.
 */
package com.prinoza.android.tveapps.feature.auth.login

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.base.feature.auth.data.AuthNavigation
import com.prinoza.android.tveapps.base.feature.auth.login.BaseLoginViewModel
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.LoginAndCheckSubscriptionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

class LoginViewModel(
    loginAndCheckSubscriptionUseCase: LoginAndCheckSubscriptionUseCase,
    analyticsManager: AnalyticsManager,
    resProvider: ResProvider,
    private val savedStateHandle: SavedStateHandle,
    getConfigUseCase: GetConfigUseCase
) : BaseLoginViewModel(analyticsManager, loginAndCheckSubscriptionUseCase, resProvider, getConfigUseCase) {

    /**
     * Read lazily from the Login route arguments, and first read during init below.
     */
    private val email by lazy { savedStateHandle.toRoute<AuthNavigation.Login>().email }

    data class LegalUrlsState(
        val privacyUrl: String,
        val termsUrl: String
    )

    companion object {
        private val defaultLegalUrlsState = LegalUrlsState("", "")
    }


    /**
     * Starts with empty links, which stay unless config supplies a brand; the screen only sees the
     * read-only view.
     */
    private val _legalUrlsState = MutableStateFlow(defaultLegalUrlsState)
    val legalUrlsState: StateFlow<LegalUrlsState> = _legalUrlsState.asStateFlow()

    init {
        // Prefills the email, and copy keeps the other credential fields as they were.
        _loginCredentials.update { currentState -> currentState.copy(email = email) }
        // If config yields no brand, the links keep their empty defaults. Otherwise each missing
        // brand URL falls back to its bundled string, so a null privacy URL with a set terms URL
        // gives the resource privacy link and the brand's terms link.
        getConfigUseCase(Unit).getSafeData()?.brand?.let { brand ->
            _legalUrlsState.update { currentState ->
                currentState.copy(
                    privacyUrl = brand.privacyPolicyURL ?: resProvider.getString(R.string.setting_privacy_link),
                    termsUrl = brand.termsAndConditionsURL
                        ?: resProvider.getString(R.string.setting_terms_of_use_link),
                )
            }
        }

    }

    /**
     * The when is exhaustive, so a new NavigationAction needs its own branch here.
     */
    val navEvents: Flow<AuthNavigation> = navigationAction.map {
        when (it) {
            NavigationAction.Home -> AuthNavigation.Home
            NavigationAction.Purchases -> AuthNavigation.Purchases()
        }
    }
}
