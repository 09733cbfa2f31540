/*
 * Builds the TVE movie screen as a single LifetimeNetworks item. It holds the Lifetime movies and,
 * when the caller asks, the LMN movies. Each list comes from its own repository request, tagged
 * with a network name. The Lifetime slug falls back to a constant when config lacks it. Config is
 * read a second time only on the LMN path.
 */
package com.prinoza.android.tveapps.core.domain.usecase.movie

import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.domain.mapper.movie.MovieIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase

class GetAllTveMoviesUseCase(
    private val repository: MovieRepository,
    private val mapper: MovieIndexDomainMapper,
    private val getConfigUseCase: GetConfigUseCase
) : GetAllMoviesUseCase() {
    override suspend fun run(params: GetScreenUseCase.Params): GetScreenUseCase.Result {
        val moviesSlug = getConfigUseCase.invoke(Unit).getSafeData()?.brand?.screens?.moviesScreenID ?: SLUG
        val movies = mapper.invoke(repository.getAllMovies(slug = moviesSlug, network = NETWORK_LIFETIME)).filterNotNull()
        // When loadLMN is false, the second repository request is skipped entirely and the LMN
        // list stays empty.
        val lmnMovies = if (params.loadLMN) {
            val lmnSlug: String? = getConfigUseCase.invoke(Unit).getSafeData()?.brand?.screens?.LMNMoviesSlug
            // A missing LMN slug in config is passed as an empty string rather than skipping the
            // request. Null mapped entries are dropped.
            mapper.invoke(repository.getAllMovies(slug = lmnSlug ?: "", network = NETWORK_LMN)).filterNotNull()
        } else {
            emptyList()
        }
        // Both lists are wrapped in one item, so the screen always has exactly one list item. No
        // filters or title are supplied.
        val listItems: List<ListItem> = listOf(ListItem.LifetimeNetworks(movies, lmnMovies))
        return GetScreenUseCase.Result(
            listItems,
        )
    }

    companion object {
        const val SLUG = "streaming-platforms-movie-index-screen"

        /**
         * These names are sent as the network argument so the repository can tell the two fetches
         * apart.
         */
        const val NETWORK_LIFETIME = "Lifetime"
        const val NETWORK_LMN = "LMN"
    }
}
