package com.prinoza.android.tveapps.feature.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.downloads.SettingsRepository
import com.prinoza.android.tveapps.core.domain.model.auth.AdobeUser
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.RefreshEntitlementsUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaApplicableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.DisplayStreamIdUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.GetCopyrightTextUseCase
import com.prinoza.android.tveapps.core.domain.usecase.settings.IsStreamIdDisplayedUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.GetTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.core.domain.usecase.troubleshooting.SaveTroubleshootingSessionUseCase
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The settings list and who is signed in: the TV provider on TVE builds, the profile account on
 * SVOD builds. The account row opens the provider login or its profile, or the account profile.
 */
class SettingsViewModel(
    private val getCopyrightTextUseCase: GetCopyrightTextUseCase,
    private val buildProvider: BuildProvider,
    private val refreshEntitlementsUseCase: RefreshEntitlementsUseCase,
    observeCurrentProfileUserUseCase: ObserveCurrentProfileUserUseCase,
    private val mainScope: CoroutineScope,
    private val ssoRepository: SSORepository,
    private val settingsRepository: SettingsRepository,
    private val isCcpaApplicableUseCase: IsCcpaApplicableUseCase,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val resProvider: ResProvider,
    private val analyticsManager: AnalyticsManager,
    private val saveTroubleshootingSessionUseCase: SaveTroubleshootingSessionUseCase,
    private val getTroubleshootingSessionUseCase: GetTroubleshootingSessionUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    isStreamIdDisplayedUseCase: IsStreamIdDisplayedUseCase,
    private val displayStreamIdUseCase: DisplayStreamIdUseCase,
) : ViewModel() {

    /**
     * Each field is filled by a separate source in init; all of them merge through update, so no
     * source overwrites another's fields.
     */
    data class ViewState(
        val items: List<SettingItem> = emptyList(),
        val isSignedIn: Boolean = false,
        /** The provider's name (TVE) or the account's e-mail (SVOD) while signed in. */
        val accountName: String? = null,
        val copyright: String = "",
        val versionName: String = "",
        val showStreamId: Boolean = false,
    )

    /**
     * Seeded once; nothing updates the version name later.
     */
    private val _viewState = MutableStateFlow(ViewState(versionName = buildProvider.versionName))
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    init {
        /**
         * Sent when the view model is created, not each time the screen resumes.
         */
        analyticsManager.sendEvent(Event.SettingsScreenLoad())
        /**
         * The user source is chosen once, at construction.
         */
        val userFlow =
            if (buildProvider.isSVODBuild()) observeCurrentProfileUserUseCase(Unit) else observeCurrentUserUseCase(Unit)
        /**
         * combine emits only after both flows have emitted, so items stays empty until both the
         * user and the cellular flag are known.
         */
        combine(userFlow, settingsRepository.observeIsCellularDataEnable()) { user, cellular ->
            user.getSafeData() to cellular
        }.onEach { (user, cellular) ->
            _viewState.update {
                // Only AdobeUser and ProfileUser yield a name; any other user type leaves
                // accountName null, so the header reads signed-out while isSignedIn is true.
                it.copy(
                    items = buildItems(user, cellular),
                    isSignedIn = user != null,
                    accountName = when (user) {
                        is AdobeUser -> user.providerName
                        is ProfileUser -> user.email
                        else -> null
                    },
                )
            }
        }.launchIn(viewModelScope)
        /**
         * Kept in state for as long as the view model lives; each emission overwrites the previous
         * value.
         */
        isStreamIdDisplayedUseCase(Unit).onEach { show -> _viewState.update { it.copy(showStreamId = show) } }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            val copyright = getCopyrightTextUseCase(Unit).getSafeData().orEmpty()
            _viewState.update { it.copy(copyright = copyright) }
        }
        // The account's subscription may have changed elsewhere; the refresh outlives this screen.
        if (buildProvider.isSVODBuild() && ssoRepository.currentUser() != null) {
            // Checked only once, at creation: on an SVOD build with an SSO user, the refresh runs
            // in mainScope so it completes even if the settings screen closes.
            mainScope.launch { refreshEntitlementsUseCase(Unit) }
        }
    }

    /**
     * Runs inside the combine's onEach, so the config and CCPA applicability are read again on
     * every user or cellular change.
     */
    private suspend fun buildItems(user: User?, cellularEnabled: Boolean): List<SettingItem> {
        val brand = getConfigUseCase(Unit).getSafeData()?.brand
        // On SVOD the Profile row appears whether or not anyone is signed in; on TVE a signed-in
        // user gets TVProviderProfile, and a null user gets TVProviderLogin.
        val account = when {
            buildProvider.isSVODBuild() -> SettingItem.Profile
            user != null -> SettingItem.TVProviderProfile
            else -> SettingItem.TVProviderLogin
        }
        // listOfNotNull drops each row whose source is missing, so a brand without an adchoices
        // URL has no AdChoices row, and a missing config drops all six link rows; the remaining
        // rows keep this order.
        return listOfNotNull(
            account,
            SettingItem.StreamVideoOverWifi(!cellularEnabled),
            SettingItem.DownloadOptions,
            SettingItem.Captions,
            brand?.customerServiceEmail?.let { SettingItem.ContactUs(it) },
            brand?.termsAndConditionsURL?.let { SettingItem.TermsOfUse(it) },
            brand?.privacyPolicyURL?.let { SettingItem.PrivacyNotice(it) },
            brand?.accessibilitySupportURL?.let { SettingItem.Accessibility(it) },
            brand?.adchoicesURL?.let { SettingItem.AdChoices(it) },
            brand?.nielsenTrackingOptOutURL?.let { SettingItem.Nielsen(it) },
            SettingItem.PrivacyManager().takeIf { isCcpaApplicableUseCase(Unit).getSafeData() == true },
            SettingItem.Acknowledgments,
            SettingItem.Troubleshooting,
            SettingItem.DevOptions.takeIf { buildProvider.isDevOptionsNeeded },
        )
    }

    /** "Stream over Wi-Fi only" is stored as the inverse of "cellular data enabled". */
    fun onToggleChanged(setting: SettingItem, isChecked: Boolean) {
        // Other toggles are ignored; the state is not changed here but follows the repository's
        // flow through combine.
        if (setting is SettingItem.StreamVideoOverWifi) {
            // Checking Wi-Fi-only writes cellular as false, and unchecking it writes true.
            viewModelScope.launch { settingsRepository.setIsCellularDataEnable(!isChecked) }
        }
    }
}
