/*
 * Koin factory that builds a ListSpecialItemFragmentMapper from a SpecialPreviewFragmentMapper
 * resolved by type with no qualifier or parameters; the caller's ParametersHolder is not passed
 * on, and each call yields a new mapper.
 */
package graphql.inject

import graphql.core.mapper.fragment.ListSpecialItemFragmentMapper
import graphql.core.mapper.fragment.SpecialPreviewFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ListSpecialItemFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListSpecialItemFragmentMapper {
        return ListSpecialItemFragmentMapper(
            scope.get(SpecialPreviewFragmentMapper::class, null, null)
        )
    }
}
