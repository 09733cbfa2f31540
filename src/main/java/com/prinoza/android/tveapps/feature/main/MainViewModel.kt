package com.prinoza.android.tveapps.feature.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.PushResponseType
import com.prinoza.android.tveapps.core.common.SingleEvent
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.data.repository.push.PushSettingRepository
import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.navigation.ObservePlayerNavigationUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.IsFirstLaunchUseCase
import com.prinoza.android.tveapps.core.domain.usecase.appstate.ShouldShowMobileProfileSignInPromptUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.CheckUserAuthStateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInWithProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentProfileUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.campaign.SetCampaignUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigFlowUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetAcquisitionDateUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.GetIterableEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetGeneratedUidUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.SetIterableEmailUseCase
import com.prinoza.android.tveapps.core.domain.usecase.iterable.ShouldSendDateToIterableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.HasSeriesScreenContentUseCase
import com.prinoza.android.tveapps.core.domain.usecase.terms.ObserveIsTermsAcceptedUseCase
import com.prinoza.android.tveapps.core.data.repository.navigation.PlayerNavigationRepository
import com.prinoza.android.tveapps.core.domain.model.auth.ProfileUser
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.feature.notification.IterableAPI
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The main screen's state: the bottom tabs this build and its config offer, the selected tab, the
 * player navigation requested from anywhere in the app, the push opt-in, the profile sign-in
 * prompt, and the push messaging service's user (Iterable), kept to the signed-in profile.
 */
class MainViewModel(
    private val mainScope: CoroutineScope,
    private val downloadsRepository: DownloadsRepository,
    private val observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val observeCurrentProfileUserUseCase: ObserveCurrentProfileUserUseCase,
    private val pushSettingRepository: PushSettingRepository,
    private val checkUserAuthStateUseCase: CheckUserAuthStateUseCase,
    private val devOptionsRepository: DevOptionsRepository,
    private val isUserSignInWithProviderUseCase: IsUserSignInWithProviderUseCase,
    private val buildProvider: BuildProvider,
    private val getConfigFlowUseCase: GetConfigFlowUseCase,
    private val analyticsManager: AnalyticsManager,
    private val setCampaignUseCase: SetCampaignUseCase,
    private val getIterableEmailUseCase: GetIterableEmailUseCase,
    private val setIterableEmailUseCase: SetIterableEmailUseCase,
    private val navigationTabsProvider: NavigationTabsProvider,
    private val setGeneratedUidUseCase: SetGeneratedUidUseCase,
    private val shouldSendDateToIterableUseCase: ShouldSendDateToIterableUseCase,
    private val getAcquisitionDateUseCase: GetAcquisitionDateUseCase,
    private val observeIsTermsAcceptedUseCase: ObserveIsTermsAcceptedUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val permissionHelper: PermissionHelper,
    private val isFirstLaunchUseCase: IsFirstLaunchUseCase,
    private val shouldShowMobileProfileSignInPromptUseCase: ShouldShowMobileProfileSignInPromptUseCase,
    private val isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val hasSeriesScreenContentUseCase: HasSeriesScreenContentUseCase,
    private val observePlayerNavigationUseCase: ObservePlayerNavigationUseCase,
) : ViewModel() {

    /** The tabs, worked out again whenever the config changes; the first tab until it loads. */
    val tabs: StateFlow<List<TabItem>> =
        getConfigFlowUseCase(Unit)
            .filterNotNull()
            .map { config ->
                val liveTv = config.brand?.screens?.livetv
                navigationTabsProvider.getNavigationTabs(
                    isLiveTvEnabled = liveTv?.enabled == true,
                    hasSeriesContent = hasSeriesScreenContentUseCase(Unit).safeData == true,
                    isOnNowEnabled = liveTv?.enableFast == true,
                )
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, listOf(TabItem.HOME))

    private val _selectedTab = MutableStateFlow(TabItem.HOME)
    val selectedTab: StateFlow<TabItem> = _selectedTab.asStateFlow()

    /** Player openings requested through the PlayerNavigationRepository. */
    val playerNavigation: StateFlow<SingleEvent<PlayerNavigationRepository.Params>?> =
        observePlayerNavigationUseCase(Unit)

    /** True while the config forces a terms version that the user has not accepted yet. */
    val showTerms: StateFlow<Boolean> =
        observeIsTermsAcceptedUseCase(Unit)
            .map { accepted -> !accepted && getConfigUseCase(Unit).getSafeData()?.brand?.forcedAcceptance?.enabled == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val pushOptInDue = MutableStateFlow(false)

    /** True while the push opt-in is to be shown (after any forced terms). */
    val showPushOptIn: StateFlow<Boolean> =
        pushOptInDue.combine(showTerms) { due, terms -> due && !terms }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val profilePromptDue = MutableStateFlow(false)

    /** True while the profile sign-in prompt is to be shown (after any forced terms and push opt-in). */
    val showProfilePrompt: StateFlow<Boolean> =
        combine(profilePromptDue, showTerms, pushOptInDue) { due, terms, push -> due && !terms && !push }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        viewModelScope.launch {
            // Asked until answered, while the app may not post notifications.
            pushOptInDue.value = !pushSettingRepository.isPermissionRequested.first() && !permissionHelper.canPostNotifications()
            profilePromptDue.value = isUserSignInIntoProfileUseCase(Unit).safeData == false &&
                shouldShowMobileProfileSignInPromptUseCase(Unit).safeData == true
        }
        // Iterable registers the device for push under the stored user, the profile's e-mail or a
        // generated id; a profile signed in later hands it its e-mail.
        viewModelScope.launch {
            observeCurrentProfileUserUseCase(Unit).filterIsInstance<State.Result<*>>().collect { state ->
                IterableAPI.configure(state.data as? User)
                if (!pushSettingRepository.isPushEnabled.first()) IterableAPI.disablePush()
                val email = (state.data as? ProfileUser)?.email
                if (!email.isNullOrEmpty() && email != getIterableEmailUseCase(Unit).safeData) {
                    setIterableEmailUseCase(email)
                    IterableAPI.updateEmail(email)
                }
            }
        }
    }

    /** The push opt-in's answer, push on or off, stored as given; null puts it off to the next start. */
    fun onPushOptInAnswer(pushEnabled: Boolean?) {
        pushOptInDue.value = false
        if (pushEnabled == null) return
        analyticsManager.sendEvent(Event.PushResponse(if (pushEnabled) PushResponseType.ALLOW else PushResponseType.DENY))
        mainScope.launch {
            pushSettingRepository.setPushEnabled(pushEnabled)
            pushSettingRepository.setPermissionRequested()
            if (!pushEnabled) IterableAPI.disablePush()
        }
    }

    /** A link's campaign id: kept for the playback analytics and reported as the link's referral. */
    fun onLinkCampaign(campaign: String?) {
        if (campaign.isNullOrEmpty()) return
        analyticsManager.sendEvent(Event.DeepLinkReferral(campaign))
        mainScope.launch { setCampaignUseCase(campaign) }
    }

    fun onProfilePromptShown() {
        profilePromptDue.value = false
    }

    fun selectTab(tab: TabItem) {
        if (tab.isSelectable) {
            _selectedTab.value = tab
        }
    }
}
