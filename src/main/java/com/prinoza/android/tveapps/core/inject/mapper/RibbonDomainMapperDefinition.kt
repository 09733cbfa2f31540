/*
 * Gives Koin a RibbonDomainMapper from its no-argument constructor; each call makes a new object
 * and ignores scope and parameters.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.hub.RibbonDomainMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RibbonDomainMapperDefinition : Function2<Scope, ParametersHolder, RibbonDomainMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RibbonDomainMapper =
        RibbonDomainMapper()
}
