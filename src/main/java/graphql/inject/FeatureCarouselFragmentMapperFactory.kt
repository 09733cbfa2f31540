/*
 * Assembles a FeatureCarouselFragmentMapper by resolving three mappers from the given Koin scope
 * and passing them to its constructor in the order they are fetched; the params holder is never
 * read.
 */
package graphql.inject

import graphql.core.mapper.fragment.ChannelMetadataFragmentMapper
import graphql.core.mapper.fragment.FeatureCarouselFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewBaseFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FeatureCarouselFragmentMapperFactory : Function2<Scope, ParametersHolder, FeatureCarouselFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): FeatureCarouselFragmentMapper {
        // Every get here uses no qualifier and no parameters, so it resolves the unnamed
        // definition of its class; if one is not registered, the call throws and no mapper is
        // built.
        val videoPreviewBaseMapper =
            scope.get<VideoPreviewBaseFragmentMapper>(VideoPreviewBaseFragmentMapper::class, null, null)
        val imagesMapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        val mapper =
            scope.get<ChannelMetadataFragmentMapper>(ChannelMetadataFragmentMapper::class, null, null)
        return FeatureCarouselFragmentMapper(
            videoPreviewBaseMapper,
            imagesMapper,
            mapper
        )
    }
}
