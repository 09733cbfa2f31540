/*
 * Builds a FeatureMovieFragmentMapper for Koin, injecting the MoviePreviewFragmentMapper that the
 * invoking scope resolves.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureMovieFragmentMapper
import graphql.core.mapper.fragment.MoviePreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureMovieFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // The result is typed as Any, so callers must cast it, and each call constructs a fresh
        // mapper.
        return FeatureMovieFragmentMapper(
                factory.get(
                        MoviePreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
