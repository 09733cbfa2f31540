/*
 * Builds a VideoPreviewFragmentMapper from an images preview mapper and a progress mapper, both
 * resolved from the Koin scope it receives; params is ignored.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.ProgressFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoPreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, VideoPreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): VideoPreviewFragmentMapper {
        // Each lookup throws when its class has no unnamed definition in the scope, so both
        // dependencies must be registered before this runs.
        val imagesMapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        val mapper = scope.get<ProgressFragmentMapper>(ProgressFragmentMapper::class, null, null)
        return VideoPreviewFragmentMapper(imagesMapper, mapper)
    }
}
