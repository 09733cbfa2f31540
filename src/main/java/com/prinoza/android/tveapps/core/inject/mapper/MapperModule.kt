/*
 * Registers the construction of each domain mapper in one Koin module, so callers obtain mappers
 * by type from the container instead of building them. Each get() resolves a constructor argument
 * by the type that parameter expects. Definition order here therefore does not matter, but every
 * argument type must be resolvable when the mapper is first requested. Factory definitions create
 * a new instance per request, while single definitions build one instance on first request and
 * reuse it. Several definitions read BuildProvider to choose brand- or build-specific filters,
 * list layouts and date formats.
 */
package com.prinoza.android.tveapps.core.inject.mapper

import com.prinoza.android.tveapps.core.domain.filter.trendingrecommendation.LMCTrendingRecommendationItemFilter
import com.prinoza.android.tveapps.core.domain.filter.trendingrecommendation.TrendingRecommendationItemFilter
import com.prinoza.android.tveapps.core.domain.mapper.common.ContinueWatchingScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.EpisodeToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureCarouselDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureStreamingBannerDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeaturedItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.MoviePreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.MovieToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistDataDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.RecommendationDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialPreviewDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.SpecialToProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.StreamingRibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.documentary.DocumentaryIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.download.DownloadVideoDetailsToDomainModel
import com.prinoza.android.tveapps.core.domain.mapper.download.VideoDetailsToJsonModelMapper
import com.prinoza.android.tveapps.core.domain.mapper.fast.ChannelDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.HomeIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.mapper.hub.EventBannerDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.hub.FeaturedHubDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.hub.HubScreenDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.hub.RibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.movie.MovieIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.mvpd.MVPDProviderItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.newsletter.NewsletterMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.LiveTvDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.MrssMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.UpNextRecommendationsDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.player.VideoDetailsDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.roadblock.RoadblockFeatureMapper
import com.prinoza.android.tveapps.core.domain.mapper.search.SearchDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.EpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.PreviewEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeasonPreviewEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPlayNextEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.SeriesPreviewEpisodeDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.show.ShowIndexDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.topic.TopicDomainMapper
import com.prinoza.android.tveapps.provider.Brand
import com.prinoza.android.tveapps.provider.BuildProvider
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val mapperModule = module {

    factory { UpNextRecommendationsDomainMapper(get()) }

    // The three arguments are matched by parameter type, so adding a constructor parameter needs a
    // matching registration or resolution fails at request time.
    factory {
        ProgramDomainMapper(
            get(),
            get(),
            get()
        )
    }

    factory { VideoDomainMapper(get()) }

    // factoryOf resolves every constructor parameter through get(), like a factory block with one
    // get() per argument, so it adjusts automatically when the constructor signature changes.
    factoryOf(::FeaturedItemDomainMapper)

    factory { ListScreenItemDomainMapper(get()) }

    // ProgramDomainMapper and VideoDomainMapper are built inline here rather than taken from their
    // own definitions above. A change to how either is registered does not reach this mapper and
    // must be repeated in this block.
    factory {
        PlaylistItemDomainMapper(
            ProgramDomainMapper(
                get(),
                get(),
                get()
            ),
            VideoDomainMapper(get()),
            get()
        )
    }

    factory { PlaylistDataDomainMapper(get()) }

    // The third argument is a filter object picked per brand rather than resolved from the
    // container.
    factory {
        RecommendationDomainMapper(
            get(),
            get(),
            when (get<BuildProvider>().brand) {
                // Only Brand.LMC gets the LMC filter; every other brand value falls through to the
                // generic TrendingRecommendationItemFilter.
                Brand.LMC -> LMCTrendingRecommendationItemFilter()
                else -> TrendingRecommendationItemFilter()
            }
        )
    }

    factory { ContinueWatchingScreenItemDomainMapper(get()) }

    factory { VideoDetailsDomainMapper(get()) }

    factory {
        MovieToProgramDomainMapper(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factoryOf(::StreamingRibbonDomainMapper)

    factory {
        SpecialToProgramDomainMapper(
            get(),
            get(),
            get(),
            get(),
        )
    }

    factoryOf(::SeriesDomainMapper)

    factory {
        SeasonDomainMapper(
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    factoryOf(::PreviewEpisodeDomainMapper)
    factoryOf(::SeasonPreviewEpisodeDomainMapper)
    factoryOf(::SeriesPreviewEpisodeDomainMapper)

    factory {
        // The format is decided each time this factory runs. An SVOD build passes DateFormat.YEAR
        // and any other build passes DateFormat.FULL.
        val dateFormat = if (get<BuildProvider>().isSVODBuild()) {
            EpisodeDomainMapper.DateFormat.YEAR
        } else {
            EpisodeDomainMapper.DateFormat.FULL
        }
        EpisodeDomainMapper(
            get(),
            dateFormat,
        )
    }

    // Has no constructor dependencies, so nothing is resolved from the container.
    factory { MrssMapper() }

    factoryOf(::LiveTvDomainMapper)

    factory {
        DocumentaryIndexDomainMapper(
            get(),
            get()
        )
    }

    factory { TopicDomainMapper() }

    factory {
        EpisodeToProgramDomainMapper(
            get(),
            get(),
        )
    }

    // The brand decides the list item type handed to search: LMC maps to BOX_ART and any other
    // brand to STANDARD.
    factory { SearchDomainMapper(
        when (get<BuildProvider>().brand) {
            Brand.LMC -> SearchDomainMapper.ListItemType.BOX_ART
            else -> SearchDomainMapper.ListItemType.STANDARD
        }
    ) }

    // As a single, this mapper is built once. Factory-scoped dependencies it receives are created
    // at that moment and kept for as long as the container holds this instance.
    single {
        HomeIndexDomainMapper(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            when (get<BuildProvider>().brand) {
                // Repeats the brand switch of the ListItemType single at the end of the module
                // rather than calling get<ListItemType>(), so both places must change together to
                // stay consistent.
                Brand.LMC -> ListItemType.BOX_ART
                else -> ListItemType.STANDARD
            },
            get(),
            get()
        )
    }

    // The singleton keeps the ProgramDomainMapper created inline here for its whole life. Like the
    // playlist mapper, it ignores the ProgramDomainMapper factory definition.
    single {
        MovieIndexDomainMapper(
            get(),
            get(),
            ProgramDomainMapper(
                get(),
                get(),
                get()
            ),
            get(),
            get()
        )
    }

    // singleOf resolves all constructor parameters by type and caches the resulting instance.
    singleOf(::ShowIndexDomainMapper)

    single { MVPDProviderItemDomainMapper() }

    singleOf(::DownloadVideoDetailsToDomainModel)

    singleOf(::VideoDetailsToJsonModelMapper)

    singleOf(::SeriesPlayNextEpisodeDomainMapper)

    single {
        MoviePreviewDomainMapper(get())
    }

    single {
        SpecialPreviewDomainMapper(get())
    }

    singleOf(::NewsletterMapper)

    // The hub, ribbon, banner, carousel and channel mappers are factories, so each request gets a
    // fresh instance. FeaturedHubDomainMapper is the exception and is shared.
    factoryOf(::HubScreenDomainMapper)
    factoryOf(::RibbonDomainMapper)
    singleOf(::FeaturedHubDomainMapper)
    factoryOf(::EventBannerDomainMapper)
    factoryOf(::RoadblockFeatureMapper)
    factoryOf(::FeatureStreamingBannerDomainMapper)
    factoryOf(::FeatureCarouselDomainMapper)
    factoryOf(::ChannelDomainMapper)

    // Registers the ListItemType value itself as a singleton, so any constructor parameter of that
    // type resolved through get() receives the brand's layout. For example, a BuildProvider
    // reporting Brand.LMC yields BOX_ART, and any other brand yields STANDARD. The value is
    // computed once, on first request.
    single {
        when (get<BuildProvider>().brand) {
            Brand.LMC -> ListItemType.BOX_ART
            else -> ListItemType.STANDARD
        }
    }
}
