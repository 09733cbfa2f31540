/*
 * Builds a FeatureMovieNoProgressFragmentMapper for Koin, injecting an ImagesPreviewFragmentMapper
 * taken from the invoking scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureMovieNoProgressFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureMovieNoProgressFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // Only the scope matters here: the ParametersHolder is unused, and the lookup passes no
        // qualifier or parameters.
        return FeatureMovieNoProgressFragmentMapper(
                factory.get(
                        ImagesPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
