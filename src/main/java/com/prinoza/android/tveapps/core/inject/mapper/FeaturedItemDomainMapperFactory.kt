/*
 * Builds a FeaturedItemDomainMapper, resolving all five constructor dependencies from the Koin
 * scope and ignoring any parameters passed in.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.common.FeaturedItemDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeaturedItemDomainMapperFactory : Function2<Scope, ParametersHolder, FeaturedItemDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): FeaturedItemDomainMapper {
        // Each get() resolves the type of the parameter at its position, so reordering the
        // constructor's parameters needs no change here.
        return FeaturedItemDomainMapper(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
