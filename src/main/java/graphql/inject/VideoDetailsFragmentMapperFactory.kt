/*
 * Builds a VideoDetailsFragmentMapper around a ProgressFragmentMapper resolved by class from the
 * Koin scope with no qualifier; params is never read, so lookup arguments change nothing.
 */
package graphql.inject

import graphql.core.mapper.fragment.ProgressFragmentMapper
import graphql.core.mapper.fragment.VideoDetailsFragmentMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class VideoDetailsFragmentMapperFactory : Function2<Scope, ParametersHolder, VideoDetailsFragmentMapper> {

    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): VideoDetailsFragmentMapper {
        val mapper = scope.get<ProgressFragmentMapper>(ProgressFragmentMapper::class, null, null)
        return VideoDetailsFragmentMapper(mapper)
    }
}
