/*
 * Builds a RoadblockFeatureMapper, resolving its two constructor dependencies from the Koin scope
 * and ignoring any passed parameters.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.mapper.roadblock.RoadblockFeatureMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RoadblockFeatureMapperFactory : (Scope, ParametersHolder) -> RoadblockFeatureMapper {

    override fun invoke(scope: Scope, params: ParametersHolder): RoadblockFeatureMapper {
        // Koin throws if either dependency has no definition.
        return RoadblockFeatureMapper(
            scope.get(),
            scope.get()
        )
    }
}
