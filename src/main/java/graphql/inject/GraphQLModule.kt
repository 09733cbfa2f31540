/*
 * Registers the GraphQL query mappers and fragment mappers with the Koin container so other code
 * can obtain them by type. Every entry is a factory, so each request for a mapper builds a new
 * instance instead of sharing one. When a mapper is requested, Koin fills each constructor
 * parameter by looking up its type, which lets one mapper receive another mapper listed here.
 */
package graphql.inject

import graphql.core.mapper.HomeQueryMapper
import graphql.core.mapper.StreamingRibbonMapper
import graphql.core.mapper.fragment.ChannelMetadataFragmentMapper
import graphql.core.mapper.fragment.EpisodePreviewFragmentMapper
import graphql.core.mapper.fragment.FeatureCarouselFragmentMapper
import graphql.core.mapper.fragment.FeatureEpisodeFragmentMapper
import graphql.core.mapper.fragment.FeatureEpisodeNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureHubPriorityTileFragmentMapper
import graphql.core.mapper.fragment.FeatureMVPDMessagingFragmentMapper
import graphql.core.mapper.fragment.FeatureMovieFragmentMapper
import graphql.core.mapper.fragment.FeatureMovieNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeaturePriorityFragmentMapper
import graphql.core.mapper.fragment.FeatureSeriesFragmentMapper
import graphql.core.mapper.fragment.FeatureSeriesNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureSpecialFragmentMapper
import graphql.core.mapper.fragment.FeatureSpecialNoProgressFragmentMapper
import graphql.core.mapper.fragment.FeatureVideoFragmentMapper
import graphql.core.mapper.fragment.FeatureVideoNoProgressFragmentMapper
import graphql.core.mapper.fragment.ImagesPreviewFragmentMapper
import graphql.core.mapper.fragment.ListEpisodeItemFragmentMapper
import graphql.core.mapper.fragment.ListFeatureItemFragmentMapper
import graphql.core.mapper.fragment.ListMovieItemFragmentMapper
import graphql.core.mapper.fragment.ListSeriesItemFragmentMapper
import graphql.core.mapper.fragment.ListSpecialItemFragmentMapper
import graphql.core.mapper.fragment.ListTopicItemFragmentMapper
import graphql.core.mapper.fragment.ListVideoItemFragmentMapper
import graphql.core.mapper.fragment.MoviePreviewFragmentMapper
import graphql.core.mapper.fragment.ProgramVideoPreviewFragmentMapper
import graphql.core.mapper.fragment.ProgressFragmentMapper
import graphql.core.mapper.fragment.SeriesFragmentMapper
import graphql.core.mapper.fragment.SeriesPreviewFragmentMapper
import graphql.core.mapper.fragment.SpecialPreviewFragmentMapper
import graphql.core.mapper.fragment.StreamingBannerFragmentMapper
import graphql.core.mapper.fragment.TopicPreviewFragmentMapper
import graphql.core.mapper.fragment.VideoDetailsFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewBaseFragmentMapper
import graphql.core.mapper.fragment.VideoPreviewFragmentMapper
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * A top-level value, so the same Module can be passed to Koin's startup along with other modules.
 * Order inside the block does not matter for distinct types, because lookups happen at request
 * time.
 */
val graphQLModule: Module = module {

    // The constructor reference lets Koin read the parameter list, so a new constructor parameter
    // needs no edit here. Its type must still be registered somewhere, or the request fails at
    // runtime rather than at compile time.
    factoryOf(::HomeQueryMapper)
    // Two injections of this mapper give two separate objects, so any state it holds is not shared
    // between callers.
    factoryOf(::StreamingRibbonMapper)

    //region fragment mappers
    /**
     * Fragment Mappers
     */
    factoryOf(::EpisodePreviewFragmentMapper)
    // Each fragment mapper needs its own entry, and a mapper left off this list cannot be injected
    // from this module.
    factoryOf(::FeatureEpisodeFragmentMapper)
    factoryOf(::FeatureMovieFragmentMapper)
    factoryOf(::FeaturePriorityFragmentMapper)
    factoryOf(::FeatureSeriesFragmentMapper)
    factoryOf(::FeatureSpecialFragmentMapper)
    factoryOf(::FeatureVideoFragmentMapper)
    factoryOf(::FeatureMVPDMessagingFragmentMapper)
    factoryOf(::FeatureHubPriorityTileFragmentMapper)
    factoryOf(::ImagesPreviewFragmentMapper)
    factoryOf(::ListEpisodeItemFragmentMapper)
    factoryOf(::ListFeatureItemFragmentMapper)
    factoryOf(::ListMovieItemFragmentMapper)
    factoryOf(::ListSeriesItemFragmentMapper)
    factoryOf(::ListSpecialItemFragmentMapper)
    factoryOf(::ListTopicItemFragmentMapper)
    factoryOf(::ListVideoItemFragmentMapper)
    factoryOf(::MoviePreviewFragmentMapper)
    factoryOf(::ProgramVideoPreviewFragmentMapper)
    factoryOf(::ProgressFragmentMapper)
    factoryOf(::SeriesPreviewFragmentMapper)
    factoryOf(::SpecialPreviewFragmentMapper)
    factoryOf(::TopicPreviewFragmentMapper)
    factoryOf(::VideoDetailsFragmentMapper)
    factoryOf(::VideoPreviewFragmentMapper)
    factoryOf(::StreamingBannerFragmentMapper)
    factoryOf(::VideoPreviewBaseFragmentMapper)
    factoryOf(::SeriesFragmentMapper)
    factoryOf(::FeatureCarouselFragmentMapper)
    // The NoProgress mappers are registered apart from their counterparts above, so either form
    // can be requested by its own type.
    factoryOf(::FeatureSpecialNoProgressFragmentMapper)
    factoryOf(::FeatureSeriesNoProgressFragmentMapper)
    factoryOf(::FeatureVideoNoProgressFragmentMapper)
    factoryOf(::FeatureMovieNoProgressFragmentMapper)
    factoryOf(::FeatureEpisodeNoProgressFragmentMapper)
    // A new fragment mapper is added with one more factoryOf line in this region.
    factoryOf(::ChannelMetadataFragmentMapper)
    //endregion
}
