/*
 * Supplies a ProgramVideoPreviewFragmentMapper through its no-argument constructor; neither the
 * scope nor params is used, so no other definition has to be registered first.
 */
package graphql.inject

import graphql.core.mapper.fragment.ProgramVideoPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ProgramVideoPreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, ProgramVideoPreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ProgramVideoPreviewFragmentMapper {
        return ProgramVideoPreviewFragmentMapper()
    }
}
