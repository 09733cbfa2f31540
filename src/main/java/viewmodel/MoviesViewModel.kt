/*
 * Loads every network's movies as soon as the model is built and turns the outcome into a Loading,
 * Error, Empty or Loaded state. Screen calls then change the selected network inside the Loaded
 * state, or send one-off events through sendAction for details, the promo, playback or sign-in.
 * Only onNetworkSelected reads the current state, and it acts only once loading has produced
 * Loaded. Navigation never changes the state; it goes out as events only.
 */
package viewmodel

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.movies.MoviesEvent
import com.prinoza.android.tveapps.data.movies.MoviesNetwork
import com.prinoza.android.tveapps.data.movies.MoviesState
import com.prinoza.android.tveapps.data.movies.Promo
import com.prinoza.mobile.domain.boundaries.ILogger
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import com.prinoza.mobile.domain.interactors.analytics.NetworkToggleTrackingUseCase
import graphql.core.model.Movie
import graphql.core.model.Program
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import mvi.MviViewModel
import network.NetworkViewModel
import pulse.PulseService

/**
 * The older movies screen's model: each network's movies (Lifetime first), the network toggle,
 * a picked movie's detail, the promo, and playing a video (signed in to a TV provider) or signing
 * in first.
 */
class MoviesViewModel(
    private val homeTrackingUseCase: HomeTrackingUseCase,
    private val authStatus: IAuthStatus,
    @Suppress("UNUSED_PARAMETER") pulseService: PulseService,
    private val networkViewModel: NetworkViewModel,
    private val logger: ILogger,
    private val networkToggleTrackingUseCase: NetworkToggleTrackingUseCase,
) : MviViewModel<MoviesState, MoviesEvent>() {

    /**
     * Loading starts from the constructor, so the screen needs no start call; this class has no
     * way to reload.
     */
    init {
        load()
    }

    private fun load() {
        setState(MoviesState.Loading)
        // Screen tracking is sent on each load, before the network result is known.
        homeTrackingUseCase.trackMovieScreen(true)
        viewModelScope.launch {
            // The result is either the map of screens or an early return after publishing Error.
            val screens = try {
                networkViewModel.moviesByNetwork()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that clearing viewModelScope ends the coroutine
                // instead of showing an Error state.
                throw e
            } catch (e: Exception) {
                // An exception without a message is logged as "".
                logger.e(e.message ?: "", false)
                setState(MoviesState.Error(R.string.default_error_title_text, R.string.error_something_went_wrong))
                return@launch
            }
            setState(
                if (screens.values.all { list -> list.all { it.movies.isEmpty() } }) {
                    MoviesState.Empty(R.string.default_error_title_text, R.string.error_video_not_available)
                } else {
                    // The first selected network always comes from MoviesNetwork's LIFETIME
                    // constant, whatever keys screens holds.
                    MoviesState.Loaded(MoviesNetwork.LIFETIME.network, screens, PROMO)
                }
            )
        }
    }

    fun onNetworkSelected(network: String) {
        // Picks made while loading, or after Error or Empty, are dropped.
        val loaded = currentState as? MoviesState.Loaded ?: return
        // Picking the network already shown sends no tracking and no refresh.
        if (loaded.network == network) return
        networkToggleTrackingUseCase.trackNetworkToggle(network)
        val selected = loaded.copy(network = network)
        setState(selected)
        // The refresh event carries the same copy that became the state, so its receiver sees the
        // new network.
        sendAction(MoviesEvent.RefreshPriorityFeature(selected))
    }

    fun onMovieClicked(program: Program) {
        // Only Movie tiles open details; any other Program is ignored.
        val movie = program as? Movie ?: return
        // A movie without a title is tracked with "".
        homeTrackingUseCase.trackMovieTileSelect(HomeTrackingUseCase.SCREEN_MOVIES, movie.title ?: "", true)
        sendAction(MoviesEvent.MovieDetails(movieId = movie.id, screenSource = SCREEN_SOURCE, type = ShowMetadata.MetadataType.MOVIE_ID))
    }

    fun onPromoClicked(promo: Promo) {
        sendAction(MoviesEvent.NavigateToPromo(promo))
    }

    /** [videoType] is not needed here: every video asks for a TV provider sign-in. */
    fun playVideo(videoId: String, playListName: String?, videoViewSource: String?, @Suppress("UNUSED_PARAMETER") videoType: String?) {
        // Only the TV provider sign-in decides the event; videoType is never read.
        sendAction(
            if (authStatus.isLoggedInToMVPD()) MoviesEvent.NavigateToVideoPlayerScreen(videoId, playListName, videoViewSource)
            else MoviesEvent.NavigateToAuthenticationScreen(videoId, playListName, videoViewSource)
        )
    }

    /** An app link's movie. */
    fun openMovie(movieId: String) {
        // This sends the same details event as a tile click, but marked with DEEPLINK_SOURCE and
        // without tracking.
        sendAction(MoviesEvent.MovieDetails(movieId = movieId, screenSource = DEEPLINK_SOURCE, type = ShowMetadata.MetadataType.MOVIE_ID))
    }

    /**
     * The source strings travel in MovieDetails events. PROMO is the one Promo that every Loaded
     * state carries.
     */
    private companion object {
        const val SCREEN_SOURCE = "Movie Grid"
        const val DEEPLINK_SOURCE = "Deeplink"
        val PROMO = Promo(R.string.movies_promo_url, R.string.movies_promo_app_package, R.drawable.box_art_placeholder, R.drawable.box_art_placeholder)
    }
}
