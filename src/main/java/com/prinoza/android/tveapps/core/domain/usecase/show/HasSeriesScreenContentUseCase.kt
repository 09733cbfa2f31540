/*
 * Decides whether the series index screen has anything to show. It picks a screen id, using the
 * series screen id from the brand configuration when one is present and otherwise a default slug
 * that depends on the build type. It then fetches that screen's sections from the Yoga service
 * through a network-only data source. The sections are scanned in order, and the result is true as
 * soon as one of them holds a non-empty item list; otherwise it is false.
 */
package com.prinoza.android.tveapps.core.domain.usecase.show

import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.provider.BuildProvider
import graphql.core.YogaService
import graphql.core.model.AllMoviesFilteredByNetworkItem
import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.DataSource
import graphql.core.model.DynamicSectionAllMovies
import graphql.core.model.DynamicSectionAllMoviesFilteredByGenre
import graphql.core.model.DynamicSectionAllSeries
import graphql.core.model.DynamicSectionAllSeriesAndSpecials
import graphql.core.model.DynamicSectionAllShowsFilteredByGenre
import graphql.core.model.DynamicSectionAllSpecialsFilteredByGenre
import graphql.core.model.DynamicSectionAllTopics
import graphql.core.model.DynamicSectionLeavingSoon
import graphql.core.model.DynamicSectionMoviePreviews
import graphql.core.model.DynamicSectionPersonalizedRecommendations
import graphql.core.model.DynamicSectionPopularRecommendations
import graphql.core.model.DynamicSectionRecentlyAdded
import graphql.core.model.DynamicSectionShowsSpecialsPreviews
import graphql.core.model.DynamicSectionTrendingRecommendations
import graphql.core.model.InsightsScreenItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LiveChannel
import graphql.core.model.LocationsScreenItem
import graphql.core.model.MoviePreviewsFilteredByNetworkItem
import graphql.core.model.MyListScreenItem
import graphql.core.model.PremieresProgramsScreenItem
import graphql.core.model.PremieresScreenItem
import graphql.core.model.UnknownScreenItem

/**
 * Takes no input (Unit) and returns a Boolean. The three dependencies are read only inside run,
 * once per call.
 */
class HasSeriesScreenContentUseCase(
    private val buildProvider: BuildProvider,
    private val getConfigUseCase: GetConfigUseCase,
    private val yogaService: YogaService
) : UseCase<Unit, Boolean>() {

    companion object {
        /**
         * Fallback screen id for builds where isSVODBuild() is false; used only when the
         * configuration gives no series screen id.
         */
        const val SLUG_TVE = "streaming-platforms-series-index-screen"
        /**
         * Fallback screen id for SVOD builds, under the same condition as SLUG_TVE.
         */
        const val SLUG_SVOD = "svod-series-index"
    }

    /**
     * Returns true on the first section with items and false when none has any. The fetch happens
     * on every call.
     */
    override suspend fun run(params: Unit): Boolean {
        // The default is computed up front so the elvis below can fall back to it. For example, an
        // SVOD build with no configured id resolves to SLUG_SVOD.
        val defaultSeriesScreenId = if (buildProvider.isSVODBuild()) SLUG_SVOD else SLUG_TVE
        val configuration = getSafeData(getConfigUseCase(Unit))
        // Any null along the chain (the configuration, brand, screens or seriesScreenID) falls
        // back to the default. A configured id always wins over the build-based slug.
        val seriesScreenId = configuration?.brand?.screens?.seriesScreenID ?: defaultSeriesScreenId

        // Network-only means the answer reflects what the server returns for this screen id, not
        // previously stored results.
        val screenContentItems = yogaService.hasSeriesScreenContent(
            null,
            seriesScreenId,
            DataSource.APOLLO_NETWORK_ONLY,
        )

        // The scan stops at the first qualifying section, so later sections are not inspected once
        // one has content.
        for (screenContentItem in screenContentItems) {
            when (screenContentItem) {
                is AllMoviesFilteredByNetworkItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is ContinueWatchingScreenItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllMovies -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllMoviesFilteredByGenre -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllSeries -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllSeriesAndSpecials -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllShowsFilteredByGenre -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllSpecialsFilteredByGenre -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionAllTopics -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionLeavingSoon -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionMoviePreviews -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionPersonalizedRecommendations -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionPopularRecommendations -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionRecentlyAdded -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionShowsSpecialsPreviews -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is DynamicSectionTrendingRecommendations -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is InsightsScreenItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is ListScreenItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is LocationsScreenItem -> if (screenContentItem.location?.lists?.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is MoviePreviewsFilteredByNetworkItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is MyListScreenItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is PremieresProgramsScreenItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                is PremieresScreenItem -> if (screenContentItem.items?.isNotEmpty() ?: false) {
                        return true
                    }
                // Items without content are skipped
                UnknownScreenItem, is LiveChannel -> {}
            }
        }
        // Reached when the fetched list is empty, or when every section was a skipped kind or had
        // null or empty items. For example, a screen holding only a LiveChannel and a
        // DynamicSectionAllSeries with an empty list gives false.
        return false
    }
}
