/*
 * Builds a SeriesPreviewEpisodeDomainMapper, taking its one constructor dependency from the Koin
 * scope; parameters passed in are ignored.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPreviewEpisodeDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeriesPreviewEpisodeDomainMapperFactory : Function2<Scope, ParametersHolder, SeriesPreviewEpisodeDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): SeriesPreviewEpisodeDomainMapper {
        // Each call returns a fresh mapper.
        return SeriesPreviewEpisodeDomainMapper(
                scope.get()
        )
    }
}
