/*
 * Builds a new FeaturePriorityFragmentMapper for Koin with no constructor arguments, so neither
 * the scope nor the parameters are consulted.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeaturePriorityFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeaturePriorityFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        return FeaturePriorityFragmentMapper(

        )
    }
}
