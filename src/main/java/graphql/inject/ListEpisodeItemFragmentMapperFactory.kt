/*
 * Koin factory that builds a ListEpisodeItemFragmentMapper around an EpisodePreviewFragmentMapper
 * resolved from the scope by type, with no qualifier and no parameters; the incoming
 * ParametersHolder is not forwarded.
 */
package graphql.inject

import graphql.core.mapper.fragment.EpisodePreviewFragmentMapper
import graphql.core.mapper.fragment.ListEpisodeItemFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ListEpisodeItemFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListEpisodeItemFragmentMapper {
        return ListEpisodeItemFragmentMapper(
            scope.get(EpisodePreviewFragmentMapper::class, null, null)
        )
    }
}
