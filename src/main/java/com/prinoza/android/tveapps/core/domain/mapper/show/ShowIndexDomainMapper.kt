/*
 * Turns a screen's GraphQL ScreenItems into show-index ListItems, keeping the input order and
 * producing at most one entry per item. invoke passes each item to mapScreenItem, which picks a
 * section mapper by the item's runtime type; unknown types and sections whose mapper returns null
 * are dropped. Dynamic sections are filtered with filterBrandNewSeries and built as a box-art or
 * standard grid, chosen by the listItemType fixed at construction. Plain lists and locations go to
 * the injected featured and list mappers.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.dynamicToListSection
import com.prinoza.android.tveapps.core.domain.mapper.filterBrandNewSeries
import com.prinoza.android.tveapps.core.domain.mapper.common.FeaturedItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.VideoDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.provider.ResProvider
import graphql.core.model.DynamicSectionAllSeries
import graphql.core.model.DynamicSectionAllSeriesAndSpecials
import graphql.core.model.DynamicSectionAllShowsFilteredByGenre
import graphql.core.model.DynamicSectionShowsSpecialsPreviews
import graphql.core.model.ListEmptyItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.Program
import graphql.core.model.ScreenItem
import graphql.core.model.Series
import graphql.core.model.Video

class ShowIndexDomainMapper(
    private val featuredItemDomainMapper: FeaturedItemDomainMapper,
    private val listScreenItemDomainMapper: ListScreenItemDomainMapper,
    private val programDomainMapper: ProgramDomainMapper,
    private val videoDomainMapper: VideoDomainMapper,
    private val resProvider: ResProvider,
    private val listItemType: ListItemType,
) : DomainMapper<List<ScreenItem>, List<ListItem>> {
    /**
     * mapNotNull drops every null section. For example, [ListScreenItem, an unrecognised
     * ScreenItem, DynamicSectionAllSeries] yields at most two ListItems.
     */
    override fun invoke(model: List<ScreenItem>): List<ListItem> {
        return model.mapNotNull { mapScreenItem(it) }
    }

    /**
     * The checks run in this order and the first matching type wins. Any type not listed here
     * returns null.
     */
    private fun mapScreenItem(screenItem: ScreenItem): ListItem? {
        if (screenItem is ListScreenItem) {
            return mapListScreenItem(screenItem)
        }
        if (screenItem is LocationsScreenItem) {
            return mapLocationsScreenItem(screenItem)
        }
        if (screenItem is DynamicSectionAllSeries) {
            return mapDynamicSectionAllSeries(screenItem)
        }
        if (screenItem is DynamicSectionShowsSpecialsPreviews) {
            return mapDynamicSectionShowsSpecialsPreviews(screenItem)
        }
        if (screenItem is DynamicSectionAllSeriesAndSpecials) {
            return mapDynamicSectionAllSeriesAndSpecials(screenItem)
        }
        if (screenItem is DynamicSectionAllShowsFilteredByGenre) {
            return mapDynamicSectionAllShowsFilteredByGenre(screenItem)
        }
        return null
    }

    private fun mapLocationsScreenItem(screenItem: LocationsScreenItem): ListItem? {
        // A missing location, lists or items drops the whole section, but an empty items list
        // still yields an empty FeaturedList.
        val items = screenItem.location?.lists?.items ?: return null


        return ListItem.FeaturedList(
            items = items.filter { it !is ListEmptyItem }
                .mapNotNull {featuredItemDomainMapper(it) }
        )
    }

    private fun mapListScreenItem(screenItem: ListScreenItem): ListItem? {
        // Only the first item decides the branch. If it is a ListFeatureItem, the rest of the list
        // is ignored and the result is a one-item FeaturedList, or null when that item cannot be
        // mapped.
        when(screenItem.items?.firstOrNull()) {
            is ListFeatureItem -> {
                return featuredItemDomainMapper(screenItem.items?.firstOrNull()!!)?.let {
                    ListItem.FeaturedList(items = listOf(it))
                }
            }
            else -> {
                // The mapper returns a pair or null. The pair's two values go straight to
                // dynamicToListSection with the configured listItemType, and null drops the
                // section.
                val result = listScreenItemDomainMapper(screenItem)
                return if (result != null) {
                    screenItem.dynamicToListSection(
                        result.first,
                        result.second,
                        listItemType = listItemType
                    )
                } else {
                    null
                }
            }
        }
    }

    private fun mapDynamicSectionAllSeries(screenItem: DynamicSectionAllSeries): ListItem? {
        // Null entries are discarded before filtering. Only a null items list drops the section,
        // so a list the filter empties still produces a titled grid with no items.
        val list = screenItem.items?.filterNotNull()
            ?.filterBrandNewSeries() ?: return null

        // The when covers both ListItemType values, so the grid type depends only on the
        // constructor argument; both branches use the same title and mapping.
        return when(listItemType) {
            ListItemType.BOX_ART -> ListItem.BoxArtGrid(
                title = resProvider.getString(R.string.all_shows_title),
                items = list.mapNotNull {
                    programDomainMapper(Pair(it, null))
                }
            )
            ListItemType.STANDARD -> ListItem.StandardGrid(
                title = resProvider.getString(R.string.all_shows_title),
                items = list.mapNotNull {
                    programDomainMapper(Pair(it, null))
                }
            )
        }
    }

    private fun mapDynamicSectionShowsSpecialsPreviews(screenItem: DynamicSectionShowsSpecialsPreviews): ListItem? {
        // Videos with no series are kept, so standalone videos pass the filter.
        val list = screenItem.items?.filterNotNull()
            ?.filterBrandNewSeriesVideo() ?: return null
        return when(listItemType) {
            ListItemType.BOX_ART -> ListItem.BoxArtGrid(
                title = resProvider.getString(R.string.airing_soon_title),
                items = list.map {
                    // This uses map rather than mapNotNull, so the grid has exactly one entry for
                    // each filtered video.
                    videoDomainMapper(Pair(it, null))
                }
            )
            ListItemType.STANDARD -> ListItem.StandardGrid(
                title = resProvider.getString(R.string.airing_soon_title),
                items = list.map {
                    videoDomainMapper(Pair(it, null))
                }
            )
        }
    }

    private fun mapDynamicSectionAllSeriesAndSpecials(screenItem: DynamicSectionAllSeriesAndSpecials): ListItem? {
        // In this mixed list, only Series entries are tested by filterBrandNewSeries; other
        // Program types pass through unfiltered.
        val list = screenItem.items?.filterNotNull()?.filterBrandNewSeriesProgram() ?: return null

        return when(listItemType) {
            ListItemType.BOX_ART -> ListItem.BoxArtGrid(
                title = resProvider.getString(R.string.all_shows_title),
                items = list.mapNotNull {
                    programDomainMapper(Pair(it, null))
                }
            )
            ListItemType.STANDARD -> ListItem.StandardGrid(
                title = resProvider.getString(R.string.all_shows_title),
                items = list.mapNotNull {
                    programDomainMapper(Pair(it, null))
                }
            )
        }
    }

    private fun mapDynamicSectionAllShowsFilteredByGenre(screenItem: DynamicSectionAllShowsFilteredByGenre): ListItem? {
        val list = screenItem.items?.filterNotNull()?.filterBrandNewSeries() ?: return null

        // Both layouts use this one local title, whereas the other grids read a string resource.
        val title = ""
        return when(listItemType) {
            ListItemType.BOX_ART -> ListItem.BoxArtGrid(
                title = title,
                items = list.mapNotNull {
                    programDomainMapper(Pair(it, null))
                }
            )
            ListItemType.STANDARD -> ListItem.StandardGrid(
                title = title,
                items = list.mapNotNull {
                    programDomainMapper(Pair(it, null))
                }
            )
        }
    }

    /**
     * Keeps each Series for which the Series-level filterBrandNewSeries check returns true. This
     * list overload serves both the all-series section and the genre section.
     */
    private fun List<Series>.filterBrandNewSeries(): List<Series> {
        return this.filter { it.filterBrandNewSeries() }
    }

    private fun List<Program>.filterBrandNewSeriesProgram(): List<Program> {
        return this.filter {
            if(it is Series) {
                it.filterBrandNewSeries()
            }else {
                true
            }
        }
    }

    private fun List<Video>.filterBrandNewSeriesVideo(): List<Video> {
        return this.filter {
            // When series is null, the elvis operator yields true and the video is kept.
            it.series?.filterBrandNewSeries() ?: true
        }
    }
}
