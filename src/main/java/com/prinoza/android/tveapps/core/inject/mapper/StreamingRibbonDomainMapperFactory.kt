/*
 * Builds a StreamingRibbonDomainMapper, which takes no constructor arguments, so neither the scope
 * nor the parameters are used.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.common.StreamingRibbonDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StreamingRibbonDomainMapperFactory : (Scope, ParametersHolder) -> StreamingRibbonDomainMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): StreamingRibbonDomainMapper {
        // Each call returns a new instance.
        return StreamingRibbonDomainMapper()
    }
}
