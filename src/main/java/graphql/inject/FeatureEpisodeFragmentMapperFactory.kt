/*
 * Builds a FeatureEpisodeFragmentMapper for Koin by resolving its EpisodePreviewFragmentMapper
 * dependency from the given scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.EpisodePreviewFragmentMapper
import graphql.core.mapper.fragment.FeatureEpisodeFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureEpisodeFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // A null qualifier and null parameters select the unqualified definition, and Koin throws
        // if none is registered.
        return FeatureEpisodeFragmentMapper(
                factory.get(
                        EpisodePreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
