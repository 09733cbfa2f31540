/*
 * Gives Koin a SeriesPlayNextEpisodeDomainMapper, fetching its one constructor dependency from the
 * calling scope by the parameter's type.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPlayNextEpisodeDomainMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeriesPlayNextEpisodeDomainMapperDefinition : Function2<Scope, ParametersHolder, SeriesPlayNextEpisodeDomainMapper> {
    /**
     * Parameters passed at injection time are not forwarded to the mapper.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SeriesPlayNextEpisodeDomainMapper =
        SeriesPlayNextEpisodeDomainMapper(
            scope.get()
        )
}
