/*
 * Gives Koin a HubScreenDomainMapper with all six constructor dependencies fetched from the
 * calling scope.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.hub.HubScreenDomainMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class HubScreenDomainMapperDefinition : Function2<Scope, ParametersHolder, HubScreenDomainMapper> {
    /**
     * Each get() infers its type from its constructor slot, so each of those types must be
     * registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HubScreenDomainMapper =
        HubScreenDomainMapper(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
