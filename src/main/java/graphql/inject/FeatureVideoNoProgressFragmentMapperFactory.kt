/*
 * Builds a FeatureVideoNoProgressFragmentMapper for Koin, feeding it an
 * ImagesPreviewFragmentMapper resolved from the invoking scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureVideoNoProgressFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureVideoNoProgressFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // The ParametersHolder argument is ignored, and only the scope's unqualified
        // ImagesPreviewFragmentMapper definition is used.
        return FeatureVideoNoProgressFragmentMapper(
                factory.get(
                        ImagesPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
