/*
 * Provides the data and actions for the terms acceptance dialog. ScreenData is built once in init
 * from the config's brand. isTermsAccepted is shared eagerly from the moment the view model exists
 * and starts at false until the use case emits. acceptTerms stores the acceptance and then sends
 * analytics. AcceptTermsDialog dismisses itself when isTermsAccepted turns true.
 */
package com.prinoza.android.tveapps.feature.terms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.AcceptTermsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.ObserveIsTermsAcceptedUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The forced terms acceptance pop-up: its texts come from the config's forcedAcceptance, the links
 * from the brand. Accepting stores the config's terms version.
 */
class TermsViewModel(
    private val getConfigUseCase: GetConfigUseCase,
    private val acceptTermsUseCase: AcceptTermsUseCase,
    observeIsTermsAcceptedUseCase: ObserveIsTermsAcceptedUseCase,
    private val resProvider: ResProvider,
    private val analyticsManager: AnalyticsManager,
    private val buildProvider: BuildProvider,
) : ViewModel() {

    /**
     * The texts and links the dialog shows. accountUrl is null when no account link is offered.
     */
    data class ScreenData(
        val title: String,
        val slot1Text: String,
        val btnText: String,
        val termsUrl: String,
        val accountUrl: String?,
    )

    /**
     * Stays null when there is no config or no brand, so the dialog then has no texts to show.
     */
    private val _screenData = MutableStateFlow<ScreenData?>(null)
    val screenData: StateFlow<ScreenData?> = _screenData.asStateFlow()

    /** True once the stored accepted version is the one the config asks for. */
    val isTermsAccepted: StateFlow<Boolean> =
        observeIsTermsAcceptedUseCase(Unit).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Runs once, so later config changes are not reflected in screenData.
     */
    init {
        /**
         * termsUrl falls back to the string resource when the brand has no terms URL.
         */
        getConfigUseCase(Unit).getSafeData()?.brand?.let { brand ->
            val terms = brand.forcedAcceptance
            // The forced-acceptance texts default to empty strings when the brand has none.
            _screenData.value = ScreenData(
                title = terms?.title.orEmpty(),
                slot1Text = terms?.messageText1.orEmpty(),
                btnText = terms?.buttonText.orEmpty(),
                termsUrl = brand.termsAndConditionsURL ?: resProvider.getString(R.string.setting_terms_of_use_link),
                // The account link is offered on SVOD builds, where the user has an account.
                accountUrl = brand.myAccountURL?.takeIf { buildProvider.isSVODBuild() },
            )
        }
        /**
         * Sent once per view model, even when screenData stays null.
         */
        analyticsManager.sendEvent(
            Event.OpenScreen(
                type = resProvider.getString(R.string.analytic_terms_screen_type),
                title = resProvider.getString(R.string.analytic_terms_screen),
            )
        )
    }

    /**
     * Each call launches its own coroutine, so a repeated tap stores the acceptance and sends the
     * event again.
     */
    fun acceptTerms() {
        viewModelScope.launch {
            // The dialog is closed by isTermsAccepted changing, not by this call returning.
            acceptTermsUseCase(AcceptTermsUseCase.Params())
            // Sent only after the accept use case returns. The version is read from the config at
            // that moment.
            analyticsManager.sendEvent(
                Event.TermsAccepted(getConfigUseCase(Unit).getSafeData()?.brand?.forcedAcceptance?.version.orEmpty())
            )
        }
    }
}
