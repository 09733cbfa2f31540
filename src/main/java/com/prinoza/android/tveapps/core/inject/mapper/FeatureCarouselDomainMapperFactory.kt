/*
 * Builds a FeatureCarouselDomainMapper by resolving both of its constructor dependencies from the
 * Koin scope, ignoring any passed parameters.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureCarouselDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureCarouselDomainMapperFactory : Function2<Scope, ParametersHolder, FeatureCarouselDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): FeatureCarouselDomainMapper {
        // Each get() takes its type from its argument slot, and Koin throws if that type has no
        // definition.
        return FeatureCarouselDomainMapper(
                scope.get(),
                scope.get()
        )
    }
}
