/*
 * Builds a PreviewEpisodeDomainMapper from one dependency resolved out of the Koin scope; the
 * parameters holder is never read.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.show.PreviewEpisodeDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses the same (Scope, ParametersHolder) shape that Koin definitions take.
 */
class PreviewEpisodeDomainMapperFactory : Function2<Scope, ParametersHolder, PreviewEpisodeDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): PreviewEpisodeDomainMapper {
        return PreviewEpisodeDomainMapper(
                scope.get()
        )
    }
}
