/*
 * Drives the older show detail screen as an MVI model: it loads the series, then the episodes of
 * one season, into a single Loaded state and sends one-off screen events for navigation and
 * dialogs. Most user actions read the current Loaded state and do nothing while the screen is
 * loading or has failed. A season load runs as its own coroutine and is kept in seasonJob, so a
 * deep link can wait for it before resolving its video. The filter, the expanded description and
 * the all-episodes toggle survive a reload because loadedState copies them from the previous
 * state.
 */
package assetdetails

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.data.repository.newsletter.NewsletterRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus
import com.prinoza.android.tveapps.data.playList.Playlists
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes
import com.prinoza.android.tveapps.data.showdetail.AssetDetailsScreenEvent
import com.prinoza.android.tveapps.data.showdetail.AssetDetailsScreenState
import com.prinoza.android.tveapps.data.showdetail.EpisodeListItem
import com.prinoza.android.tveapps.data.showdetail.SeasonSelectorItem
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus
import com.prinoza.mobile.domain.interactors.analytics.HomeTrackingUseCase
import com.prinoza.mobile.domain.interactors.analytics.ShowDetailTrackingUseCase
import details.AssetDetailsScreenArgs
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListMapCuratedList
import graphql.core.model.ListMapSeasonPreview
import graphql.core.model.Playlist
import graphql.core.model.PlaylistItem
import graphql.core.model.Season
import graphql.core.model.Series
import graphql.core.model.ListVideoItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import navigation.CoordinatorEvent
import pulse.PulseService

/**
 * The older show detail screen's model: loads the series [args] names through the program's show
 * repository, then one season at a time, and answers the screen's taps with [AssetDetailsScreenEvent]s.
 * Locked episodes (behind the TV-provider wall) open the provider sign-in instead of the player.
 */
class AssetDetailsScreenViewModel(
    private val args: AssetDetailsScreenArgs,
    private val newsletterRepository: NewsletterRepository,
    private val ssoStatus: ISsoStatus,
    private val authStatus: IAuthStatus,
    private val pulseService: PulseService,
    private val homeTrackingUseCase: HomeTrackingUseCase,
    private val showDetailTrackingUseCase: ShowDetailTrackingUseCase,
    private val showRepository: ShowRepository,
) : MviViewModel<AssetDetailsScreenState, AssetDetailsScreenEvent>() {

    /** The latest season load, so a link's video waits for its season's episodes. */
    private var seasonJob: Job? = null

    init {
        // Loading starts as soon as the model is made, with the series id and source from the
        // screen's arguments.
        loadAssetDetails(args.id, args.source)
    }

    /**
     * Null in Loading and Error, which turns the actions below into no-ops until a series has been
     * shown.
     */
    private val loaded get() = currentState as? AssetDetailsScreenState.Loaded

    /** [refresh] keeps the shown page while reloading (no progress state) and rebinds every row. */
    fun loadAssetDetails(id: String, screenSource: String, refresh: Boolean = false) {
        // A refresh keeps the current page on screen; a first load shows the progress state.
        if (!refresh) setState(AssetDetailsScreenState.Loading)
        viewModelScope.launch {
            // Any failure of the series request ends in the error state, and nothing further runs.
            val series = runCatching { showRepository.getSeries(id) }.getOrElse {
                setState(AssetDetailsScreenState.Error(R.string.default_error_title_text, R.string.error_something_went_wrong))
                return@launch
            }
            // A season counts if it has embedded episodes or a summary count above zero; a season
            // with null episodes and a summary of 8 is kept, while one with neither is dropped.
            val seasons = series.seasons.orEmpty().filter { !it.episodes.isNullOrEmpty() || it.summary?.episodes ?: 0 > 0 }
            // A reload keeps the season the viewer had picked while it is still listed; otherwise
            // the first season is shown.
            val season = loaded?.selectedSeasonId?.let { sel -> seasons.firstOrNull { it.id == sel } } ?: seasons.firstOrNull()
            val slug = series.slug.orEmpty()
            // The sign-up is offered only when the slug has a newsletter that was not yet
            // subscribed.
            val hasNewsletter = newsletterRepository.getNewsletters(slug) != null && !newsletterRepository.isSubscribed(slug)
            val continuePlay = pulseService.continueWatching(series.id).map(::EpisodeListItem)
            // The screen view is tracked on the first load only, not on a refresh.
            if (!refresh) showDetailTrackingUseCase.trackScreen(series.title.orEmpty(), true)
            setState(
                loadedState(series, seasons, season, screenSource, hasNewsletter, continuePlay, refresh)
            )
            // A season that came without its episode list is fetched on its own, with the
            // description animation allowed.
            season?.let { if (it.episodes == null) loadSeasons(series.id, it.id, false) }
        }
    }

    /** Shows the season [seasonId] of [seriesId]; [skipAnimation] leaves the description as it stands. */
    fun loadSeasons(seriesId: String, seasonId: String, skipAnimation: Boolean = true) {
        val state = loaded ?: return
        // A request for a series other than the one shown is ignored.
        if (state.id != seriesId) return
        // Kept so openDeeplink can join it; each new call replaces the reference.
        seasonJob = viewModelScope.launch {
            // A failed or empty season request leaves the screen as it was.
            val season = runCatching { showRepository.getSeason(seasonId) }.getOrNull() ?: return@launch
            // Read again after the request, so changes made meanwhile, such as the filter or the
            // expansion, are kept.
            val current = loaded ?: return@launch
            val episodes = season.episodes.orEmpty().map(::EpisodeListItem)
            // The see-all flag is taken over the whole season, before the unlocked-only filter: a
            // season of 6 episodes shows the see-all control and one of 5 does not. The show-all
            // toggle starts off for each newly shown season.
            setState(
                current.copy(
                    season = season,
                    selectedSeasonId = season.id,
                    skipAnimation = skipAnimation,
                    seasons = current.seasons.map { it.copy(isSelected = it.id == season.id) },
                    currentSeasonSelectorItem = current.seasons.firstOrNull { it.id == season.id }?.copy(isSelected = true),
                    episodes = filtered(episodes, current.isFilteringUnlockedEpisodes),
                    episodesTotal = episodes.size,
                    episodesUnlocked = episodes.count { !it.isBehindWall },
                    isSeeAllVisible = episodes.size > SHORT_LIST,
                    isShowingAllEpisodes = false,
                    seasonsPlaylistItems = playlists(season.seasonExtras?.lists.orEmpty().mapNotNull(::listDoc)),
                    notifyAdapter = false,
                )
            )
        }
    }

    /** A show-detail link: opens the series it names, then its season, then plays its video. */
    fun openDeeplink(seriesId: String?, seasonId: String?, videoId: String?, source: String?) {
        val state = loaded
        // A link to another series opens a new detail screen for it and goes no further here.
        if (seriesId != null && seriesId != state?.id) {
            sendAction(AssetDetailsScreenEvent.NavigateToAssetDetailsScreen(seriesId, source))
            return
        }
        // A season is loaded only when the link names both the series and the season.
        if (seriesId != null && seasonId != null) loadSeasons(seriesId, seasonId)
        // Waits for the latest season load, if there is one, so onVideoClick can find the video
        // among that season's episodes and check its wall.
        if (!videoId.isNullOrEmpty()) viewModelScope.launch { seasonJob?.join(); onVideoClick(videoId) }
    }

    fun toggleExpanded() {
        val state = loaded ?: return
        // Only opening the description is tracked, not closing it.
        if (!state.isExpanded) showDetailTrackingUseCase.trackShowDetailExpand(true)
        setState(state.copy(isExpanded = !state.isExpanded, skipAnimation = false, notifyAdapter = false))
    }

    fun openSeasonSelector() {
        val state = loaded ?: return
        sendAction(AssetDetailsScreenEvent.OpenSeasonSelector(state.seasons))
    }

    fun toggleShowAllEpisodes() {
        val state = loaded ?: return
        setState(state.copy(isShowingAllEpisodes = !state.isShowingAllEpisodes, skipAnimation = true, notifyAdapter = false))
    }

    fun filterAllEpisodes() = filter(false)

    fun filterUnlockedEpisodes() = filter(true)

    /**
     * Rebuilds the list from the selected season's full episode list, so switching back to all
     * restores the locked episodes.
     */
    private fun filter(unlockedOnly: Boolean) {
        val state = loaded ?: return
        val episodes = state.season?.episodes.orEmpty().map(::EpisodeListItem)
        setState(
            state.copy(
                isFilteringUnlockedEpisodes = unlockedOnly,
                episodes = filtered(episodes, unlockedOnly),
                isSeeAllVisible = filtered(episodes, unlockedOnly).size > SHORT_LIST,
                skipAnimation = true,
                notifyAdapter = false,
            )
        )
    }

    /** The newsletter sign-up asks for the e-mail first. */
    fun onSubscribe() {
        val state = loaded ?: return
        sendAction(AssetDetailsScreenEvent.OpenSubscriptionDialog(state.ssoEmail, state.title.orEmpty()))
    }

    fun submitEmail(email: String) {
        val state = loaded ?: return
        viewModelScope.launch {
            // With no newsletter for the slug, the status is DEFAULT_ERROR and no subscribe
            // request is made.
            val newsletter = newsletterRepository.getNewsletters(state.slug)
            val status = newsletter?.let {
                newsletterRepository.subscribe(email, it.subscriptionId, SUBSCRIPTION_LOCATION, it.source)
            } ?: NewsletterSubscriptionStatus.DEFAULT_ERROR
            // Any status other than DEFAULT_ERROR counts as subscribed: it is saved, and the
            // sign-up is hidden.
            if (status != NewsletterSubscriptionStatus.DEFAULT_ERROR) {
                newsletterRepository.saveSubscription(state.slug)
                loaded?.let { setState(it.copy(hasNewsletter = false, skipAnimation = true, notifyAdapter = false)) }
            }
            // The result dialog shows in either case, with the status that came back.
            sendAction(AssetDetailsScreenEvent.NewsletterPostSubscribeDialog(status, state.title.orEmpty()))
        }
    }

    /** The app bar's menu holds the settings entry: a pick there opens the settings. */
    @Suppress("UNUSED_PARAMETER")
    fun onMenuSelected(event: CoordinatorEvent) {
        sendAction(AssetDetailsScreenEvent.NavigateToSettings)
    }

    /** A locked video (behind the wall, viewer not signed in to a TV provider) leads to the provider sign-in. */
    fun onVideoClick(videoId: String) {
        val state = loaded
        // Searches the listed episodes, as currently filtered, and the continue-watching rows,
        // matching either the video id or the row id.
        val item = state?.let { it.episodes + it.continuePlay }?.firstOrNull { it.videoId == videoId || it.id == videoId }
        val source = state?.screenSource
        // An id that matches no row is passed on unchanged.
        val id = item?.videoId ?: videoId
        // Only a found row behind the wall can lead to sign-in; an unknown id goes to the player
        // even when the viewer has no provider sign-in.
        if (item?.isBehindWall == true && !authStatus.isLoggedInToMVPD()) {
            sendAction(AssetDetailsScreenEvent.NavigateToAuthenticationScreen(id, null, source))
        } else {
            sendAction(AssetDetailsScreenEvent.NavigateToVideoPlayerScreen(id, null, source))
        }
    }

    fun onVideoInfoClick(id: String) {
        val state = loaded ?: return
        showDetailTrackingUseCase.trackSeriesInfoTap(state.title.orEmpty())
        // Asks the screen to reload the shown series with its selected season.
        sendAction(AssetDetailsScreenEvent.RefreshSeasonsDetails(state.id, state.selectedSeasonId))
    }

    /** A video of a playlist row plays in that playlist. */
    fun onPlaylistItemClick(item: PlaylistItem, source: String) {
        val videoId = playlistItemId(item) ?: return
        // The first of the series, season and recommendation playlists that holds the item names
        // the player's playlist; when none holds it, the name is null.
        val playlist = loaded?.let { it.seriesPlaylistItems + it.seasonsPlaylistItems + it.insightsRecommendation }
            ?.firstOrNull { list -> list.items.orEmpty().contains(item) }
        // The display title wins over the plain title.
        sendAction(AssetDetailsScreenEvent.NavigateToVideoPlayerScreen(videoId, playlist?.displayTitle ?: playlist?.title, source))
    }

    fun onPlaylistClick(playlist: Playlists) {
        val state = loaded ?: return
        // The see-all screen gets the playlist together with the shown series and its selected
        // season.
        sendAction(
            AssetDetailsScreenEvent.NavigateToSeeAll(
                SeeAllActionTypes.AssetDetails(playlist.id, state.id, state.selectedSeasonId, playlist.title, playlist.displayTitle)
            )
        )
    }

    private fun loadedState(
        series: Series,
        seasons: List<Season>,
        season: Season?,
        screenSource: String,
        hasNewsletter: Boolean,
        continuePlay: List<EpisodeListItem>,
        refresh: Boolean,
    ): AssetDetailsScreenState.Loaded {
        // Read before the new state is set, so the expansion, the show-all toggle and the unlocked
        // filter carry over a reload.
        val previous = loaded
        val selectorItems = seasons.map {
            // A season's count falls back from the summary to the embedded list size, then to 0; a
            // missing season number becomes 0.
            SeasonSelectorItem(it.id, series.id, it.tvSeasonNumber ?: 0, it.summary?.episodes ?: it.episodes?.size ?: 0, it.id == season?.id)
        }
        val episodes = season?.episodes.orEmpty().map(::EpisodeListItem)
        val unlockedOnly = previous?.isFilteringUnlockedEpisodes ?: false
        // A first load animates and leaves the adapter alone, while a refresh does the opposite,
        // since both flags follow refresh.
        return AssetDetailsScreenState.Loaded(
            id = series.id,
            series = series,
            ssoEmail = "",
            title = series.title,
            description = series.longDescription ?: series.description,
            logline = series.shortDescription,
            image = series.images?.sizes?.hero16x9 ?: series.images?.sizes?.video16x9,
            season = season,
            isExpanded = previous?.isExpanded ?: false,
            skipAnimation = refresh,
            slug = series.slug.orEmpty(),
            episodesTotal = episodes.size,
            episodesUnlocked = episodes.count { !it.isBehindWall },
            isFilteringUnlockedEpisodes = unlockedOnly,
            isShowingAllEpisodes = previous?.isShowingAllEpisodes ?: false,
            seasons = selectorItems,
            currentSeasonSelectorItem = selectorItems.firstOrNull { it.isSelected },
            episodes = filtered(episodes, unlockedOnly),
            isSeeAllVisible = filtered(episodes, unlockedOnly).size > SHORT_LIST,
            seriesPlaylistItems = playlists(series.seriesExtras?.lists.orEmpty().mapNotNull(::listDoc)),
            seasonsPlaylistItems = playlists(season?.seasonExtras?.lists.orEmpty().mapNotNull(::listDoc)),
            insightsRecommendation = emptyList(),
            continuePlay = continuePlay,
            screenSource = screenSource,
            hasNewsletter = hasNewsletter,
            notifyAdapter = refresh,
            selectedSeasonId = season?.id.orEmpty(),
        )
    }

    /**
     * The unlocked-only filter drops every row behind the wall.
     */
    private fun filtered(episodes: List<EpisodeListItem>, unlockedOnly: Boolean) =
        if (unlockedOnly) episodes.filter { !it.isBehindWall } else episodes

    /**
     * Only curated lists and season previews give a playlist; any other list entry is skipped.
     */
    private fun listDoc(list: Any): Playlist? = when (list) {
        is ListMapCuratedList -> list.doc
        is ListMapSeasonPreview -> list.doc
        else -> null
    }

    /**
     * Lists with no items are dropped, and the last field is the display title, else the title,
     * else an empty string.
     */
    private fun playlists(lists: List<Playlist>) = lists.filter { !it.items.isNullOrEmpty() }.map {
        Playlists(it.id, it.title, it.items, it.displayTitle, it.displayTitle ?: it.title.orEmpty())
    }

    /** The video a playlist row plays: a video row's own, an episode row's episode video. */
    private fun playlistItemId(item: PlaylistItem): String? = when (item) {
        is ListVideoItem -> item.doc?.id ?: item.id
        is ListEpisodeItem -> item.doc?.video?.id
        else -> null
    }

    private companion object {
        /** Episodes listed before "see more". */
        const val SHORT_LIST = 5
        /**
         * Sent with each subscribe request to record where it was made.
         */
        const val SUBSCRIPTION_LOCATION = "Show Detail"
    }
}
