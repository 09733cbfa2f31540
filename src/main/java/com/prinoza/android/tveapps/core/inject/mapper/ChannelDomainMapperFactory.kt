/*
 * Builds a ChannelDomainMapper. The mapper takes no constructor arguments, so the Koin scope and
 * parameters go unused and each call returns a new instance.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.fast.ChannelDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChannelDomainMapperFactory : (Scope, ParametersHolder) -> ChannelDomainMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): ChannelDomainMapper {
        return ChannelDomainMapper()
    }
}
