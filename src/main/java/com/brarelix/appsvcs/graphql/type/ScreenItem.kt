/*
 * Describes the GraphQL union ScreenItem by naming the 33 concrete object types that one screen
 * entry may be, 28 of them DynamicSection variants and five others.
 */
package com.brarelix.appsvcs.graphql.type

import com.apollographql.apollo3.api.UnionType

@Suppress("UNCHECKED_CAST")
class ScreenItem {
  companion object {
    /**
     * List resolves to the List type declared in this package, not kotlin.collections.List,
     * because same-package declarations take precedence over Kotlin's default imports, and only
     * that generated class has the companion type read here. A member added to the schema union
     * must also be added to this argument list, or it will be missing from the union's possible
     * types.
     */
    val type: UnionType = UnionType("ScreenItem", DynamicSectionAllMovies.type,
        DynamicSectionAllMoviesWithPrimaryVideoAndPreviews.type,
        DynamicSectionAllMoviesFilteredByGenre.type,
        DynamicSectionAllMoviesFilteredByNetwork.type, DynamicSectionAllSeries.type,
        DynamicSectionAllSeriesAndSpecials.type, DynamicSectionAllShowsFilteredByGenre.type,
        DynamicSectionAllSpecials.type, DynamicSectionAllSpecialsFilteredByGenre.type,
        DynamicSectionAllTopics.type, DynamicSectionContinueWatching.type,
        DynamicSectionMiniSchedule.type, DynamicSectionMoreFromThisFranchise.type,
        DynamicSectionMoviePreviews.type, DynamicSectionMoviePreviewsFilteredByNetwork.type,
        DynamicSectionMyList.type, DynamicSectionPremieres.type, DynamicSectionLeavingSoon.type,
        DynamicSectionPersonalizedRecommendations.type, DynamicSectionPremieresPrograms.type,
        DynamicSectionRecentlyAdded.type, DynamicSectionShowsSpecialsPreviews.type,
        DynamicSectionPopularRecommendations.type, DynamicSectionTrendingRecommendations.type,
        DynamicSectionAllEpisodesWithPrimaryVideoAndPreviews.type,
        DynamicSectionAllSpecialsWithPrimaryVideoAndPreviews.type,
        DynamicSectionAllSeriesWithPrimaryVideoAndPreviews.type,
        DynamicSectionAllSeriesAndSpecialsWithPrimaryVideoAndPreviews.type,
        InsightsSection.type, List.type, Locations.type, StrapsScreenItem.type,
        LiveChannels_Channel.type)
  }
}
