/*
 * Loads one season: run treats its String parameter as the season lookup key for
 * ShowRepository.getSeason, then converts the repository result into a domain Season through
 * SeasonDomainMapper, adding no checks or defaults of its own.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonDomainMapper
import com.prinoza.android.tveapps.core.domain.model.program.Season
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetSeriesSeasonUseCase(
    private val showRepository: ShowRepository,
    private val seasonDomainMapper: SeasonDomainMapper
) : UseCase<String, Season>() {

    override suspend fun run(params: String): Season {
        return seasonDomainMapper.invoke(showRepository.getSeason(params))
    }
}
