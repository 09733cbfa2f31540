/*
 * Gives Koin a FeaturedHubDomainMapper, resolving its single constructor dependency from the
 * calling scope.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.hub.FeaturedHubDomainMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeaturedHubDomainMapperDefinition : Function2<Scope, ParametersHolder, FeaturedHubDomainMapper> {
    /**
     * scope.get() infers the wanted type from the constructor parameter, so that type must be
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FeaturedHubDomainMapper =
        FeaturedHubDomainMapper(
            scope.get()
        )
}
