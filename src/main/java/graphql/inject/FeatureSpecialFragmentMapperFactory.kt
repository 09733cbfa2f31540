/*
 * Builds a FeatureSpecialFragmentMapper for Koin, passing it the SpecialPreviewFragmentMapper
 * resolved from the invoking scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureSpecialFragmentMapper
import graphql.core.mapper.fragment.SpecialPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureSpecialFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // The result is typed as Any, so callers must cast it, and each invocation constructs a
        // new mapper.
        return FeatureSpecialFragmentMapper(
                factory.get(
                        SpecialPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
