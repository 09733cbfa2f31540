/*
 * Creates a TopicPreviewFragmentMapper around an ImagesPreviewFragmentMapper looked up in the Koin
 * scope by class, with no qualifier or parameters; values supplied in params are ignored.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.TopicPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TopicPreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, TopicPreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): TopicPreviewFragmentMapper {
        val mapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        return TopicPreviewFragmentMapper(mapper)
    }
}
