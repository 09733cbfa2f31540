/*
 * Builds a MoviePreviewFragmentMapper from the images and program-video preview mappers resolved
 * out of the Koin scope passed in; any arguments in params are never read.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.MoviePreviewFragmentMapper
import graphql.core.mapper.fragment.ProgramVideoPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class MoviePreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, MoviePreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): MoviePreviewFragmentMapper {
        // A null qualifier and null parameters mean each lookup resolves the unnamed definition of
        // the requested class.
        val imagesMapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        val mapper = scope.get<ProgramVideoPreviewFragmentMapper>(ProgramVideoPreviewFragmentMapper::class, null, null)
        return MoviePreviewFragmentMapper(imagesMapper, mapper)
    }
}
