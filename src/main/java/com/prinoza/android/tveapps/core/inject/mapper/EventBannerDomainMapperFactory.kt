/*
 * Builds an EventBannerDomainMapper, resolving its single constructor dependency from the Koin
 * scope; any parameters passed in are ignored.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.hub.EventBannerDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EventBannerDomainMapperFactory : (Scope, ParametersHolder) -> EventBannerDomainMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): EventBannerDomainMapper {
        // The untyped get() takes its type from the constructor parameter it fills.
        return EventBannerDomainMapper(
                scope.get()
        )
    }
}
