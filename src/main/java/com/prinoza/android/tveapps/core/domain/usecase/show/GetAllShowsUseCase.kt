/*
 * Loads the series index screen by choosing a screen slug, fetching the shows for that slug from
 * ShowRepository and mapping them into the screen result. The slug starts from the build type and
 * can be replaced by a remote config value before the fetch.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.show.ShowIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.common.GetScreenUseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider

class GetAllShowsUseCase(
    private val showRepository: ShowRepository,
    private val mapper: ShowIndexDomainMapper,
    private val buildProvider: BuildProvider,
    private val getConfigUseCase: GetConfigUseCase,
) : GetScreenUseCase() {

    companion object {
        const val SLUG_SVOD = "svod-series-index"
        const val SLUG_TVE = "streaming-platforms-series-index-screen"
    }

    override suspend fun run(params: Params): Result {
        // SVOD builds default to SLUG_SVOD and every other build to SLUG_TVE.
        val id = if (buildProvider.isSVODBuild()) {
            SLUG_SVOD
        } else {
            SLUG_TVE
        }
        
        // When getSafeData yields null, or any link down to seriesScreenID is null, the build
        // default slug is used.
        val remoteConfigs = getConfigUseCase(Unit).getSafeData()

        // The screen id from the remote config wins over the build default
        val slug = remoteConfigs?.brand?.screens?.seriesScreenID ?: id
        
        val result = showRepository.getAllShows(slug)
        // A null repository result is mapped as an empty list, so the screen gets no items instead
        // of an error.
        val items = mapper(result.orEmpty())
        return Result(items)
    }
}
