/*
 * Builds a FeatureStreamingBannerDomainMapper, pulling its two constructor dependencies from the
 * Koin scope; the parameters are unused.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureStreamingBannerDomainMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureStreamingBannerDomainMapperFactory : Function2<Scope, ParametersHolder, FeatureStreamingBannerDomainMapper> {

    override fun invoke(scope: Scope, params: ParametersHolder): FeatureStreamingBannerDomainMapper {
        // Arguments resolve left to right, so if the first lookup throws, the second is never
        // attempted.
        return FeatureStreamingBannerDomainMapper(
                scope.get(),
                scope.get()
        )
    }
}
