/*
 * Builds an EpisodePreviewFragmentMapper from the images and program-video preview mappers found
 * in the Koin scope it is invoked with; the params holder is never read.
 */
package graphql.inject

import graphql.core.mapper.fragment.EpisodePreviewFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.ProgramVideoPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class EpisodePreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, EpisodePreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): EpisodePreviewFragmentMapper {
        // Each lookup passes no qualifier and no parameters, so it resolves the unnamed definition
        // for that class.
        val imagesMapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        val mapper = scope.get<ProgramVideoPreviewFragmentMapper>(ProgramVideoPreviewFragmentMapper::class, null, null)
        return EpisodePreviewFragmentMapper(imagesMapper, mapper)
    }
}
