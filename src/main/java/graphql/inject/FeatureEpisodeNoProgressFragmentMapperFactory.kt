/*
 * Builds a FeatureEpisodeNoProgressFragmentMapper for Koin, supplying it an
 * ImagesPreviewFragmentMapper resolved from the invoking scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureEpisodeNoProgressFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureEpisodeNoProgressFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // The parameters passed to invoke go unused, and the lookup uses no qualifier or
        // parameters, so it throws if no definition exists.
        return FeatureEpisodeNoProgressFragmentMapper(
                factory.get(
                        ImagesPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
