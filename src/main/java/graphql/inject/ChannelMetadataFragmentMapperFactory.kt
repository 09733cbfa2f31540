/*
 * Builds a new ChannelMetadataFragmentMapper for Koin on each invocation, ignoring both the scope
 * and the passed parameters.
 */
package graphql.inject

import graphql.core.mapper.fragment.ChannelMetadataFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ChannelMetadataFragmentMapperFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(factory: Scope, parameters: ParametersHolder): Any {
        return ChannelMetadataFragmentMapper(

        )
    }
}
