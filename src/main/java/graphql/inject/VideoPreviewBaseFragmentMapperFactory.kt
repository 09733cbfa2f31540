/*
 * Creates a VideoPreviewBaseFragmentMapper whose one dependency, an ImagesPreviewFragmentMapper,
 * comes from the Koin scope by class with no qualifier or parameters; the params holder is not
 * read.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewBaseFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoPreviewBaseFragmentMapperFactory : Function2<Scope, ParametersHolder, VideoPreviewBaseFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): VideoPreviewBaseFragmentMapper {
        val mapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        return VideoPreviewBaseFragmentMapper(mapper)
    }
}
