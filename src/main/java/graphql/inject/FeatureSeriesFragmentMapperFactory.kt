/*
 * Builds a FeatureSeriesFragmentMapper for Koin, wiring in the SeriesPreviewFragmentMapper
 * resolved from the calling scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureSeriesFragmentMapper
import graphql.core.mapper.fragment.SeriesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureSeriesFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // The unqualified definition is looked up, and if Koin has none registered the get call
        // throws.
        return FeatureSeriesFragmentMapper(
                factory.get(
                        SeriesPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
