/*
 * Builds a SeriesPreviewFragmentMapper whose single dependency, an ImagesPreviewFragmentMapper, is
 * resolved from the given Koin scope by class alone with no qualifier; the params holder is left
 * unread.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.SeriesPreviewFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeriesPreviewFragmentMapperFactory : Function2<Scope, ParametersHolder, SeriesPreviewFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SeriesPreviewFragmentMapper {
        val mapper = scope.get<ImagesPreviewFragmentMapper>(ImagesPreviewFragmentMapper::class, null, null)
        return SeriesPreviewFragmentMapper(mapper)
    }
}
