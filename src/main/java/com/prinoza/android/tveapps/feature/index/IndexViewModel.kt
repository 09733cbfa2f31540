/*
 * Loads one index screen and keeps it in a view state that the index fragments render. The
 * current-user stream drives the first load and reloads when the login or the user changes. load
 * cancels any running load and calls the screen use case with the screen id and the chosen
 * network. onScreenDataLoaded then stores the raw rows and filters and publishes them mapped
 * through toIndexScreenItems. Filter tabs are cut later from those stored rows through
 * getFilteredItems. Subclasses change behaviour only through the open flags and hooks.
 */
package com.prinoza.android.tveapps.feature.index

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.carousel.CarouselType
import com.prinoza.android.tveapps.core.common.getSafeData
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.common.Feature
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.GetLastProviderUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.IsUserSignInIntoProfileUseCase
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.FilterByGenresUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.show.GetSeriesContinueWatchVideoUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.AddToMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.ExistInMyListUseCase
import com.prinoza.android.tveapps.core.domain.usecase.video.RemoveFromMyListUseCase
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.movieindex.data.MoviesNetwork
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extensions.isGridTitleNotEmpty
import com.prinoza.android.tveapps.utils.extensions.toList
import com.prinoza.android.tveapps.utils.extensions.toListSection
import com.prinoza.android.tveapps.utils.extensions.toListSectionV2
import com.prinoza.android.tveapps.utils.extensions.updateAnalyticsData
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Base of the index screens (home, movies, series, documentaries, topic details): loads the
 * screen's rows through its GetScreenUseCase, maps them to screen items, and keeps the genre
 * filters that switch the screen to its tabbed pager. Subclasses choose the carousel, the grid
 * width and the section flags.
 */
abstract class IndexViewModel(
    private val getScreenUseCase: GetScreenUseCase,
    addToMyListUseCase: AddToMyListUseCase,
    removeFromMyListUseCase: RemoveFromMyListUseCase,
    existInMyListUseCase: ExistInMyListUseCase,
    private val filterByGenresUseCase: FilterByGenresUseCase?,
    protected val analyticsManager: AnalyticsManager,
    private val resProvider: ResProvider,
    private val configRepository: ConfigRepository,
    getSeriesContinueWatchVideoUseCase: GetSeriesContinueWatchVideoUseCase,
    private val buildProvider: BuildProvider,
    isUserSignInIntoProfileUseCase: IsUserSignInIntoProfileUseCase,
    private val screenId: String = "",
    private val getPromoUseCase: CommonUseCase<List<ListItem>, ListItem.Promo?>,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    getMyListUseCase: GetMyListUseCase,
    getLastProviderUseCase: GetLastProviderUseCase,
) : ViewModel() {

    /**
     * isLoading starts true, so the screen shows loading until the first load ends. A success
     * replaces the whole state, while a failure only clears isLoading and keeps the previous rows.
     */
    data class ViewState(
        val listItems: List<ScreenListItem> = emptyList(),
        val featureImages: ImmutableList<String> = persistentListOf(),
        val hasFeature: Boolean = false,
        val isLoading: Boolean = true,
    )

    private val _viewState = MutableStateFlow(ViewState())
    val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

    /**
     * This is replaced on each successful load with the screen's filter names. Each name is later
     * passed back to getFilteredItems to build that tab's rows.
     */
    private val _filters = MutableStateFlow<List<String>>(emptyList())
    val filters: StateFlow<List<String>> = _filters.asStateFlow()

    /**
     * The single buffer slot lets non-suspending tryEmit succeed while a collector is still busy.
     * With no collector the event is lost, and a second request made before the first is handled
     * is dropped.
     */
    private val _scrollToTopEvent = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTopEvent: Flow<Unit> = _scrollToTopEvent.asSharedFlow()

    /**
     * This is only ever set to true, by a load made with setOnScreenReadyEvent, and nothing here
     * sets it back to false.
     */
    private val _onScreenReadyEvent = MutableStateFlow(false)

    /** True once a load has finished and the screen-ready analytics event may be sent. */
    val onScreenReadyEvent: StateFlow<Boolean> = _onScreenReadyEvent.asStateFlow()

    /**
     * Holds the unmapped rows of the last successful load. Filter tabs are cut from them, and
     * while they are empty every user emission triggers a load.
     */
    private var loadedItems: List<ListItem> = emptyList()
    private var isLogin = false
    private var currentUser: User? = null
    /**
     * Lets load cancel a request that is still running, so a superseded result does not publish
     * over a newer one.
     */
    private var loadJob: Job? = null
    /**
     * Starts on LIFETIME. Choosing LMN makes later loads ask for LMN rows and makes the mapper
     * show the LMN movies.
     */
    private var network = MoviesNetwork.LIFETIME

    open var continueWatchingPresent: Boolean = false
    open var myListPresent: Boolean = false
    open val carouselType: CarouselType get() = CarouselType.FULL_WIDTH
    open val enableReadMoreCard: Boolean = false
    /**
     * Because this is false here, mapResult hides standard-section sponsor logos unless a subclass
     * overrides it, even though toIndexScreenItems itself defaults to showing them.
     */
    open val displaySponsorLogo: Boolean = false

    /**
     * Every brand except LMC uses the v2 layout, which changes the column resource here and the
     * grid and promo mappers below.
     */
    val isNewLayoutSupported: Boolean
        get() = buildProvider.brand != Brand.LMC

    /**
     * The column count comes from an integer resource, so it can differ by device configuration.
     */
    open fun getSpanCount(): Int = resProvider.getInteger(
        if (isNewLayoutSupported) R.integer.grid_columns_number_v2 else R.integer.grid_columns_number
    )

    /**
     * The JvmName stops this property's generated getter from clashing with the open getSpanCount
     * function on the JVM.
     */
    val spanCount: Int
        @JvmName("spanCountValue") get() = getSpanCount()

    /**
     * This is null while the config is not loaded or has no placeholder, and it is read again each
     * time rows are mapped.
     */
    val placeholderUrl: String?
        get() = configRepository.configFlow.value?.brand?.brandImages?.tvBGPlaceholder

    init {
        observeCurrentUserUseCase(Unit).onEach { user ->
            val userData = user.getSafeData()
            // A user for whom getSafeData gives null counts as signed out.
            val login = userData != null
            // A change of user reloads the screen, since rows depend on the profile.
            if (login != isLogin || userData != currentUser || loadedItems.isEmpty()) {
                isLogin = login
                currentUser = userData
                load()
            }
        }.launchIn(viewModelScope)
    }

    fun load(setOnScreenReadyEvent: Boolean = true) {
        // Cancelling first stops a superseded request at its next suspension point, for example
        // discarding the initial load when the network is switched before it finishes.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // A failed load ends the loading; the screen shows what it has.
            val result = getScreenUseCase(GetScreenUseCase.Params(id = screenId, loadLMN = network == MoviesNetwork.LMN)).getSafeData()
                ?: return@launch run { _viewState.value = _viewState.value.copy(isLoading = false) }
            // setOnScreenReadyEvent is forwarded, so a network-toggle reload leaves the
            // screen-ready flag as it is.
            onScreenDataLoaded(result, setOnScreenReadyEvent)
        }
    }

    /** The TVE movies index's network toggle: the chosen network's movies (LMN's are loaded as it is chosen). */
    fun onNetworkSelected(network: MoviesNetwork) {
        this.network = network
        // isLoading is not set back to true, so the old network's rows stay on screen until the
        // new ones arrive.
        load(setOnScreenReadyEvent = false)
    }

    fun scrollToTop() {
        _scrollToTopEvent.tryEmit(Unit)
    }

    /** Keeps the loaded rows and filters, then publishes the mapped screen. */
    open suspend fun onScreenDataLoaded(result: GetScreenUseCase.Result, setOnScreenReadyEvent: Boolean) {
        // The rows and filters are stored before the view state is published, so getFilteredItems
        // already works on this load's rows when the new filters appear.
        loadedItems = result.items
        _filters.value = result.filters
        // Collects the feature items of every featured list, in order. Their poster URLs fill
        // featureImages, and having any sets hasFeature.
        val features = result.items.filterIsInstance<ListItem.FeaturedList>().flatMap { it.items }
        _viewState.value = ViewState(
            listItems = result.items.mapResult(),
            featureImages = features.map { it.posterUrl }.toImmutableList(),
            hasFeature = features.isNotEmpty(),
            isLoading = false,
        )
        if (setOnScreenReadyEvent) _onScreenReadyEvent.value = true
    }

    /** The rows of one filter tab, as the pager's item view model takes them. */
    fun getFilteredItems(filter: String): List<ListItem> = filterItems(loadedItems, filter)

    /**
     * This default filters by genre when a genre use case was given. A null use case or a null
     * result returns every row unfiltered.
     */
    protected open fun filterItems(items: List<ListItem>, filter: String): List<ListItem> =
        filterByGenresUseCase?.invoke(FilterByGenresUseCase.Params(items, filter))?.getSafeData() ?: items

    /**
     * Reads isLogin, the present flags, placeholderUrl and network at call time. The promo is
     * chosen by getPromoUseCase from these same rows, so at most that one promo survives mapping,
     * and when the use case gives null every promo row is dropped.
     */
    private fun List<ListItem>.mapResult(): List<ScreenListItem> = toIndexScreenItems(
        resProvider, buildProvider, placeholderUrl, isLogin, myListPresent, continueWatchingPresent,
        displaySponsorLogo, getPromoUseCase(this).getSafeData(), network
    )
}

/**
 * Maps a screen's rows to the index list's items, in order, dropping empty sections; only the
 * given promo of the screen is kept. Shared by the index and hub screens.
 */
fun List<ListItem>.toIndexScreenItems(
    resProvider: ResProvider,
    buildProvider: BuildProvider,
    placeholder: String?,
    isLogin: Boolean,
    myListPresent: Boolean = false,
    continueWatchingPresent: Boolean = false,
    displaySponsorLogo: Boolean = true,
    promo: ListItem.Promo? = null,
    network: MoviesNetwork = MoviesNetwork.LIFETIME,
): List<ScreenListItem> {
    val newLayout = buildProvider.brand != Brand.LMC
    val svod = buildProvider.isSVODBuild()
    // Each row maps to zero or more screen items, with its input position as the index given to
    // its mapper. flatten then joins them, so output positions can drift from the input indices.
    val mapped = mapIndexed { index, item ->
        when (item) {
            is ListItem.FeaturedList -> if (item.items.isEmpty()) emptyList() else listOf(
                ScreenListItem.Carousel(item.items.map { it.toCardData(placeholder, resProvider) }.toImmutableList())
            )
            is ListItem.StandardSection -> if (item.items.isEmpty()) emptyList() else listOf(
                item.toListSection(
                    isLogin, index, placeholder, myListPresent, continueWatchingPresent,
                    hideLogo = !displaySponsorLogo
                )
            )
            is ListItem.ContinueWatchingSection -> if (item.items.isEmpty()) emptyList() else listOf(
                item.toListSectionV2(index, isLogin, placeholder, myListPresent, continueWatchingPresent, resProvider, svod)
            )
            is ListItem.BoxArtSection -> if (item.items.isEmpty()) emptyList() else listOf(item.toListSection(index, placeholder))
            is ListItem.OrderedListSection -> if (item.items.isEmpty()) emptyList() else listOf(
                item.toListSection(index, placeholder, continueWatchingPresent, myListPresent)
            )
            is ListItem.StandardGrid -> if (item.items.isEmpty()) emptyList() else if (newLayout) {
                item.toListSectionV2(isLogin, index, placeholder, resProvider, svod).toList()
            } else {
                item.toListSection(isLogin, index, placeholder).toList()
            }
            is ListItem.BoxArtGrid -> if (item.items.isEmpty()) emptyList() else {
                // Both BoxArtGrid mappers give a header and its items. The header is kept only
                // when isGridTitleNotEmpty accepts it; otherwise the items stand alone.
                val (header, items) = if (newLayout) {
                    item.toListSectionV2(index, placeholder, isLogin, resProvider, svod)
                } else {
                    item.toListSection(index, placeholder, isLogin, false)
                }
                if (isGridTitleNotEmpty(header)) listOf(header) + items else items
            }
            is ListItem.Promo -> if (item != promo) emptyList() else listOf(
                if (newLayout) item.toListSectionV2(placeholder, index) else item.toListSection(placeholder, index)
            )
            is ListItem.FeaturedHub -> if (item.items.isEmpty()) emptyList() else listOf(
                item.toListSection(index, placeholder, item.items.first().label)
            )
            is ListItem.StreamingRibbon -> if (item.id.isEmpty() || item.text.isEmpty()) emptyList() else listOf(
                item.toListSection(index, myListPresent, continueWatchingPresent)
            )
            is ListItem.EventBanner -> listOf(item.toListSection(index, resProvider, svod, null))
            is ListItem.StreamingBanner -> listOf(
                item.toListSection(
                    index, myListPresent, continueWatchingPresent, resProvider, svod, null, placeholder
                )
            )
            // The TVE movies index: the network toggle, then the movies of the network chosen on it.
            is ListItem.LifetimeNetworks -> listOf(ScreenListItem.LifetimeToggle(network)) +
                (if (network == MoviesNetwork.LMN) item.lmn else item.lifetime).toIndexScreenItems(
                    resProvider, buildProvider, placeholder, isLogin, myListPresent, continueWatchingPresent, displaySponsorLogo, promo
                )
            else -> emptyList()
        }
    }.flatten()
    // Analytics data is updated by position in the flattened output, so the toggle, grid headers
    // and nested network rows all count. For example, with an empty section at input 0 and a
    // filled one at input 1, the second row's mapper got index 1 but its output index here is 0.
    return mapped.mapIndexed { index, item -> item.updateAnalyticsData(index, myListPresent) }
}

/**
 * Turns one feature into a priority card, with a resume button when the feature has progress and a
 * play button otherwise. The same metaInfo serves both opening and playing, and a missing content
 * description falls back to the feature's description.
 */
private fun Feature.toCardData(placeholder: String?, resProvider: ResProvider) = PriorityFeatureCard.Data(
    title = title,
    backgroundUrl = posterUrl,
    cta = cta,
    titleUrl = logo,
    slot1 = programInfo,
    slot2 = genres,
    progress = progress,
    buttons = PriorityFeatureCard.ButtonsFactory(resProvider).buildButtonsList(
        playState = if (progress.hasProgress) PriorityFeatureCard.PlayState.RESUME else PriorityFeatureCard.PlayState.PLAY
    ),
    metaInfo = metaInfo,
    playMetaInfo = metaInfo,
    analyticInfo = analyticInfo,
    contentDescription = contentDescription ?: description,
    placeholder = placeholder,
    externalUrl = externalUrl.orEmpty(),
    cardLabel = label,
    clickThroughTargetType = clickThroughTargetType,
)
