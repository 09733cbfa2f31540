/*
 * Builds a FeatureSpecialNoProgressFragmentMapper for Koin, supplying an
 * ImagesPreviewFragmentMapper obtained from the invoking scope.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureSpecialNoProgressFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureSpecialNoProgressFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        // The lookup uses no qualifier and no parameters, so the default definition is taken, and
        // a missing definition makes Koin throw.
        return FeatureSpecialNoProgressFragmentMapper(
                factory.get(
                        ImagesPreviewFragmentMapper::class,
                        null,
                        null
                )
        )
    }
}
