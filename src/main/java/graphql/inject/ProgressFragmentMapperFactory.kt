/*
 * Creates a ProgressFragmentMapper with no dependencies; scope and params go unused, so the
 * factory works in any scope it is invoked with.
 */
package graphql.inject

import graphql.core.mapper.fragment.ProgressFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProgressFragmentMapperFactory : Function2<Scope, ParametersHolder, ProgressFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ProgressFragmentMapper {
        return ProgressFragmentMapper()
    }
}
