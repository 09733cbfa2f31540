/*
 * Loads one series: run passes its String parameter straight to ShowRepository.getSeries and
 * converts the repository result into a domain Series with SeriesDomainMapper, with no validation
 * or fallback of its own.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesDomainMapper
import com.prinoza.android.tveapps.core.domain.model.program.Series
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

class GetSeriesUseCase(
    private val showRepository: ShowRepository,
    private val seriesDomainMapper: SeriesDomainMapper
) : UseCase<String, Series>() {

    override suspend fun run(params: String): Series {
        return seriesDomainMapper.invoke(showRepository.getSeries(params))
    }
}
