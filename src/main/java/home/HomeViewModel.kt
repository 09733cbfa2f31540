/*
 * Loads the home screen's rows and decides where a tapped video goes. onScreenResumed reads the
 * home screen slug from the config and fetches that screen with watch progress from the network.
 * It turns the result into rows and passes each row through the four transformers in order. The
 * rows go out on screensLiveData, while loadingState moves between LOADING, LOADED and ERROR.
 * startPlayback checks the rows last published to see whether a video sits behind the wall, so its
 * answer depends on a load having finished first; the move it chooses goes out through sendAction
 * as a HomeEvent.
 */
package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.data.errorhandling.LoadingState
import com.prinoza.android.tveapps.data.home.ContinueWatching
import com.prinoza.android.tveapps.data.home.ContinueWatchingTransformer
import com.prinoza.android.tveapps.data.home.HomeEvent
import com.prinoza.android.tveapps.data.home.ListItemTransformer
import com.prinoza.android.tveapps.data.home.PremiersTransformer
import com.prinoza.android.tveapps.data.home.RecommendationsTransformer
import com.prinoza.android.tveapps.data.home.Screens
import com.prinoza.android.tveapps.data.homerow.Playable
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import graphql.core.YogaService
import graphql.core.model.DataSource
import graphql.core.model.MyListScreenItem
import kotlinx.coroutines.launch
import mvi.MviViewModel

/**
 * The older home screen's model: the config's home screen with watch progress, loaded again each
 * time the screen resumes, as [Screens] (each row cut to its size, a see-all tile where it was cut);
 * a video plays at once, or after the TV-provider sign-in when its tile is behind the wall.
 */
class HomeViewModel(
    private val authStatus: IAuthStatus,
    private val homeTrackingUseCase: HomeTrackingUseCase,
    private val seeAllTitle: String,
    private val continueWatchingTitle: String,
    private val yogaService: YogaService,
    private val configRepository: ConfigRepository,
    private val deviceInfoProvider: DeviceInfoProvider
) : MviViewModel<Unit, HomeEvent>() {
    private val screens = MutableLiveData<Screens>()
    val screensLiveData: LiveData<Screens> get() = screens

    private val loading = MutableLiveData<LoadingState>()
    val loadingState: LiveData<LoadingState> get() = loading

    /**
     * Applied in list order by the fold below: each transformer receives the row as the one before
     * it returned it, so moving an entry changes what later ones see.
     */
    private val transformers = listOf(
        ContinueWatchingTransformer(), ListItemTransformer(), PremiersTransformer(), RecommendationsTransformer()
    )

    fun onScreenResumed() {
        // Only the first load shows LOADING; later resumes refresh behind the rows already on
        // screen.
        if (screens.value == null) loading.value = LoadingState.LOADING
        viewModelScope.launch {
            loading.value = try {
                // A missing config, brand or screens section gives a null slug, which is passed to
                // the service as it is.
                val slug = configRepository.getConfig()?.brand?.screens?.homeScreenID
                // Network-only, so each resume fetches fresh progress instead of reading a cached
                // response.
                val items = yogaService.getHomeScreenAndProgress(slug, DataSource.APOLLO_NETWORK_ONLY)
                val rows = Screens.toScreens(items, continueWatchingTitle, !deviceInfoProvider.isPhone())
                    .screenItemEntities.map { row -> transformers.fold(row) { item, t -> t.transformEntity(item, seeAllTitle) } }
                // The first flag is read from the transformed rows, the second from the
                // untransformed response items.
                homeTrackingUseCase.updateExistingRows(rows.any { it is ContinueWatching }, items.any { it is MyListScreenItem })
                screens.value = Screens(rows)
                LoadingState.LOADED
            } catch (e: Exception) {
                // Any exception from the config, the fetch, the mapping or tracking lands here;
                // screens keeps its earlier value, so a failed refresh leaves the last rows shown.
                LoadingState.ERROR
            }
        }
    }

    /** [startTime] is not handed on: the player starts the video where its progress is. */
    fun startPlayback(videoId: String, playlistName: String?, videoViewSource: String?, @Suppress("UNUSED_PARAMETER") startTime: Long?) {
        val presenter = ScreenItemPresenter()
        // Scans every tile of every published row; before any load has published, nothing matches
        // and the video counts as open.
        val behindWall = screens.value?.screenItemEntities.orEmpty().flatMap(presenter::rowItems).any {
            (it is Playable && it.id == videoId && it.isBehindWall) || (it is PlayableEpisode && it.id == videoId && it.isBehindWall)
        }
        // Example: a Playable with id "42" and isBehindWall true, for a viewer not signed in to a
        // provider, sends NavigateToAuthenticationScreen; the same tile after provider sign-in
        // sends NavigateToVideoPlayerScreen.
        sendAction(
            if (behindWall && !authStatus.isLoggedInToMVPD()) {
                HomeEvent.NavigateToAuthenticationScreen(videoId, playlistName, videoViewSource)
            } else {
                HomeEvent.NavigateToVideoPlayerScreen(videoId, playlistName, videoViewSource)
            }
        )
    }
}
