/*
 * Builds a LiveTvDomainMapper, resolving its three constructor dependencies from the Koin scope;
 * passed parameters are ignored.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.player.LiveTvDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveTvDomainMapperFactory : Function2<Scope, ParametersHolder, LiveTvDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): LiveTvDomainMapper {
        // A new mapper is constructed on every invoke call.
        return LiveTvDomainMapper(
                scope.get(),
                scope.get(),
                scope.get()
        )
    }
}
