/*
 * Builds a SpecialPreviewFragmentMapper from the images and program-video preview mappers resolved
 * through the Koin scope it receives; params is never read.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.ProgramVideoPreviewFragmentMapper
import graphql.core.mapper.fragment.SpecialPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SpecialPreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, SpecialPreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SpecialPreviewFragmentMapper {
        // With no qualifier or parameters, each get resolves the unnamed definition for its class
        // and throws if none exists in this scope.
        val imagesMapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        val mapper = scope.get<ProgramVideoPreviewFragmentMapper>(ProgramVideoPreviewFragmentMapper::class, null, null)
        return SpecialPreviewFragmentMapper(imagesMapper, mapper)
    }
}
