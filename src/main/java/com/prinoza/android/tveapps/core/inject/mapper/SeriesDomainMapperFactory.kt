/*
 * Builds a SeriesDomainMapper by resolving all eight constructor dependencies from the Koin scope,
 * leaving the passed parameters unused.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeriesDomainMapperFactory : Function2<Scope, ParametersHolder, SeriesDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): SeriesDomainMapper {
        // Lookups run in argument order, and the first missing definition throws before the later
        // ones resolve.
        return SeriesDomainMapper(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
