/*
 * Builds a Loaded or Error state from SeeAllScreenArgs at creation and again on retry. HomeDetails
 * fetches a playlist by its slug and turns it into one row's title and items. AssetDetails reads a
 * season's episodes and puts each one's continue-watching position onto its tile by matching ids.
 * playVideo only sends a navigation event and leaves the state alone.
 */
package viewmodels

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.list.PlayListRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.data.home.ListItem
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes
import com.prinoza.android.tveapps.data.seeall.SeeAllEvent
import com.prinoza.android.tveapps.data.seeall.SeeAllState
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import graphql.core.model.ListScreenItem
import kotlinx.coroutines.launch
import mvi.MviViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pulse.PulseService
import seeallnav.SeeAllScreenArgs

/**
 * The older see-all screen: a home row's whole list (by its slug) or a season's episodes, read through the
 * program's repositories; the series' continue-watching progress goes onto its episode.
 */
class SeeAllViewModel(
    private val pulseService: PulseService,
    private val args: SeeAllScreenArgs,
    private val authStatus: IAuthStatus
) : MviViewModel<SeeAllState, SeeAllEvent>(), KoinComponent {
    /**
     * These are resolved through Koin on first use, which is inside load's coroutine.
     */
    private val playListRepository: PlayListRepository by inject()
    private val showRepository: ShowRepository by inject()

    init {
        load()
    }

    /**
     * A retry goes through Loading again before the new result.
     */
    fun retry() = load()

    /** A video behind the wall for a viewer not signed in with a provider goes to sign-in first. */
    fun playVideo(videoId: String, playlistName: String?, videoViewSource: String?, requiresAuth: Boolean) {
        // Sign-in comes first only when the video needs it and the viewer has no provider sign-in.
        // Any other case goes straight to the player.
        sendAction(
            if (requiresAuth && !authStatus.isLoggedInToMVPD()) {
                SeeAllEvent.NavigateToAuthenticationScreen(videoId, playlistName, videoViewSource)
            } else {
                SeeAllEvent.NavigateToVideoPlayerScreen(videoId, playlistName, videoViewSource)
            }
        )
    }

    private fun load() {
        setState(SeeAllState.Loading)
        viewModelScope.launch {
            // Any failure while loading, from either branch, becomes the same Error state.
            setState(
                runCatching { loaded(args.seeAllActionTypes) }
                    .getOrElse { SeeAllState.Error(R.string.default_error_title_text, R.string.error_something_went_wrong) }
            )
        }
    }

    private suspend fun loaded(types: SeeAllActionTypes): SeeAllState = when (types) {
        is SeeAllActionTypes.HomeDetails -> {
            val list = playListRepository.fetchPlaylistBySlug(types.slug)
            // The playlist is wrapped in a ListScreenItem with isOrderedList null, so
            // ListItem.toListItem supplies the row title and items.
            val row = ListItem.toListItem(
                ListScreenItem(list.id, list.displayTitle, list.slug, list.items, isDirectPlayEnabled = list.isDirectPlayEnabled,
                    isContinuouslyPlayEnabled = list.isContinuouslyPlayEnabled, isOrderedList = null)
            )
            SeeAllState.Loaded(row.title, row.screenRowItemEntities)
        }
        is SeeAllActionTypes.AssetDetails -> {
            // Without a seasonId the list is empty but still shown as Loaded.
            val episodes = types.seasonId?.let { showRepository.getSeason(it).episodes }.orEmpty()
            // Without a seriesId no progress is applied. When ids repeat, associateBy keeps the
            // last entry.
            val resume = types.seriesId?.let { pulseService.continueWatching(it) }.orEmpty().associateBy { it.id }
            // The title is displayTitle, else title, else "".
            SeeAllState.Loaded(
                types.displayTitle ?: types.title.orEmpty(),
                episodes.map { episode ->
                    val tile = PlayableEpisode.toPlayableEpisode(episode)
                    // For example, tile "e1" with a resume entry at position 120 becomes a copy
                    // with progress 120L. If any link in the chain is null, the tile stays
                    // unchanged.
                    resume[tile.id]?.progress?.position?.let { tile.copy(progress = it.toLong()) } ?: tile
                }
            )
        }
    }
}
