/*
 * Loads one program through the subclass's getDetail and spreads it over the screen's states:
 * title, About data, non-empty curated lists as Extras, the feature card, the tabs and, last, the
 * "you may like" playlist for params. A downloads collection started in init keeps a lookup over
 * the latest download list and rebuilds the feature card's buttons when the loaded program's
 * download changes. The card is rebuilt only after showProgram has published its first Success, so
 * download changes reach the screen only once fetchDetailData has run and succeeded. The download
 * actions need a loaded program with a video id and do nothing without one.
 */
package com.prinoza.android.tveapps.feature.detail.program

import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.base.feature.detail.DetailScreenAnalyticDelegate
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.core.data.repository.downloads.DownloadsRepository
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadCandidateData
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.program.Program
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.downloads.DownloadVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterAvailableUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.IsNewsletterNotificationActiveUseCase
import com.prinoza.android.tveapps.core.domain.usecase.newsletter.SubscribeToNewsletterUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetYouMayLikePlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.detail.BaseDetailViewModel
import com.prinoza.android.tveapps.feature.detail.tabs.AboutData
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Detail screen of one program (movie, special or episode): loads it through [getDetail], shows it
 * in the feature card and the About tab, its curated lists in Extras and the "you may like"
 * playlist of [params] in its own tab.
 */
abstract class ProgramDetailViewModel(
    resProvider: ResProvider,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    analyticDelegate: DetailScreenAnalyticDelegate,
    downloadsRepository: DownloadsRepository,
    internetConnectionObserver: InternetConnectionObserver,
    currentUserUseCase: ObserveCurrentUserUseCase,
    buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    subscribeToNewsletterUseCase: SubscribeToNewsletterUseCase,
    getConfigUseCase: GetConfigUseCase,
    existInMyListUseCase: ExistInMyListUseCase,
    private val getYouMayLikePlaylistUseCase: GetYouMayLikePlaylistUseCase,
    isNewsletterAvailableUseCase: IsNewsletterAvailableUseCase,
    isNewsletterNotificationActiveUseCase: IsNewsletterNotificationActiveUseCase,
    assetId: String,
    private val downloadVideoUseCase: DownloadVideoUseCase,
    private val appScope: CoroutineScope,
) : BaseDetailViewModel(
    resProvider = resProvider,
    addToMyListUseCase = addToMyListUseCase,
    removeFromMyListUseCase = removeFromMyListUseCase,
    analyticDelegate = analyticDelegate,
    downloadsRepository = downloadsRepository,
    internetConnectionObserver = internetConnectionObserver,
    observeCurrentUserUseCase = currentUserUseCase,
    buildProvider = buildProvider,
    isUserSignInIntoProfileUseCase = isUserSignInIntoProfileUseCase,
    subscribeToNewsletterUseCase = subscribeToNewsletterUseCase,
    getConfigUseCase = getConfigUseCase,
    existInMyListUseCase = existInMyListUseCase,
    isNewsletterAvailableUseCase = isNewsletterAvailableUseCase,
    isNewsletterNotificationActiveUseCase = isNewsletterNotificationActiveUseCase,
) {
    /** The "you may like" playlist's content type for this kind of program. */
    abstract val params: GetYouMayLikePlaylistUseCase.Params
    /** View id of the header's call to action. */
    abstract val callToActionIdentifier: Int

    /** The program loaded last; null until a load succeeded. */
    var program: Program? = null
        private set
    // Download of the loaded program's video as last seen; handed to the feature card's buttons
    // and compared with each new emission to skip rebuilds when nothing changed.
    private var downloadItem: DownloadItem? = null
    // Finds a download by asset id in the latest list the repository emitted; returns null before
    // the first emission and while the emitted list is null.
    private var findDownload: (String) -> DownloadItem? = { null }

    // Loads the program of id; a Fail is shown as the loading error and a Success goes to
    // showProgram.
    abstract suspend fun getDetail(id: String): DataResult<Program>

    /** Runs after each successful load. */
    abstract suspend fun fetchSuccess(program: Program)

    // The constructor's asset id becomes the base class's assetId, which fetchDetailData passes to
    // getDetail.
    init {
        this.assetId = assetId
        // The lookup is replaced on every emission, even before a program is loaded, so
        // showProgram can find the download state later without waiting for a new emission.
        downloadsRepository.downloads.onEach { items ->
            findDownload = { id -> items?.firstOrNull { it.assetId == id } }
            // Before any successful load there is no video to match, so only the lookup is
            // updated; a program without a video id is skipped the same way.
            val videoId = program?.metaInfo?.videoId ?: return@onEach
            val item = items?.firstOrNull { it.assetId == videoId }
            // The comparison uses equals, so an emission that leaves this program's download
            // unchanged does not rebuild the feature card.
            if (item != downloadItem) {
                downloadItem = item
                updateFeatureButtons()
            }
        }.launchIn(viewModelScope)
    }

    override fun fetchDetailData() {
        // The id is read before the coroutine starts, so the request uses the asset id as it was
        // at call time; on failure the previously loaded program stays in place.
        val id = assetId
        viewModelScope.launch {
            when (val result = getDetail(id)) {
                is DataResult.Fail -> publishLoadingError(result.throwable)
                is DataResult.Success -> showProgram(result.data)
            }
        }
    }

    private suspend fun showProgram(program: Program) {
        this.program = program
        // The init collector skips updates while program is null, so the download state is fetched
        // here from the latest list; it is null when no list has arrived yet.
        downloadItem = program.metaInfo.videoId?.let(findDownload)
        metaInfo = program.metaInfo
        _screenTitle.value = program.name
        // The About text falls back to the short description when the long one is empty.
        _aboutState.value = DeferredData.Success(
            AboutData(
                title = program.name,
                videoDescription = program.longDescription.ifEmpty { program.description },
                info = program.info,
                ribbon = program.ribbons?.firstOrNull()?.let { RibbonButton.Data(it, program.metaInfo) },
            )
        )
        // Curated lists with no items are dropped, so a program whose lists are all empty gets no
        // Extras tab.
        _extrasState.value = program.curatedLists.filter { it.items.isNotEmpty() }.toScreenItems()
        refreshMyListState()
        loadNewsletter(program.metaInfo.slug, program.name, program.subscriptionLocation)
        // The card is built after the my-list and newsletter steps; updateFeatureButtons does
        // nothing until this first Success is set.
        _featureState.value = DeferredData.Success(buildFeature(program))
        // Tabs are published before the playlist request so the screen does not wait for it; at
        // this point the You May Also Like tab appears only if its state already holds items.
        updateTabs()
        // Runs after the card and tabs are out and before the playlist request.
        fetchSuccess(program)

        val youMayLike = getYouMayLikePlaylistUseCase(params)
        // A failed playlist request leaves the tab state empty, so the second updateTabs drops the
        // You May Also Like tab.
        _youMayAlsoLikeState.value =
            if (youMayLike is DataResult.Success) listOf(youMayLike.data).toScreenItems() else emptyList()
        updateTabs()
    }

    // About is always first; for example, no Extras and a successful playlist give About,
    // YouMayAlsoLike.
    private fun updateTabs() {
        _tabs.value = buildList {
            add(TabsComponent.Data.About)
            if (_extrasState.value.isNotEmpty()) add(TabsComponent.Data.Extra)
            if (_youMayAlsoLikeState.value.isNotEmpty()) add(TabsComponent.Data.YouMayAlsoLike)
        }
    }

    private suspend fun buildFeature(program: Program): PriorityFeatureCard.Data {
        val playState = when {
            // Order matters: a program behind the wall shows SIGN_IN to a signed-out user even
            // when its progress is complete; otherwise complete progress gives REPLAY, partial
            // progress RESUME, and no progress PLAY.
            program.isBehindWall && !isLogin().value -> PriorityFeatureCard.PlayState.SIGN_IN
            program.progress.isComplete() -> PriorityFeatureCard.PlayState.REPLAY
            program.progress.hasProgress -> PriorityFeatureCard.PlayState.RESUME
            else -> PriorityFeatureCard.PlayState.PLAY
        }
        return PriorityFeatureCard.Data(
            title = program.name,
            backgroundUrl = program.detailImage,
            cta = program.cta,
            titleUrl = program.logo,
            slot1 = program.info + if (program.info.isNotEmpty() && program.genres.isNotEmpty()) " | " else "",
            slot2 = program.genres,
            progress = program.progress,
            buttons = PriorityFeatureCard.ButtonsFactory(resProvider).buildButtonsList(
                playState = playState,
                playListState = playListState(),
                showInfoBtn = false,
                showDownloadBtn = isSVODBuild() && program.metaInfo.videoId != null,
                showEmailBtn = isNewsletterAvailable(),
                downloadItem = downloadItem,
            ),
            metaInfo = program.metaInfo,
            playMetaInfo = program.metaInfo,
            contentDescription = program.contentDescription,
            placeholder = config?.brand?.brandImages?.tvBGPlaceholder,
            sponsorLogoUrl = sponsorLogo?.img.orEmpty(),
            identifiers = PriorityFeatureCard.Identifiers(callToAction = callToActionIdentifier),
        )
    }

    override suspend fun updateFeatureButtons() {
        val loaded = program ?: return
        // Rebuilds only a card that is already shown, so a download emission cannot publish a card
        // before showProgram has published one.
        if (_featureState.value is DeferredData.Success) {
            _featureState.value = DeferredData.Success(buildFeature(loaded))
        }
    }

    fun downloadVideo() {
        val loaded = program ?: return
        val videoId = loaded.metaInfo.videoId ?: return
        // The download is tracked before the download request starts.
        trackDownloadVideo(loaded.metaInfo)
        // The download outlives the screen, so it runs in the app's scope.
        appScope.launch {
            downloadVideoUseCase(
                DownloadVideoUseCase.Params(videoId, DownloadCandidateData(loaded.name, loaded.posterUrl))
            )
        }
    }

    fun pauseDownload() {
        // Without a loaded program or its video id nothing is paused; resumeDownload below behaves
        // the same way.
        program?.metaInfo?.videoId?.let(downloadsRepository::pauseDownload)
    }

    fun resumeDownload() {
        program?.metaInfo?.videoId?.let(downloadsRepository::resumeDownload)
    }
}
