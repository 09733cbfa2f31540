/*
 * Builds the home screen model from GraphQL screen items. Each known item type is converted to its
 * ScreensItem counterpart, and the input order is kept. continueWatchingTitle is used only for
 * ContinueWatching rows, and isTablet only for Locations rows.
 */
package com.prinoza.android.tveapps.data.home

import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.PremieresScreenItem
import graphql.core.model.RecommendationScreenItem
import graphql.core.model.ScreenItem

data class Screens(val screenItemEntities: List<ScreensItem> = listOf()) {
    companion object {
        fun toScreens(
            items: List<ScreenItem>,
            continueWatchingTitle: String = "",
            isTablet: Boolean = false
        ): Screens {
            val screens = mutableListOf<ScreensItem>()
            for (screenItem in items) {
                // Unrecognised item types map to null.
                val screensItemEntity: ScreensItem? = when (screenItem) {
                    is LocationsScreenItem -> Locations.toLocations(screenItem, isTablet)
                    is ListScreenItem -> ListItem.toListItem(screenItem)
                    is ContinueWatchingScreenItem -> ContinueWatching.toContinueWatching(
                        screenItem,
                        continueWatchingTitle
                    )
                    is PremieresScreenItem -> Premiers.toPremiers(screenItem)
                    is RecommendationScreenItem -> Recommendations.toRecommendations(screenItem)
                    else -> null
                }
                // Null results are skipped, so the output can be shorter than the input while
                // keeping the relative order of the rows that remain.
                screensItemEntity?.let {
                    screens += it
                }
            }
            return Screens(screens)
        }
    }
}
