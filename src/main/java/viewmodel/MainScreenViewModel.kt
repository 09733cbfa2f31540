/*
 * Holds the older main screen's bottom bar state and live TV navigation. On creation it reads
 * whether live TV is enabled in the config and loads the items through ScreensProvider in the view
 * model scope. The loading state moves from LOADING to LOADED or ERROR. Selecting live TV tracks
 * the click, then sends a navigation event chosen by the TV-provider sign-in. The items survive
 * recreation as an int array of their ids.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.data.errorhandling.LoadingState
import com.prinoza.android.tveapps.data.main.BottomNavigationItem
import com.prinoza.android.tveapps.data.main.MainEvent
import com.prinoza.android.tveapps.data.main.ScreensProvider
import com.prinoza.android.tveapps.repository.config.AppConfigRepository
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.interactors.analytics.LiveStreamTrackingUseCase
import graphql.core.YogaService
import kotlinx.coroutines.launch
import mvi.MviViewModel
import screen.MviEvent

/**
 * The older main screen's model: the bottom bar's items (live TV as the config enables it, movies
 * when there are any) and the live TV item, played when signed in to a TV provider, else after
 * the sign-in screen.
 */
class MainScreenViewModel(
    appConfigRepository: AppConfigRepository,
    private val authStatus: IAuthStatus,
    private val liveStreamTrackingUseCase: LiveStreamTrackingUseCase,
    yogaService: YogaService
) : MviViewModel<Unit, MviEvent>() {
    private val loading = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = loading

    val navigationItems = MutableLiveData<List<BottomNavigationItem>>()

    init {
        // A missing config at any level counts as disabled.
        val isLiveTvEnabled = appConfigRepository.config?.brand?.screens?.livetv?.enabled == true
        loading.value = LoadingState.LOADING
        viewModelScope.launch {
            // Any exception leaves navigationItems unchanged and reports ERROR.
            loading.value = try {
                navigationItems.value = ScreensProvider(yogaService, isLiveTvEnabled).provideLayouts()
                LoadingState.LOADED
            } catch (e: Exception) {
                LoadingState.ERROR
            }
        }
    }

    fun onLiveTvSelected(videoId: String, videoViewSource: String) {
        // The click is tracked before navigating, whichever screen is chosen.
        liveStreamTrackingUseCase.trackClickLiveStream()
        sendAction(
            if (authStatus.isLoggedInToMVPD()) MainEvent.NavigateToLiveTvScreen(videoId, videoViewSource)
            else MainEvent.NavigateToAuthenticationScreen(videoId, videoViewSource)
        )
    }

    fun saveState(outState: Bundle) {
        // Only the item ids are saved, and nothing is saved before the items have loaded.
        navigationItems.value?.let { items -> outState.putIntArray(NAVIGATION_ITEMS, items.map { it.id }.toIntArray()) }
    }

    fun restoreState(savedInstanceState: Bundle?) {
        // The ids map back through getItemById; a null bundle or a missing key leaves the items as
        // they are.
        savedInstanceState?.getIntArray(NAVIGATION_ITEMS)?.let { ids ->
            navigationItems.value = ids.map { BottomNavigationItem.getItemById(it) }
        }
    }

    private companion object {
        const val NAVIGATION_ITEMS = "navigation_items"
    }
}
