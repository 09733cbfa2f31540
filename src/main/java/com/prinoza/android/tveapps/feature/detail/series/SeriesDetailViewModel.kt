/*
 * Loads a series and fills the About data, Extras, feature card and tabs, then loads one season
 * into the Episodes tab, then the "you may like" playlist. The Episodes rows are rebuilt by
 * publishEpisodes from shared state: the loaded series and season, the all/unlocked choice, the
 * collapsed flag, the latest downloads and the episode ids in My List. A change to any of these
 * republishes the rows: a download emission, a filter choice, the size toggle, a season load or a
 * My List change. A season response whose id is no longer the selected one is dropped. Downloads
 * start in the injected scope rather than viewModelScope.
 */
package com.prinoza.android.tveapps.feature.detail.series

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.common.CoroutineDispatchersHolder
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadCandidateData
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.core.domain.model.program.Season
import com.prinoza.android.tveapps.core.domain.model.program.Series
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.downloads.DownloadVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetSeriesMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetYouMayLikePlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesSeasonUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.detail.BaseDetailViewModel
import com.prinoza.android.tveapps.feature.detail.series.components.EpisodeToggle
import com.prinoza.android.tveapps.feature.detail.series.components.EpisodesFilter
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerData
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerItemData
import com.prinoza.android.tveapps.feature.detail.tabs.AboutData
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.ProgramType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Series detail: the series in the feature card and the About tab, its seasons and their episodes
 * in the Episodes tab (season picker, all/unlocked filter, collapsed or full list), curated lists
 * in Extras and the "you may like" playlist.
 */
class SeriesDetailViewModel(
    private val scope: CoroutineScope,
    private val seriesId: String,
    private val getSeriesUseCase: GetSeriesUseCase,
    private val getSeriesSeasonUseCase: GetSeriesSeasonUseCase,
    private val getYouMayLikePlaylistUseCase: GetYouMayLikePlaylistUseCase,
    resProvider: ResProvider,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    analyticsDelegate: DetailScreenAnalyticDelegate,
    private val downloadVideoUseCase: DownloadVideoUseCase,
    downloadsRepository: DownloadsRepository,
    private val getSeriesMyListUseCase: GetSeriesMyListUseCase,
    private val getSeriesContinueWatchVideoUseCase: GetSeriesContinueWatchVideoUseCase,
    internetConnectionObserver: InternetConnectionObserver,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    isNewsletterNotificationActiveUseCase: IsNewsletterNotificationActiveUseCase,
    isNewsletterAvailableUseCase: IsNewsletterAvailableUseCase,
    subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase,
    getConfigUseCase: GetConfigUseCase,
    private val coroutineDispatchersHolder: CoroutineDispatchersHolder,
    private var selectedSeasonId: String?,
    isFreeEpisodesLoaded: Boolean,
    private val deviceInfoProvider: DeviceInfoProvider,
    existInMyListUseCase: ExistInMyListUseCase,
) : BaseDetailViewModel(
    resProvider = resProvider,
    addToMyListUseCase = addToMyListUseCase,
    removeFromMyListUseCase = removeFromMyListUseCase,
    analyticDelegate = analyticsDelegate,
    downloadsRepository = downloadsRepository,
    internetConnectionObserver = internetConnectionObserver,
    observeCurrentUserUseCase = observeCurrentUserUseCase,
    buildProvider = buildProvider,
    isUserSignInIntoProfileUseCase = isUserSignInIntoProfileUseCase,
    subscribeToNewsletterUseCase = subscribeToNewsletterUseCase,
    getConfigUseCase = getConfigUseCase,
    existInMyListUseCase = existInMyListUseCase,
    isNewsletterAvailableUseCase = isNewsletterAvailableUseCase,
    isNewsletterNotificationActiveUseCase = isNewsletterNotificationActiveUseCase,
) {
    override val programType: ProgramType = ProgramType.SERIES
    override val analyticScreenType: String = resProvider.getString(R.string.analytic_series_detail_type)


    /** The series loaded last; null until a load succeeded. */
    var series: Series? = null
        private set
    /** The season whose episodes the Episodes tab lists. */
    var season: Season? = null
        private set

    // Starts as the opposite of isFreeEpisodesLoaded; it matters only while the season has locked
    // episodes for a signed-out user.
    private var isAllSelected = !isFreeEpisodesLoaded
    // Starts collapsed and is reset to collapsed on each season pick.
    private var isCollapsed = true
    // Latest list from the downloads repository; a null emission becomes empty.
    private var downloads: List<DownloadItem> = emptyList()
    // Video ids of this series' episodes in My List, loaded once per series load and then patched
    // by addEpisodeToMyList and removeEpisodeFromMyList.
    private var myListEpisodeIds: Set<String> = emptySet()
    // Video to resume, or null when the use case does not succeed; it drives RESUME, the second
    // button text and the play target.
    private var continueWatch: VideoDetails? = null

    // Stays Loading until a season is published, a load fails, or the series turns out to have no
    // seasons.
    private val _episodeTabState = MutableStateFlow<DeferredData<List<Any>>>(DeferredData.Loading)
    val episodeTabState: StateFlow<DeferredData<List<Any>>> = _episodeTabState.asStateFlow()

    // Index into the Episodes tab rows, picker and filter rows included; -1 means no row.
    private val _scrollToEpisode = MutableStateFlow(-1)
    val scrollToEpisode: StateFlow<Int> = _scrollToEpisode.asStateFlow()

    private val _isEmailValid = MutableStateFlow(false)

    /** How many episodes the collapsed list shows. */
    private val collapsedSize: Int
        get() = if (deviceInfoProvider.isPhone()) COLLAPSED_SIZE_PHONE else COLLAPSED_SIZE_TABLET

    // Rows are rebuilt on download emissions only once a season is loaded; publishEpisodes itself
    // also needs the series.
    init {
        assetId = seriesId
        downloadsRepository.downloads.onEach { items ->
            downloads = items.orEmpty()
            if (season != null) publishEpisodes()
        }.launchIn(viewModelScope)
    }

    fun isEmailValid(): StateFlow<Boolean> = _isEmailValid.asStateFlow()

    fun updateEmailValidState(isValid: Boolean) {
        _isEmailValid.value = isValid
    }

    override fun fetchDetailData() {
        viewModelScope.launch {
            // On failure both the Episodes tab and the screen get the error, so the tab does not
            // stay Loading.
            when (val result = getSeriesUseCase(seriesId)) {
                is DataResult.Fail -> {
                    _episodeTabState.value = DeferredData.Failed(result.throwable)
                    publishLoadingError(result.throwable)
                }
                is DataResult.Success -> showSeries(result.data)
            }
        }
    }

    private suspend fun showSeries(series: Series) {
        this.series = series
        metaInfo = series.metaInfo
        _screenTitle.value = series.name
        _aboutState.value = DeferredData.Success(
            AboutData(
                title = series.name,
                videoDescription = series.longDescription.ifEmpty { series.description },
                info = listOf(series.rating, series.tuneInInfo).filter { it.isNotEmpty() }.joinToString(" | "),
                ribbon = series.ribbons?.firstOrNull()?.let { RibbonButton.Data(it, series.metaInfo) },
            )
        )
        // Unlike the program screen, curated lists are kept even when they have no items.
        _extrasState.value = series.curatedLists.toScreenItems()
        // Fetched before buildFeature, which reads it to choose RESUME and the play target.
        continueWatch = (getSeriesContinueWatchVideoUseCase(
            GetSeriesContinueWatchVideoUseCase.Params(seriesId)
        ) as? DataResult.Success)?.data
        // A failed request gives an empty set; episodes without a video id are left out.
        myListEpisodeIds = (getSeriesMyListUseCase(GetSeriesMyListUseCase.Params(seriesId)) as? DataResult.Success)
            ?.data.orEmpty().mapNotNull { it.metaInfo.videoId }.toSet()
        refreshMyListState()
        loadNewsletter(series.slug, series.name, series.subscriptionLocation)
        _featureState.value = DeferredData.Success(buildFeature(series))
        trackSeriesScreenLoad(series.name, !series.metaInfo.topic.isNullOrEmpty())
        // First tab list, published without waiting for the season or playlist requests.
        updateTabs()

        // The remembered season is kept only if this series still has it; otherwise the first
        // season is used, so "s9" against seasons s1 and s2 picks s1.
        val seasonId = selectedSeasonId?.takeIf { id -> series.seasons.any { it.id == id } }
            ?: series.seasons.firstOrNull()?.id
        // With no seasons the tab becomes an empty Success so it stops loading.
        if (seasonId != null) loadSeason(seasonId) else _episodeTabState.value = DeferredData.Success(emptyList())

        val youMayLike = getYouMayLikePlaylistUseCase(GetYouMayLikePlaylistUseCase.Params(ContentType.SERIES))
        _youMayAlsoLikeState.value =
            if (youMayLike is DataResult.Success) listOf(youMayLike.data).toScreenItems() else emptyList()
        // Publishes the tabs again so a non-empty playlist adds YouMayAlsoLike.
        updateTabs()
    }

    // Does nothing before a series is loaded; for example, a series with episodes, no extras and
    // no playlist gives Episode, About.
    private fun updateTabs() {
        val loaded = series ?: return
        _tabs.value = buildList {
            if (loaded.hasEpisodes) add(TabsComponent.Data.Episode)
            if (_extrasState.value.isNotEmpty()) add(TabsComponent.Data.Extra)
            add(TabsComponent.Data.About)
            if (_youMayAlsoLikeState.value.isNotEmpty()) add(TabsComponent.Data.YouMayAlsoLike)
        }
    }

    private suspend fun loadSeason(seasonId: String) {
        // The id is stored before the request, so a later pick replaces it while this one is still
        // running.
        selectedSeasonId = seasonId
        val result = getSeriesSeasonUseCase(seasonId)
        // Drops a stale response: pick s2, then s3, and if s2 arrives second it is discarded. A
        // failure marks the tab Failed but leaves the previous season in place.
        if (seasonId != selectedSeasonId) return
        when (result) {
            is DataResult.Fail -> _episodeTabState.value = DeferredData.Failed(result.throwable)
            is DataResult.Success -> {
                season = result.data
                publishEpisodes()
            }
        }
    }

    /** Picks another season in the season picker. */
    fun onSeasonSelected(seasonId: String) {
        // Returns when this id is already selected and some season is loaded; repeating a pick
        // before any season has loaded sends another request.
        if (seasonId == selectedSeasonId && season != null) return
        isCollapsed = true
        viewModelScope.launch { loadSeason(seasonId) }
    }

    /** The filter's "all" (true) or "unlocked" (false) choice. */
    fun selectFilter(allSelected: Boolean) {
        // Repeating the current choice does not rebuild the rows.
        if (allSelected == isAllSelected) return
        isAllSelected = allSelected
        viewModelScope.launch { publishEpisodes() }
    }

    fun toggleEpisodeSize() {
        isCollapsed = !isCollapsed
        viewModelScope.launch { publishEpisodes() }
    }

    /** Asks the screen to show the episode of this video id in the Episodes tab. */
    fun scrollToVideo(videoId: String) {
        // The index counts every row, so with a picker and a filter row the first episode is at 2;
        // -1 when the tab is not Success or the video is hidden by the filter or the collapse.
        val index = (_episodeTabState.value as? DeferredData.Success)?.data
            ?.indexOfFirst { it is EpisodeCard.Data && it.metaInfo.videoId == videoId } ?: -1
        _scrollToEpisode.value = index
    }

    private suspend fun publishEpisodes() {
        val loaded = series ?: return
        val current = season ?: return
        // Sign-in state is read once, so every row of one rebuild uses the same value.
        val login = isLogin().value
        // The rows are built on the default dispatcher and published from the calling coroutine.
        val rows = withContext(coroutineDispatchersHolder.default) {
            buildList<Any> {
                // The picker appears only with two or more seasons; an index that is not found is
                // coerced to 0.
                if (loaded.seasons.size > 1) {
                    add(
                        SeasonPickerData(
                            items = loaded.seasons.map { it.toPickerItem() },
                            selectedPosition = loaded.seasons.indexOfFirst { it.id == current.id }.coerceAtLeast(0)
                        )
                    )
                }
                // The filter row appears only for a signed-out user when the season has episodes
                // behind the wall.
                val hasLockedEpisodes = current.episodesBehindWall > 0 && !login
                if (hasLockedEpisodes) {
                    add(EpisodesFilter(current.episodeCount, current.episodesFrontWall, isAllSelected))
                }
                // Behind-wall episodes are hidden only when "unlocked" is chosen and locked
                // episodes exist, so a signed-in user always sees every episode.
                val episodes = current.episodes.filter { isAllSelected || !hasLockedEpisodes || !it.behindWall }
                val shown = if (isCollapsed) episodes.take(collapsedSize) else episodes
                shown.forEachIndexed { index, episode -> add(episode.toCard(index, login)) }
                // The toggle is based on the filtered count: 8 episodes on a phone show 5 cards
                // and a collapsed toggle, then all 8 and an expanded toggle.
                if (episodes.size > collapsedSize) add(EpisodeToggle(isCollapsed))
            }
        }
        _episodeTabState.value = DeferredData.Success(rows)
    }

    private fun Season.toPickerItem(): SeasonPickerItemData {
        val label = resProvider.getString(R.string.season_selector_label_main, number)
        return SeasonPickerItemData(
            id = id,
            shortText = label,
            fullText = label + " " + resProvider.getString(R.string.season_selector_label_episodes, episodeCount),
            seasonNumber = number,
        )
    }

    // index is the card's position among the shown cards; analyticInfo uses it as the item index.
    private fun Episode.toCard(index: Int, login: Boolean): EpisodeCard.Data = EpisodeCard.Data(
        name = title,
        previewUrl = previewImage,
        description = description,
        episodeNumber = resProvider.getString(R.string.continuous_play_episode_number, seasonNumber, episodeNumber),
        info = infoSubtitle,
        progress = progress,
        analyticInfo = AnalyticInfo(parentIndex = 0, itemIndex = index),
        inMyList = metaInfo.videoId in myListEpisodeIds,
        downloadsItem = downloads.firstOrNull { it.assetId == metaInfo.videoId },
        placeholderUrl = config?.brand?.brandImages?.tvBGPlaceholder,
        actionIcon = when {
            // A locked episode shows LOCK to a signed-out user even when it was watched to the
            // end.
            behindWall && !login -> EpisodeCard.ActionIcon.LOCK
            progress.isComplete() -> EpisodeCard.ActionIcon.REPLY
            else -> EpisodeCard.ActionIcon.PLAY
        },
        metaInfo = metaInfo,
        sponsorLogo = sponsorLogo,
    )

    private suspend fun buildFeature(series: Series): PriorityFeatureCard.Data {
        val next = continueWatch
        val playState = when {
            // No sign-in prompt when every episode is unlocked; next, partial progress on the
            // continue-watch video gives RESUME, and anything else gives PLAY.
            series.isBehindWall && !series.isAllEpisodesUnlocked && !isLogin().value -> PriorityFeatureCard.PlayState.SIGN_IN
            next != null && next.percentageProgress.hasProgress -> PriorityFeatureCard.PlayState.RESUME
            else -> PriorityFeatureCard.PlayState.PLAY
        }
        val firstEpisode = series.latestEpisode?.metaInfo
        // The continue-watch video replaces the video id and title on the series metadata; without
        // it the latest episode is used, then the series itself.
        val playMetaInfo = next?.let { series.metaInfo.copy(videoId = it.id, title = it.title) }
            ?: firstEpisode ?: series.metaInfo
        return PriorityFeatureCard.Data(
            title = series.name,
            backgroundUrl = series.detailImage,
            cta = series.cta,
            titleUrl = series.logo,
            slot1 = series.rating + if (series.rating.isNotEmpty() && series.tuneInInfo.isNotEmpty()) " | " else "",
            slot2 = series.tuneInInfo,
            buttons = PriorityFeatureCard.ButtonsFactory(resProvider).buildButtonsList(
                playState = playState,
                playListState = playListState(),
                playBtnText2 = next?.seasonAndEpisode,
                showInfoBtn = false,
                showEmailBtn = isNewsletterAvailable(),
            ),
            metaInfo = playMetaInfo,
            playMetaInfo = playMetaInfo,
            contentDescription = series.description,
            placeholder = config?.brand?.brandImages?.tvBGPlaceholder,
            sponsorLogoUrl = sponsorLogo?.img.orEmpty(),
        )
    }

    override suspend fun updateFeatureButtons() {
        val loaded = series ?: return
        // Rebuilds only a card that is already shown, so a download emission cannot publish a card
        // before showSeries has published one.
        if (_featureState.value is DeferredData.Success) {
            _featureState.value = DeferredData.Success(buildFeature(loaded))
        }
    }

    fun addEpisodeToMyList(metaInfo: MetaInfo) {
        // Episodes without a video id are ignored.
        val id = metaInfo.videoId ?: return
        viewModelScope.launch {
            // Only a successful add is tracked and added to the local set; a failure leaves the
            // rows unchanged.
            if (addToMyListUseCase(AddToMyListUseCase.Params(id, ProgramType.EPISODE)) is DataResult.Success) {
                trackAddToMyList(metaInfo, analyticScreenType)
                myListEpisodeIds = myListEpisodeIds + id
                publishEpisodes()
            }
        }
    }

    fun removeEpisodeFromMyList(metaInfo: MetaInfo) {
        val id = metaInfo.videoId ?: return
        viewModelScope.launch {
            // Only a successful removal is tracked and removed from the local set; a failure
            // leaves the rows unchanged.
            if (removeFromMyListUseCase(RemoveFromMyListUseCase.Params(id, ProgramType.EPISODE)) is DataResult.Success) {
                trackRemoveFromMyList(metaInfo, analyticScreenType)
                myListEpisodeIds = myListEpisodeIds - id
                publishEpisodes()
            }
        }
    }

    fun downloadVideo(videoId: String) {
        // Only episodes of the loaded season can be downloaded; an unknown id does nothing.
        val episode = season?.episodes?.firstOrNull { it.metaInfo.videoId == videoId } ?: return
        trackDownloadVideo(episode.metaInfo)
        // The download outlives the screen, so it runs in the app's scope.
        scope.launch {
            downloadVideoUseCase(
                DownloadVideoUseCase.Params(videoId, DownloadCandidateData(episode.title, episode.previewImage))
            )
        }
    }

    // Passes the id straight to the repository without checking the season.
    fun pauseDownload(videoId: String) = downloadsRepository.pauseDownload(videoId)

    fun resumeDownload(videoId: String) = downloadsRepository.resumeDownload(videoId)

    private companion object {
        // Collapsed list length on phones; COLLAPSED_SIZE_TABLET is used on other devices.
        const val COLLAPSED_SIZE_PHONE = 5
        const val COLLAPSED_SIZE_TABLET = 10
    }
}
