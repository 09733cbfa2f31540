/*
 * Assembles a HomeQueryMapper for Koin by resolving its twenty-two mapper dependencies from the
 * given scope and passing them positionally to the constructor. Each dependency is fetched by type
 * with no qualifier and no parameters, so the default definition for that type must be resolvable
 * from this scope, or resolution throws before the mapper is built. The caller's ParametersHolder
 * is never consulted. A new HomeQueryMapper is created on every call, while whether its
 * dependencies are shared depends on how those types are declared.
 */
package graphql.inject

import graphql.core.mapper.HomeQueryMapper
import graphql.core.mapper.StreamingRibbonMapper
import graphql.core.mapper.fragment.EpisodePreviewFragmentMapper
import graphql.core.mapper.fragment.FeatureCarouselFragmentMapper
import graphql.core.mapper.fragment.FeatureEpisodeNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureHubPriorityTileFragmentMapper
import graphql.core.mapper.fragment.FeatureMVPDMessagingFragmentMapper
import graphql.core.mapper.fragment.FeatureMovieNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeaturePriorityFragmentMapper
import graphql.core.mapper.fragment.FeatureSeriesNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureSpecialNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureVideoNoProgressFragmentMapper
import graphql.core.mapper.fragment.ListEpisodeItemFragmentMapper
import graphql.core.mapper.fragment.ListFeatureItemFragmentMapper
import graphql.core.mapper.fragment.ListMovieItemFragmentMapper
import graphql.core.mapper.fragment.ListSeriesItemFragmentMapper
import graphql.core.mapper.fragment.ListSpecialItemFragmentMapper
import graphql.core.mapper.fragment.ListTopicItemFragmentMapper
import graphql.core.mapper.fragment.ListVideoItemFragmentMapper
import graphql.core.mapper.fragment.MoviePreviewFragmentMapper
import graphql.core.mapper.fragment.SeriesPreviewFragmentMapper
import graphql.core.mapper.fragment.SpecialPreviewFragmentMapper
import graphql.core.mapper.fragment.StreamingBannerFragmentMapper

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Being a function object, an instance of this factory is invoked like a lambda taking a scope and
 * a parameter holder.
 */
@Suppress("all", "ktlint")
class HomeQueryMapperFactory : (Scope, ParametersHolder) -> Any {

    /**
     * The declared return type narrows the interface's Any to HomeQueryMapper, so direct callers
     * get the concrete type without a cast.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeQueryMapper {
        // Arguments are positional, and Koin's get infers its result type from the constructor
        // parameter at each position rather than from the class passed in, so the KClass in each
        // slot must match that parameter; swapping two lines would still compile but fail with a
        // ClassCastException at runtime.
        return HomeQueryMapper(
            scope.get(ListMovieItemFragmentMapper::class, null, null),
            scope.get(MoviePreviewFragmentMapper::class, null, null),
            scope.get(EpisodePreviewFragmentMapper::class, null, null),
            scope.get(SpecialPreviewFragmentMapper::class, null, null),
            scope.get(SeriesPreviewFragmentMapper::class, null, null),
            scope.get(ListFeatureItemFragmentMapper::class, null, null),
            scope.get(ListVideoItemFragmentMapper::class, null, null),
            scope.get(ListEpisodeItemFragmentMapper::class, null, null),
            scope.get(ListSeriesItemFragmentMapper::class, null, null),
            scope.get(ListTopicItemFragmentMapper::class, null, null),
            scope.get(ListSpecialItemFragmentMapper::class, null, null),
            scope.get(FeaturePriorityFragmentMapper::class, null, null),
            scope.get(FeatureHubPriorityTileFragmentMapper::class, null, null),
            scope.get(StreamingRibbonMapper::class, null, null),
            scope.get(StreamingBannerFragmentMapper::class, null, null),
            scope.get(FeatureSeriesNoProgressFragmentMapper::class, null, null),
            scope.get(FeatureSpecialNoProgressFragmentMapper::class, null, null),
            scope.get(FeatureVideoNoProgressFragmentMapper::class, null, null),
            scope.get(FeatureMovieNoProgressFragmentMapper::class, null, null),
            scope.get(FeatureEpisodeNoProgressFragmentMapper::class, null, null),
            scope.get(FeatureMVPDMessagingFragmentMapper::class, null, null),
            scope.get(FeatureCarouselFragmentMapper::class, null, null)
        )
    }
}
