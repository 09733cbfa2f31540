/*
 * Assembles a StreamingBannerFragmentMapper from four mappers resolved through the given Koin
 * scope and handed to the constructor in the same order they are fetched; the params holder is
 * unused.
 */
package graphql.inject

import graphql.core.mapper.fragment.ChannelMetadataFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.SeriesFragmentMapper
import graphql.core.mapper.fragment.StreamingBannerFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewBaseFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class StreamingBannerFragmentMapperFactory : Function2<Scope, ParametersHolder, StreamingBannerFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): StreamingBannerFragmentMapper {
        // Every get here passes null for both qualifier and parameters, so each resolves the
        // unnamed definition of its class.
        val videoPreviewBaseMapper =
            scope.get<VideoPreviewBaseFragmentMapper>(VideoPreviewBaseFragmentMapper::class, null, null)
        // If any of the four classes has no such definition in this scope, that lookup throws and
        // no banner mapper is built.
        val seriesMapper = scope.get<SeriesFragmentMapper>(SeriesFragmentMapper::class, null, null)
        val imagesMapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        val mapper =
            scope.get<ChannelMetadataFragmentMapper>(ChannelMetadataFragmentMapper::class, null, null)
        return StreamingBannerFragmentMapper(
            videoPreviewBaseMapper,
            seriesMapper,
            imagesMapper,
            mapper
        )
    }
}
