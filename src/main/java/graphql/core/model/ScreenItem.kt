package graphql.core.model

import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Adapter used to convert json ScreenItem instances to Kotlin models.
 */
val screenItemAdapter: PolymorphicJsonAdapterFactory<ScreenItem> =
        PolymorphicJsonAdapterFactory.of(ScreenItem::class.java, "__typename")
                .withSubtype(LocationsScreenItem::class.java, "Locations")
                .withSubtype(ListScreenItem::class.java, "List")
                .withSubtype(ContinueWatchingScreenItem::class.java, "DynamicSectionContinueWatching")
                .withSubtype(PremieresScreenItem::class.java, "DynamicSectionPremieres")
                .withSubtype(PremieresProgramsScreenItem::class.java, "DynamicSectionPremieresPrograms")
                .withSubtype(MyListScreenItem::class.java, "DynamicSectionMyList")
                .withSubtype(DynamicSectionTrendingRecommendations::class.java, "DynamicSectionTrendingRecommendations")
                .withSubtype(DynamicSectionAllMovies::class.java, "DynamicSectionAllMovies")
                .withSubtype(DynamicSectionMoviePreviews::class.java, "DynamicSectionMoviePreviews")
                .withSubtype(DynamicSectionAllSeries::class.java, "DynamicSectionAllSeries")
                .withSubtype(DynamicSectionShowsSpecialsPreviews::class.java, "DynamicSectionShowsSpecialsPreviews")
                .withSubtype(DynamicSectionAllSeriesAndSpecials::class.java, "DynamicSectionAllSeriesAndSpecials")
                .withSubtype(DynamicSectionAllTopics::class.java, "DynamicSectionAllTopics")
                .withSubtype(DynamicSectionAllMoviesFilteredByGenre::class.java, "DynamicSectionAllMoviesFilteredByGenre")
                .withSubtype(DynamicSectionAllSpecialsFilteredByGenre::class.java, "DynamicSectionAllSpecialsFilteredByGenre")
                .withSubtype(DynamicSectionAllShowsFilteredByGenre::class.java, "DynamicSectionAllShowsFilteredByGenre")
                .withSubtype(AllMoviesFilteredByNetworkItem::class.java, "DynamicSectionAllMoviesFilteredByNetwork")
                .withSubtype(MoviePreviewsFilteredByNetworkItem::class.java, "DynamicSectionMoviePreviewsFilteredByNetwork")
                .withSubtype(DynamicSectionRecentlyAdded::class.java, "DynamicSectionRecentlyAdded")
                .withSubtype(DynamicSectionLeavingSoon::class.java, "DynamicSectionLeavingSoon")
                .withSubtype(DynamicSectionPersonalizedRecommendations::class.java, "DynamicSectionPersonalizedRecommendations")
                .withSubtype(DynamicSectionPopularRecommendations::class.java, "DynamicSectionPopularRecommendations")
                .withSubtype(LiveChannel::class.java, "LiveChannels_Channel")
                .withDefaultValue(UnknownScreenItem)

// A section of a screen; Moshi picks its kind by "__typename" through screenItemAdapter.
abstract class ScreenItem

// A section kind this app does not show.
object UnknownScreenItem : ScreenItem()
