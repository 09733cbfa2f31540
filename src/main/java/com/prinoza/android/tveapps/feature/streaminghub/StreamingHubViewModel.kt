/*
 * Loads one hub screen and re-loads it whenever the signed-in status changes. The user flow is
 * collected from init. Each status change calls load, which cancels any load still running,
 * fetches the hub and maps its items as an index screen. It then publishes the list, the featured
 * flag and the title in [viewState] and sends a HubScreenLoad event. [connectionState] is passed
 * through from the connection observer.
 */
package com.prinoza.android.tveapps.feature.streaminghub

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.hub.GetHubScreenUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.index.toIndexScreenItems
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A streaming hub screen: the hub named by hubType (its id or slug), mapped like an index screen,
 * reloaded when the user signs in or out, with the connection state for the offline banner.
 */
class StreamingHubViewModel(
    private val hubType: String,
    private val getHubScreenUseCase: GetHubScreenUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    private val configRepository: ConfigRepository,
    private val buildProvider: BuildProvider,
    private val resProvider: ResProvider,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    internetConnectionObserver: InternetConnectionObserver,
    private val analyticsManager: AnalyticsManager,
) : ViewModel() {

    /**
     * Holds the defaults (no items, no feature, no title) until the first successful load.
     */
    data class ViewState(
        val listItems: List<ScreenListItem> = emptyList(),
        val hasFeature: Boolean = false,
        val title: String? = null,
    )

    /**
     * Replaced as a whole by each successful load. A failed load leaves the previous value in
     * place.
     */
    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * Passed through unchanged from the connection observer.
     */
    val connectionState: StateFlow<InternetConnectionObserver.NetworkState> =
        internetConnectionObserver.connectionState

    /**
     * Null until the first user emission, so that first emission always differs and triggers a
     * load, whether the user is signed in or not.
     */
    private var isLogin: Boolean? = null

    /**
     * The running load, kept so the next load can cancel it.
     */
    private var loadJob: Job? = null

    /**
     * The collector lives as long as viewModelScope.
     */
    init {
        // A user counts as signed in when the safe data of the emission is non-null.
        observeCurrentUserUseCase(Unit).onEach { user ->
            val login = user.getSafeData() != null
            // Repeated emissions with the same status do not reload the hub.
            if (login != isLogin) {
                isLogin = login
                // isLogin is updated before load is called, so load always runs for the status
                // just recorded.
                load(login)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * True for every brand except LMC.
     */
    fun isNewLayoutSupported(): Boolean = buildProvider.brand != Brand.LMC

    /**
     * Each call starts a fresh fetch of the hub named by hubType.
     */
    private fun load(login: Boolean) {
        // Cancelling the older load stops it from publishing a state built for the previous
        // sign-in status.
        loadJob?.cancel()
        // Launched in viewModelScope, so an unfinished load is cancelled when the view model is
        // cleared.
        loadJob = viewModelScope.launch {
            // When there is no data, the load returns early, and neither the state nor the
            // analytics event changes.
            val result = getHubScreenUseCase(GetScreenUseCase.Params(id = hubType)).getSafeData() ?: return@launch
            // The placeholder is read from the config use case first, then from the repository's
            // current config value. It may be null when neither has one.
            val placeholder = getConfigUseCase(Unit).getSafeData()?.brand?.brandImages?.tvBGPlaceholder
                ?: configRepository.configFlow.value?.brand?.brandImages?.tvBGPlaceholder
            // Promo is the first Promo item, passed in separately. hasFeature is true when any
            // item is a FeaturedList or a FeaturedHub.
            _viewState.value = ViewState(
                listItems = result.items.toIndexScreenItems(
                    resProvider, buildProvider, placeholder, login,
                    promo = result.items.firstNotNullOfOrNull { it as? ListItem.Promo }
                ),
                hasFeature = result.items.any { it is ListItem.FeaturedList || it is ListItem.FeaturedHub },
                title = result.title,
            )
            // Sent after every successful load, so a sign-in change sends the event again. The
            // hub's title is used when present, else hubType.
            analyticsManager.sendEvent(Event.HubScreenLoad(result.title ?: hubType))
        }
    }
}
