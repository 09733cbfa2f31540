/*
 * Builds the documentary index screen. The screen slug comes from the remote config, and the code
 * falls back to a fixed slug when none is set. It loads and maps that index, then collects genre
 * filters from the first standard grid and builds the brand's filter list from them. The result
 * starts with the localized "all" label selected.
 */
package com.prinoza.android.tveapps.core.domain.usecase.documentary

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.data.repository.documentary.DocumentaryRepository
import com.prinoza.android.tveapps.core.domain.mapper.documentary.DocumentaryIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.common.svodIndexGenreFilters
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.ResProvider

class GetAllDocumentariesUseCase(
    private val documentaryRepository: DocumentaryRepository,
    private val documentaryIndexMapper: DocumentaryIndexDomainMapper,
    private val resProvider: ResProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val buildProvider: BuildProvider
) : GetScreenUseCase() {

    companion object {
        /**
         * Used whenever the config, its brand, its screens or the documentary screen id is null.
         */
        private const val DEFAULT_SLAG = "svod-documentary-index"
    }

    override suspend fun run(params: Params): Result {
        val allFilter = resProvider.getString(R.string.all_filter)
        // A null config here falls through to DEFAULT_SLAG on the next line rather than failing.
        val config = getSafeData(getConfigUseCase(Unit))
        val slug = config?.brand?.screens?.documentaryScreenID ?: DEFAULT_SLAG
        val indexData = documentaryIndexMapper(documentaryRepository.getAll(slug))

        // Genre filters are taken from the items of the first standard grid.
        val genres = (indexData.firstOrNull { it is ListItem.StandardGrid } as? ListItem.StandardGrid)
            ?.items
            ?.flatMap { it.metaInfo.genresList }
            ?.toSet()
            ?.toList()
            ?: emptyList()

        // genres holds each genre once in first-seen order, because toSet keeps insertion order.
        // For example, items with [Nature, History] and [Nature] give [Nature, History]. The list
        // is empty when no standard grid exists.
        val filters = svodIndexGenreFilters(
            brand = buildProvider.brand,
            allFilter = allFilter,
            genres = genres
        )

        // The selected filter is the same "all" string passed to the filter builder, so it matches
        // an entry in filters.
        return Result(
            items = indexData,
            filters = filters,
            selectedFilter = allFilter
        )
    }
}
