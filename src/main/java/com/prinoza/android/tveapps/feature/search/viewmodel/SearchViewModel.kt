/*
 * Runs a search screen: one SearchViewState flow the UI observes, plus a list of recent queries,
 * "you may like" items and a rotating hint text. Typing goes through updateSearchQuery into an
 * Init state. A debounced collector started in init then either runs the search or, when the text
 * is empty, switches to the recent-queries view. Searches call SearchUseCase on the IO dispatcher.
 * A non-empty result is saved as a recent query and mapped into result state; an empty result
 * starts a separate "you may like" load. searchJob and loadYouMayAlsoLikeJob are cancelled before
 * each new search and on clearing the field, so an older query's coroutine cannot write state
 * afterwards.
 */
package com.prinoza.android.tveapps.feature.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.analytics.AnalyticsManager
import com.prinoza.android.tveapps.analytics.data.Event
import com.prinoza.android.tveapps.analytics.data.SearchQueryMethodType
import com.prinoza.android.tveapps.core.common.State
import com.prinoza.android.tveapps.core.common.safeData
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.safeData
import com.prinoza.android.tveapps.core.domain.usecase.auth.ObserveCurrentUserUseCase
import com.prinoza.android.tveapps.core.domain.usecase.playlist.GetYouMayLikePlaylistUseCase
import com.prinoza.android.tveapps.core.domain.usecase.search.SaveSearchQuerryUseCase
import com.prinoza.android.tveapps.core.domain.usecase.search.SearchUseCase
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extensions.isEmpty
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

/**
 * The opt-in is needed for the debounce call on the view state flow in init.
 */
@OptIn(FlowPreview::class)
class SearchViewModel constructor(
    private val searchUseCase: SearchUseCase,
    private val resProvider: ResProvider,
    private val saveSearchQuerryUseCase: SaveSearchQuerryUseCase,
    private val getYouMayLikePlaylistUseCase: GetYouMayLikePlaylistUseCase,
    private val searchViewMapper: SearchViewMapper,
    observeCurrentUserUseCase: ObserveCurrentUserUseCase,
    private val analyticsManager: AnalyticsManager,
    isHomeIndex: Boolean = false,
    private val infiniteSuggestions: Boolean = true,
) : ViewModel() {

    /**
     * Starts in Reset; once it has been quiet for 200 ms, the debounced collector switches to
     * recent queries if the initial text is empty.
     */
    private val _viewState: MutableStateFlow<SearchViewState> = MutableStateFlow(SearchViewState(kind = SearchViewKind.Reset))
    val viewState: StateFlow<SearchViewState> = _viewState.asStateFlow()

    val searchText: String
        get() = _viewState.value.searchText

    val resultsFound: Boolean
        get() = _viewState.value.searchResultsFound

    /**
     * Counts whatever items the state holds; after an empty search these are the "you may like"
     * items, not real results.
     */
    val resultsCount: Int
        get() = _viewState.value.items.size

    /**
     * Holds the saved queries loaded by checkSavedSearchRequests; showRecentQueries reads it to
     * decide whether saved searches exist.
     */
    private val _searchRequestsState = MutableStateFlow<List<String>>(mutableListOf())
    val searchRequestsState: StateFlow<List<String>> = _searchRequestsState.asStateFlow()

    private var searchJob: Job? = null
    private var loadYouMayAlsoLikeJob: Job? = null
    private val _youMayLikeData = MutableStateFlow<List<ScreenListItem>>(emptyList())
    val youMayLikeData = _youMayLikeData.asStateFlow()

    /**
     * Only written, by searchProgramsByQuery, with the last query it was given.
     */
    private var searchQuery: String = ""

    /**
     * Set from the current-user flow and passed to the mappers, so item mapping depends on whether
     * a user is present.
     */
    private val _isLogin = AtomicBoolean(false)
    val isLogin get() = _isLogin.get()
    /**
     * These three flags are set by updateSearchQuery for outside readers; hasBeenEngagedWith is
     * never reset here.
     */
    var hasBeenEngagedWith: Boolean = false
    var searchQueryMethod: SearchQueryMethodType? = null
    var isResultClicked = false

    /**
     * Not read in this class; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var openDetailScreen: KFunction<Unit>

    /**
     * Read at the start of each suggestion cycle; while it is null a cycle only waits 500 ms, so
     * with infiniteSuggestions a later assignment takes effect on the next cycle.
     */
    var suggestionsList: List<String>? = null

    init {
        checkSavedSearchRequests()
        observeCurrentUserUseCase(Unit)
            .onEach { onMVPDAuthStateChange(it) }
            .launchIn(viewModelScope)

        viewModelScope.launch {
            _viewState
                .debounce(200L)
                .collect { state ->
                    if (state.kind == SearchViewKind.Init
                        && state.searchText.isNotEmpty()
                    ) {
                        searchProgramsByQuery(state.searchText)
                    }
                    // The RecentSearches check stops showRecentQueries from emitting again once
                    // the view already shows recent queries.
                    if (state.searchText.isEmpty() && state.kind != SearchViewKind.RecentSearches)
                        showRecentQueries()
                }
        }
        setupSuggestions()
    }

    private fun onMVPDAuthStateChange(state: State<User?>) {
        _isLogin.set(state.safeData != null)
        // Any state other than Reset is rebuilt as Init with the same text, so the debounced
        // collector searches again with the new login flag.
        if (_viewState.value.kind != SearchViewKind.Reset) {
            _viewState.value = _viewState.value.toInitState(_viewState.value.searchText)
        }
    }

    /**
     * CONFLATED keeps at most one pending event, so repeated requests before the UI collects
     * collapse into a single scroll.
     */
    private val _scrollToTopEvent = Channel<Unit>(Channel.CONFLATED)
    val scrollToTopEvent: Flow<Unit> = _scrollToTopEvent.receiveAsFlow()

    fun scrollToTop(): Flow<Unit> {
        _scrollToTopEvent.trySend(Unit)
        return scrollToTopEvent
    }

    /**
     * checkSavedSearchRequests runs in its own coroutine, so the explicit empty emit below may
     * land before or after the reload finishes.
     */
    fun clearRecentSearchQueries() {
        viewModelScope.launch {
            saveSearchQuerryUseCase.clearSearchQuerries()
            checkSavedSearchRequests()
            _searchRequestsState.emit(mutableListOf())
        }
    }

    /**
     * Calls showRecentQueries directly, so the view switches at once instead of waiting for the
     * debounce.
     */
    fun clearSearchField() {
        searchJob?.cancel()
        loadYouMayAlsoLikeJob?.cancel()
        _viewState.value = _viewState.value.toResetState()
        showRecentQueries()
    }

    /**
     * Does not search itself; typing "abc" quickly replaces the state three times, and only "abc"
     * is searched after the 200 ms pause.
     */
    fun updateSearchQuery(phrase: String, searchQueryMethod: SearchQueryMethodType?) {
        hasBeenEngagedWith = true
        isResultClicked = false
        this.searchQueryMethod = searchQueryMethod
        _viewState.value = _viewState.value.toInitState(phrase)
    }

    private fun checkSavedSearchRequests() {
        viewModelScope.launch {
            // The saved-query list comes from invoking the use case with an empty string; on Fail
            // it is only logged and the previous list stays.
            when (val result = withContext(Dispatchers.IO) { saveSearchQuerryUseCase("") }) {
                is DataResult.Fail -> Timber.e(result.throwable)
                is DataResult.Success -> {
                    withContext(Dispatchers.IO) {
                        _searchRequestsState.emit(result.data)
                    }
                }
            }
        }
    }

    private fun getYouMayLike() {
        // Stored in loadYouMayAlsoLikeJob so that a new search or clearSearchField can cancel it
        // before it overwrites the view state.
        loadYouMayAlsoLikeJob = viewModelScope.launch {
            val youMayLike = withContext(Dispatchers.IO) {
                getYouMayLikePlaylistUseCase(GetYouMayLikePlaylistUseCase.Params()).safeData?.let {
                    searchViewMapper.mapYouMayLikeItems(it, isLogin)
                }
            }
            // Null data from the use case becomes an empty list.
            _youMayLikeData.value = youMayLike ?: emptyList()
            _viewState.value = _viewState.value.copy(
                kind = SearchViewKind.Empty,
                items = youMayLikeData.value,
                searchResultsFound = true
            )
        }
    }

    private fun saveSearchQuery(query: String) {
        viewModelScope.launch {
            // Empty queries are never saved; after a save the recent list is reloaded.
            if (query.isNotEmpty()) {
                saveSearchQuerryUseCase.updateSavedSearchQuerries(query)
                checkSavedSearchRequests()
            }
        }
    }

    private fun showRecentQueries() {
        // If the recent-query load has not finished yet, this sees the old or empty list.
        val hasSavedSearches = _searchRequestsState.value.isNotEmpty()
        _viewState.value = _viewState.value.toRecentSearches(hasSavedSearches)
    }

    private fun searchProgramsByQuery(query: String) {
        searchJob?.cancel()
        loadYouMayAlsoLikeJob?.cancel()
        resetYouMayLikeFlow()
        if (query.isNotEmpty()) {
            // Marks a new initial load before the request starts.
            _viewState.value = _viewState.value.copy(kind = SearchViewKind.Init, isInitialLoad = true)
        }
        searchQuery = query
        // An empty query goes back to Reset and clears the query instead of searching.
        if (searchQuery.isEmpty()) {
            _viewState.value = _viewState.value.copy(
                kind = SearchViewKind.Reset,
                showLoading = false,
                query = ""
            )
            return
        }
        // Stored in searchJob so the next search or clearSearchField cancels this one.
        searchJob = viewModelScope.launch {

            when (val result = withContext(Dispatchers.IO) { searchUseCase(query) }) {
                is DataResult.Fail -> {
                    Timber.e(result.throwable)
                    _viewState.value = _viewState.value.copy(
                        kind = SearchViewKind.Empty,
                        query = query,
                        items = emptyList(),
                        showLoading = false,
                        showNoResult = true,
                        isInitialLoad = false
                    )
                }
                is DataResult.Success -> {
                    // getYouMayLike suspends on the IO dispatcher, so the items copied here are
                    // the list cleared earlier by resetYouMayLikeFlow; the loaded items replace
                    // them when that job finishes.
                    _viewState.value = if (result.data.isEmpty()) {
                        getYouMayLike()
                        // An empty string marks the analytics event for a search with no results.
                        analyticsManager.sendEvent(Event.SearchResult(""))
                        _viewState.value.copy(
                            kind = SearchViewKind.Empty,
                            query = query,
                            items = youMayLikeData.value,
                            showLoading = false,
                            showNoResult = true,
                            showSuggestions = false,
                            showYouMayLike = false,
                            searchResultsFound = true,
                            isInitialLoad = false
                        )
                    } else {
                        // saveSearchQuery starts its own coroutine, so saving does not delay the
                        // mapping below.
                        withContext(Dispatchers.IO) {
                            saveSearchQuery(query)
                            map(query, result.data, isLogin)
                        }
                    }
                }
            }
        }
    }

    private fun map(query: String, item: ListItem, isLogin: Boolean): SearchViewState {
        // The title is the search_result string formatted with the query; the mapper builds the
        // items using the login flag.
        return _viewState.value.toResultState(
            title = resProvider.getString(R.string.search_result, query),
            items = searchViewMapper.mapItems(query, item, isLogin)
        )
    }

    private fun resetYouMayLikeFlow() {
        _youMayLikeData.value = emptyList()
    }

    // Cycles through the suggestions while the search field is empty
    private fun setupSuggestions() {
        viewModelScope.launch {
            // The delay runs for every item even when the text is not empty, so the rotation keeps
            // its timing and resumes where it is once the field is cleared.
            suggestionsList?.forEach {
                if (_viewState.value.searchText.isEmpty()) {
                    _viewState.value = _viewState.value.copy(searchSuggestion = "Search $it")
                }
                delay(SUGGESTION_DELAY)
            }
            delay(500L)
            // Each restart launches a new coroutine rather than nesting calls, so the cycle can
            // repeat for the life of viewModelScope without growing the stack.
            if (infiniteSuggestions) setupSuggestions()
        }
    }

    companion object {
        /**
         * Time in milliseconds that each suggestion stays shown.
         */
        private const val SUGGESTION_DELAY = 2000L
    }
}
