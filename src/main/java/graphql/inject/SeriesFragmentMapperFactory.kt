/*
 * Builds a SeriesFragmentMapper around an ImagesPreviewFragmentMapper resolved from the Koin scope
 * without qualifier or parameters; params is not read, so lookup arguments have no effect.
 */
package graphql.inject

import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.SeriesFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SeriesFragmentMapperFactory : Function2<Scope, ParametersHolder, SeriesFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): SeriesFragmentMapper {
        val mapper = scope.get<ImagesPreviewFragmentMapper>( ImagesPreviewFragmentMapper::class, null, null)
        return SeriesFragmentMapper(mapper)
    }

}
