/*
 * Builds a FeatureSeriesNoProgressFragmentMapper for Koin, injecting the
 * ImagesPreviewFragmentMapper that the invoking scope resolves.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureSeriesNoProgressFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureSeriesNoProgressFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // It uses the same single dependency type as the other no-progress mapper factories, and
        // invoke ignores its ParametersHolder argument.
        return FeatureSeriesNoProgressFragmentMapper(
                factory.get(
                        ImagesPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
