/*
 * Builds a FeatureVideoFragmentMapper for Koin, injecting the VideoPreviewFragmentMapper that the
 * invoking scope resolves.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureVideoFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureVideoFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // Whether that dependency is shared depends on its own Koin definition, but this mapper
        // itself is new on each call.
        return FeatureVideoFragmentMapper(
                factory.get(
                        VideoPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
