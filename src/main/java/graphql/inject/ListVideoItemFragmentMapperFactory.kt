/*
 * Creates a ListVideoItemFragmentMapper whose only dependency, a VideoPreviewFragmentMapper, is
 * taken from the Koin scope with no qualifier or parameters; params is ignored, so lookup
 * arguments have no effect.
 */
package graphql.inject

import graphql.core.mapper.fragment.ListVideoItemFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ListVideoItemFragmentMapperFactory : Function2<Scope, ParametersHolder, ListVideoItemFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): ListVideoItemFragmentMapper {
        val mapper = scope.get<VideoPreviewFragmentMapper>(VideoPreviewFragmentMapper::class, null, null)
        return ListVideoItemFragmentMapper(mapper)
    }
}
