/*
 * Trims each query, cancels the search still running and starts a new one, so only the newest
 * query's results reach the state. Results are the shows, then the movies, then the specials, each
 * mapped to SearchResult. A blank query publishes an empty SearchViewState at once.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.data.search.SearchResult
import com.prinoza.android.tveapps.data.search.SearchViewState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The older search screen's model: each query change searches the program's shows, movies and
 * specials (the newest query wins) and publishes them as [SearchResult]s; an empty query clears.
 */
class SearchViewModel(
    private val showRepository: ShowRepository,
    private val movieRepository: MovieRepository,
    private val documentaryRepository: DocumentaryRepository,
) : ViewModel() {
    private val state = MutableLiveData<SearchViewState>()
    private var searchJob: Job? = null

    fun initialize() {
        // This sets a value only when none exists, so calling it again keeps the last results.
        if (state.value == null) state.value = SearchViewState()
    }

    fun viewState(): LiveData<SearchViewState> = state

    fun onQueryChanged(input: CharSequence) {
        val query = input.toString().trim()
        // The cancel comes before the blank check, so clearing the query also stops a search that
        // would otherwise overwrite the cleared state later.
        searchJob?.cancel()
        if (query.isEmpty()) {
            state.value = SearchViewState()
            return
        }
        searchJob = viewModelScope.launch {
            val results = try {
                // The repository calls run on IO, and the state is set back on the launching
                // coroutine's context.
                withContext(Dispatchers.IO) { search(query) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e)
                // A failed search publishes the query with no results rather than keeping the
                // previous results.
                emptyList()
            }
            state.value = SearchViewState(query, results)
        }
    }

    /**
     * A null show result becomes an empty list, so movies and specials still appear.
     */
    private suspend fun search(query: String): List<SearchResult> =
        showRepository.search(query).orEmpty().map { SearchResult.toSearchResult(it) } +
            movieRepository.search(query).map { SearchResult.toSearchResult(it) } +
            documentaryRepository.searchSpecials(query).map { SearchResult.toSearchResult(it) }
}
