/*
 * Maps a GraphQL hub screen into a domain Screen with an HTML-decoded title and a list of
 * sections. Each non-null screen item goes through mapScreenItem. The type of the item, and for
 * list items the featureDetail of their first entry, picks which injected mapper builds it. Items
 * that map to null are dropped. The result is then reordered so that at most one FeaturedHub
 * remains, placed at the head.
 */
package com.prinoza.android.tveapps.core.domain.mapper.hub

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.dynamicToListSection
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureStreamingBannerDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.home.ListItemType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.Screen
import com.prinoza.android.tveapps.core.utils.fromHtml

import graphql.core.model.FeatureEventBanner
import graphql.core.model.FeatureLink
import graphql.core.model.FeatureStreamingBanner
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.PlaylistItem
import graphql.core.model.ScreenItem
import graphql.core.model.ScreensItems
import graphql.core.model.StreamingRibbon

class HubScreenDomainMapper(
    private val listItemType: ListItemType,
    private val featuredHubDomainMapper: FeaturedHubDomainMapper,
    private val listScreenItemDomainMapper: ListScreenItemDomainMapper,
    private val eventBannerDomainMapper: EventBannerDomainMapper,
    private val ribbonDomainMapper: RibbonDomainMapper,
    private val featureStreamingBannerDomainMapper: FeatureStreamingBannerDomainMapper
) : DomainMapper<ScreensItems?, Screen> {
    override fun invoke(model: ScreensItems?): Screen {
        // A null model gives a default Screen(), and null screenItems give an empty list rather
        // than null.
        return model?.let { screen ->
            Screen(
                screen.title?.fromHtml(),
                screen.screenItems?.filterNotNull()?.mapNotNull { mapScreenItem(it) }
                    ?.filterOnlyFirstFeatureHub()
                    ?: emptyList()
            )
        } ?: Screen()
    }


    // Keeps only the first featured hub and moves it to the front of the list
    private fun List<ListItem>?.filterOnlyFirstFeatureHub(): List<ListItem>? {
        return this?.let { list ->
            list.filterIsInstance<ListItem.FeaturedHub>().let { featuredHub ->
                if (featuredHub.isNotEmpty()) {
                    // Example: [SectionA, Hub1, SectionB, Hub2] becomes [Hub1, SectionA,
                    // SectionB]; the non-hub items keep their relative order.
                    featuredHub.take(1) + list.filter { it !is ListItem.FeaturedHub }
                } else {
                    // With no FeaturedHub present, the list comes back unchanged and in its
                    // original order.
                    list
                }
            }
        }
    }

    private fun mapScreenItem(screenItem: ScreenItem): ListItem? {
        // Only location and list screen items are mapped; any other subtype returns null and is
        // removed by mapNotNull in invoke.
        return when (screenItem) {
            is LocationsScreenItem -> mapLocationsScreenItem(screenItem)
            is ListScreenItem -> mapListScreenItem(screenItem)
            else -> null
        }
    }

    private fun mapLocationsScreenItem(screenItem: LocationsScreenItem): ListItem? {
        // A null location, lists or items anywhere in this chain yields null, so the item is
        // dropped.
        return toListItemFeatureHub(screenItem.location?.lists?.items)
    }

    private fun toListItemFeatureHub(items: List<PlaylistItem>?): ListItem.FeaturedHub? {
        // Non-feature playlist entries are skipped, and so are entries the hub mapper rejects; an
        // empty but non-null result still produces a FeaturedHub wrapping an empty list.
        return items?.filterIsInstance<ListFeatureItem>()?.mapNotNull{
            featuredHubDomainMapper(it)
        }?.let { ListItem.FeaturedHub(it) }
    }

    private fun mapListScreenItem(screenItem: ListScreenItem): ListItem? {
        // The routing depends only on the first entry; null or empty items make firstItem null and
        // send the item to the generic list-section branch.
        val firstItem = screenItem.items?.firstOrNull()
        // A null doc or featureDetail also passes both !is checks, so such feature items land in
        // the hub branch below.
        return if (firstItem is ListFeatureItem && firstItem.doc?.featureDetail !is FeatureLink && firstItem.doc?.featureDetail !is StreamingRibbon) {
            if(firstItem.doc?.featureDetail is FeatureEventBanner){
                eventBannerDomainMapper(firstItem)
            } else if(firstItem.doc?.featureDetail is FeatureStreamingBanner) {
                featureStreamingBannerDomainMapper(firstItem)
            }else {
                // Unlike the banner and ribbon paths, the whole items list is passed here, not
                // just the first entry.
                toListItemFeatureHub(screenItem.items)
            }
        } else if (firstItem is ListFeatureItem) {
            // Link and streaming-ribbon features reach this branch, and only the first entry
            // becomes a ribbon.
            ribbonDomainMapper(firstItem)
        } else
            listScreenItemDomainMapper(screenItem)?.let { (title, items) ->
                screenItem.dynamicToListSection(
                    title = title,
                    items = items,
                    listItemType = listItemType
                )
            }

    }
}
