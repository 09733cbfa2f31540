/*
 * Builds the SVOD movie index screen. It reads the screen slug from config, falling back to a
 * fixed slug. It then fetches and maps the movies and derives genre filters from the first box-art
 * grid in the result. The localized "all" label is used both as the screen title and as input to
 * the filter builder.
 */
package com.prinoza.android.tveapps.core.domain.usecase.movie

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.data.repository.movie.MovieRepository
import com.prinoza.android.tveapps.core.domain.mapper.movie.MovieIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.svodIndexGenreFilters
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

class GetAllSvodMoviesUseCase(
    private val repository: MovieRepository,
    private val mapper: MovieIndexDomainMapper,
    private val resProvider: ResProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val buildProvider: BuildProvider,
) : GetAllMoviesUseCase() {

    override suspend fun run(params: GetScreenUseCase.Params): GetScreenUseCase.Result {
        val moviesTitle: String = resProvider.getString(R.string.all_filter)
        // Any missing link in the config chain (data, brand, screens or the ID) makes the constant
        // slug the one used.
        val moviesSlug = getConfigUseCase.invoke(Unit).getSafeData()?.brand?.screens?.moviesScreenID
            ?: SLUG
        // The mapper can yield null entries, which are dropped before the items are returned or
        // scanned for genres.
        val listItems = mapper.invoke(repository.getAllMovies(moviesSlug)).filterNotNull()

        // Calculate filters
        val genreFiltersData = listItems.filterIsInstance<ListItem.BoxArtGrid>().firstOrNull()?.items
            ?: emptyList()
        // Only the first BoxArtGrid feeds the filters, and with no grid the genre list is empty.
        // Genres from all its items are merged and deduplicated in first-seen order, e.g. [Drama,
        // Comedy] and [Comedy, Horror] give [Drama, Comedy, Horror].
        val genres = genreFiltersData.map {
            it.metaInfo.genresList
        }.flatten().toSet().toList()
        val filters = svodIndexGenreFilters(
            buildProvider.brand,
            moviesTitle,
            genres,
        )

        // Returns the mapped items, the computed filters and the title.
        return GetScreenUseCase.Result(
            listItems,
            filters,
            moviesTitle,
        )
    }

    companion object {
        private const val SLUG = "svod-movie-index"
    }
}
