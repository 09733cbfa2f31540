/*
 * Builds a SeasonPreviewEpisodeDomainMapper whose single constructor dependency comes from the
 * Koin scope; the parameters are ignored.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonPreviewEpisodeDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeasonPreviewEpisodeDomainMapperFactory : Function2<Scope, ParametersHolder, SeasonPreviewEpisodeDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): SeasonPreviewEpisodeDomainMapper {
        // get() infers its type from the constructor parameter, so changing that parameter's type
        // changes what is looked up.
        return SeasonPreviewEpisodeDomainMapper(
                scope.get()
        )
    }
}
