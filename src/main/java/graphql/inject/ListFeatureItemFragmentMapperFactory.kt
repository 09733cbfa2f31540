/*
 * Koin factory for ListFeatureItemFragmentMapper, which is built from nine feature fragment
 * mappers resolved from the scope by type, each with no qualifier and no parameters. A new list
 * mapper is produced per call, and any dependency the scope cannot resolve makes the whole
 * construction fail.
 */
package graphql.inject

import graphql.core.mapper.fragment.FeatureCarouselFragmentMapper
import graphql.core.mapper.fragment.FeatureEpisodeFragmentMapper
import graphql.core.mapper.fragment.FeatureHubPriorityTileFragmentMapper
import graphql.core.mapper.fragment.FeatureMVPDMessagingFragmentMapper
import graphql.core.mapper.fragment.FeatureMovieFragmentMapper
import graphql.core.mapper.fragment.FeaturePriorityFragmentMapper
import graphql.core.mapper.fragment.FeatureSeriesFragmentMapper
import graphql.core.mapper.fragment.FeatureSpecialFragmentMapper
import graphql.core.mapper.fragment.FeatureVideoFragmentMapper
import graphql.core.mapper.fragment.ListFeatureItemFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("all", "ktlint")
class ListFeatureItemFragmentMapperFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ListFeatureItemFragmentMapper {
        // The order must follow the constructor's parameters, since get takes its result type from
        // each slot rather than from the class argument; this list resolves the plain feature
        // mappers, not the NoProgress variants that HomeQueryMapperFactory resolves.
        return ListFeatureItemFragmentMapper(
            scope.get(FeatureSeriesFragmentMapper::class, null, null),
            scope.get(FeaturePriorityFragmentMapper::class, null, null),
            scope.get(FeatureSpecialFragmentMapper::class, null, null),
            scope.get(FeatureVideoFragmentMapper::class, null, null),
            scope.get(FeatureMovieFragmentMapper::class, null, null),
            scope.get(FeatureEpisodeFragmentMapper::class, null, null),
            scope.get(FeatureMVPDMessagingFragmentMapper::class, null, null),
            scope.get(FeatureHubPriorityTileFragmentMapper::class, null, null),
            scope.get(FeatureCarouselFragmentMapper::class, null, null)
        )
    }
}
