/*
 * Turns a home screen's list of GraphQL screen items into domain ListItem sections, keeping their
 * order. invoke first normalises placement: a ListScreenItem in first position becomes a location
 * item, and a LocationsScreenItem anywhere else becomes a plain list item. It then dispatches each
 * item by its concrete type to a section mapper and drops items whose mapper returns null or whose
 * type is not handled. Most section mappers end in getListItem, which adds playlist info to the
 * items and picks an ordered, box-art or standard section from isOrderedList and the injected
 * listItemType.
 */
package com.prinoza.android.tveapps.core.domain.mapper.home

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.addPlaylistInfo
import com.prinoza.android.tveapps.core.domain.mapper.common.ContinueWatchingScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeatureStreamingBannerDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.FeaturedItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ListScreenItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.PlaylistItemDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.ProgramDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.common.RecommendationDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.dynamicToListSection
import com.prinoza.android.tveapps.core.domain.mapper.hub.RibbonDomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.withPlaylistName
import com.prinoza.android.tveapps.core.domain.model.common.ContentType
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.ListStyle
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.core.domain.model.common.SponsorLogo
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.toListScreenItem
import com.prinoza.android.tveapps.core.utils.toLocationScreenItem
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import graphql.core.model.ContinueWatchingScreenItem
import graphql.core.model.DynamicSectionLeavingSoon
import graphql.core.model.DynamicSectionPersonalizedRecommendations
import graphql.core.model.DynamicSectionPopularRecommendations
import graphql.core.model.DynamicSectionRecentlyAdded
import graphql.core.model.DynamicSectionTrendingRecommendations
import graphql.core.model.FeatureStreamingBanner
import graphql.core.model.InsightsScreenItem
import graphql.core.model.ListEmptyItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListScreenItem
import graphql.core.model.LocationsScreenItem
import graphql.core.model.MyListScreenItem
import graphql.core.model.PremieresProgramsScreenItem
import graphql.core.model.ScreenItem
import graphql.core.model.StreamingRibbon
import java.util.Locale

/**
 * The listItemType given at construction applies to every non-ordered section this instance
 * builds, both in getListItem and in dynamicToListSection.
 */
class HomeIndexDomainMapper(
    private val featuredItemDomainMapper: FeaturedItemDomainMapper,
    private val listScreenItemDomainMapper: ListScreenItemDomainMapper,
    private val playlistItemDomainMapper: PlaylistItemDomainMapper,
    private val recommendationDomainMapper: RecommendationDomainMapper,
    private val continueWatchingScreenItemDomainMapper: ContinueWatchingScreenItemDomainMapper,
    private val programDomainMapper: ProgramDomainMapper,
    private val resProvider: ResProvider,
    private val listItemType: ListItemType,
    private val ribbonDomainMapper: RibbonDomainMapper,
    private val featureStreamingBannerDomainMapper: FeatureStreamingBannerDomainMapper,
) : DomainMapper<HomeIndexDomainMapper.HomeIndexScreenData, List<ListItem>> {

    /**
     * list is expected in display order, because its first element decides which item is shown as
     * the featured section; userName only affects the personalized recommendations title.
     */
    data class HomeIndexScreenData(
        val list: List<ScreenItem>,
        val userName: String? = null
    )

    /**
     * Both passes preserve order, so the result follows the input order minus the dropped
     * sections. "First" is decided by equality with list.firstOrNull(), not by index.
     */
    override fun invoke(model: HomeIndexScreenData): List<ListItem> =
        model.list.map { mapTheFirstToFeaturedTile(it, model.list) }.mapNotNull { screenItem -> mapScreenItem(screenItem, model.userName) }

    // Only the first section is shown as a location (featured) section; later ones become plain lists.
    private fun mapTheFirstToFeaturedTile(screenItem: ScreenItem, model: List<ScreenItem>) =
        if (screenItem == model.firstOrNull() && screenItem is ListScreenItem) {
            screenItem.toLocationScreenItem()
        } else if (screenItem != model.firstOrNull() && screenItem is LocationsScreenItem) {
            screenItem.toListScreenItem()
        } else {
            screenItem
        }

    /**
     * Yields null, so the section is dropped, when location, lists or items is null. Empty
     * placeholder items are removed and items the featured mapper rejects are skipped, so an
     * all-empty location still yields a FeaturedList with no entries.
     */
    private fun mapLocationsScreenItem(screenItem: LocationsScreenItem) = screenItem
        .location
        ?.lists
        ?.items
        ?.filterNot { it is ListEmptyItem }
        ?.mapNotNull(featuredItemDomainMapper::invoke)
        ?.let { ListItem.FeaturedList(it) }

    /**
     * Any screen item type not listed here maps to null and is filtered out by invoke.
     */
    private fun mapScreenItem(screenItem: ScreenItem, userName: String?): ListItem? = when (screenItem) {
        is ContinueWatchingScreenItem -> mapContinueWatchingScreenItem(screenItem)
        is MyListScreenItem -> mapMyListScreenItem(screenItem)
        is PremieresProgramsScreenItem -> mapInPremiereProgramsScreenItem(screenItem)
        is InsightsScreenItem -> mapInsightsScreenItem(screenItem)
        is ListScreenItem -> mapListScreenItem(screenItem)
        is LocationsScreenItem -> mapLocationsScreenItem(screenItem)
        is DynamicSectionTrendingRecommendations -> mapRecommendationScreenItem(screenItem)
        is DynamicSectionRecentlyAdded -> mapRecentlyAdded(screenItem)
        is DynamicSectionLeavingSoon -> mapLeavingSoon(screenItem)
        is DynamicSectionPersonalizedRecommendations -> mapPersonalRecommendation(screenItem, userName)
        is DynamicSectionPopularRecommendations -> mapPopularRecommendation(screenItem)
        else -> null
    }

    private fun mapPersonalRecommendation(
        screenItem: DynamicSectionPersonalizedRecommendations,
        userName: String?
    ): ListItem? {
        // A null item list drops the whole section. Only movies, shows and specials are kept, so
        // items whose metaInfo or contentType is null are removed as well.
        val items = screenItem.items?.filterNotNull()?.mapNotNull {
            playlistItemDomainMapper(it to null)
        }?.filter {
            it.metaInfo?.contentType == ContentType.MOVIE ||
                    it.metaInfo?.contentType == ContentType.SHOW ||
                    it.metaInfo?.contentType == ContentType.SPECIAL
        } ?: return null

        // Short user names are shown capitalized in the title; otherwise a generic title is used.
        val title = if ((userName?.length ?: 0) in 1 until 15) {
            // The name must be 1 to 14 characters long. For example "anna" becomes "Anna" in the
            // formatted string, while a null, empty or 15-character name takes the generic title
            // instead.
            resProvider.getString(
                R.string.personal_recommendation_for,
                userName?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                }.orEmpty()
            )
        } else {
            resProvider.getString(R.string.personal_recommendation_for_you)
        }

        // The analytic name is passed so that addPlaylistInfo tags the items with that fixed
        // string rather than the personalised display title.
        return getListItem(title, PlaylistType.PersonalRecommendation, items, analyticPlaylistName = resProvider.getString(R.string.analytic_tile_select_playlist_name), isOrderedList = screenItem.isOrderedList)
    }

    /**
     * A null result from the continue watching mapper drops the section. The localized title
     * doubles as the playlist name stamped on each item.
     */
    private fun mapContinueWatchingScreenItem(screenItem: ContinueWatchingScreenItem) = continueWatchingScreenItemDomainMapper
        .invoke(screenItem)
        ?.let {
            val title = resProvider.getString(R.string.continue_watching)
            ListItem.ContinueWatchingSection(title, it.withPlaylistName(title))
        }

    /**
     * Unlike the other sections, My List never maps to null. A null item list still yields an
     * empty My List section, and entries with contentType "video" or a null inner item are left
     * out.
     */
    private fun mapMyListScreenItem(screenItem: MyListScreenItem) = screenItem
        .items
        ?.filterNotNull()
        ?.filterNot { it.contentType == "video" }
        ?.mapNotNull { myListItem -> myListItem.item?.let { playlistItemDomainMapper(it to null) } }
        ?.let {
            getListItem(
                title = resProvider.getString(R.string.my_list),
                type = PlaylistType.MyList,
                items = it.toList()
            )
        } ?: getListItem(
        title = resProvider.getString(R.string.my_list),
        type = PlaylistType.MyList,
        items = emptyList()
    )

    /**
     * Premieres are mapped as programs and always use the fixed show_premiere title, whatever the
     * section carries.
     */
    private fun mapInPremiereProgramsScreenItem(
        screenItem: PremieresProgramsScreenItem,
    ) = screenItem
        .items
        ?.filterNotNull()
        ?.mapNotNull { programDomainMapper(it to null) }
        ?.let {
            getListItem(
                title = resProvider.getString(R.string.show_premiere),
                type = PlaylistType.Recommendation,
                items = it,
                isOrderedList = screenItem.isOrderedList
            )
        }

    /**
     * The section title is HTML-decoded; a missing title becomes an empty string rather than a
     * resource fallback.
     */
    private fun mapInsightsScreenItem(screenItem: InsightsScreenItem) = screenItem
        .items
        ?.filterNotNull()
        ?.mapNotNull { playlistItemDomainMapper(it to null) }
        ?.let {
            getListItem(
                screenItem.title?.fromHtml() ?: "",
                PlaylistType.Recommendation,
                it.toList(),
            )
        }

    private fun mapListScreenItem(screenItem: ListScreenItem): ListItem? {
        // A single feature item is detected only when the list has at most one entry and that
        // entry is a ListFeatureItem. With two or more entries, takeIf gives null and the general
        // list path is taken.
        val singlePlaylistItem = screenItem.items
            ?.firstOrNull()
            ?.takeIf {
                (screenItem.items?.size ?: 0) <= 1
            } as? ListFeatureItem

        return if (singlePlaylistItem != null) {
            // The ribbon and banner checks run before the generic featured mapper, so those
            // feature details get their own section types.
            if (singlePlaylistItem.doc?.featureDetail is StreamingRibbon) {
                return ribbonDomainMapper(singlePlaylistItem)
            }
            if (singlePlaylistItem.doc?.featureDetail is FeatureStreamingBanner) {
                return featureStreamingBannerDomainMapper(singlePlaylistItem)
            }
            // Any other single feature becomes a one-element FeaturedList, or null if the featured
            // mapper rejects it.
            featuredItemDomainMapper(singlePlaylistItem)?.let { listOf(it).let(ListItem::FeaturedList) }
        } else {
            (listScreenItemDomainMapper(screenItem))?.let {
                screenItem.dynamicToListSection(
                    it.first,
                    it.second,
                    listItemType = listItemType
                )
            }
        }
    }

    /**
     * The recommendation mapper supplies both the title (first) and the items (second).
     */
    private fun mapRecommendationScreenItem(screenItem: DynamicSectionTrendingRecommendations) = recommendationDomainMapper
        .invoke(screenItem)
        ?.let { getListItem(it.first, PlaylistType.Recommendation, it.second, isOrderedList = screenItem.isOrderedList) }

    private fun mapPopularRecommendation(screenItem: DynamicSectionPopularRecommendations): ListItem? {

        // Only episodes are removed here; items with a null metaInfo are kept, unlike in the
        // personalized section.
        val items = screenItem.items
            ?.filterNotNull()
            ?.mapNotNull { playlistItemDomainMapper(it to null) }
            ?.filterNot { it.metaInfo?.contentType == ContentType.EPISODE }

        if (items == null) return null

        // A custom title that is null or empty after HTML decoding falls back to the default
        // popular title.
        val customTitle = screenItem.customTitle
            ?.fromHtml()
            ?.takeIfNotEmpty() ?: resProvider.getString(R.string.default_popular_recommendation_playlist_title)

        val playlistName = customTitle

        // Items get the title as their playlist name here, and getListItem then adds playlist info
        // using the same title.
        return getListItem(
                customTitle,
                PlaylistType.Recommendation,
                items.withPlaylistName(playlistName), isOrderedList = screenItem.isOrderedList
        )
    }

    /**
     * A null item list drops the section; an empty or missing title falls back to the
     * recently_added string.
     */
    private fun mapRecentlyAdded(screenItem: DynamicSectionRecentlyAdded) = screenItem
        .items
        ?.filterNotNull()
        ?.mapNotNull { programDomainMapper(it to null) }
        ?.let {
            getListItem(
                screenItem.title?.takeIfNotEmpty()
                    ?: resProvider.getString(R.string.recently_added),
                PlaylistType.Recommendation,
                it.toList(),
                isOrderedList = screenItem.isOrderedList,
            )
        }

    /**
     * Same handling as recently added, with the leaving_soon string as the fallback title.
     */
    private fun mapLeavingSoon(screenItem: DynamicSectionLeavingSoon) = screenItem
        .items
        ?.filterNotNull()
        ?.mapNotNull { programDomainMapper(it to null) }
        ?.let {
            getListItem(
                screenItem.title?.takeIfNotEmpty() ?: resProvider.getString(R.string.leaving_soon),
                PlaylistType.Recommendation, it.toList(), isOrderedList = screenItem.isOrderedList
            )
        }


    /**
     * Shared section builder. analyticPlaylistName replaces the title only in the playlist info
     * given to the items; the section still displays title.
     */
    private fun getListItem(
        title: String,
        type: PlaylistType,
        items: List<WatchItem>,
        subtitle: String? = null,
        slug: String? = null,
        sponsorLogo: SponsorLogo? = null,
        analyticPlaylistName: String? = null,
        isDirectPlayEnabled: Boolean? = null,
        isContinuouslyPlayEnabled: Boolean? = null,
        isOrderedList: Boolean? = null
    ): ListItem {
        val itemsWithPlaylistInfo = items.addPlaylistInfo(analyticPlaylistName ?: title, slug, isDirectPlayEnabled, isContinuouslyPlayEnabled)
        // isOrderedList == true takes precedence over listItemType. Null and false both fall
        // through to the listItemType choice. The ordered section carries no subtitle, slug or
        // sponsor logo.
        if (isOrderedList == true){
            return ListItem.OrderedListSection(
                title = title, playlistType = type, items = itemsWithPlaylistInfo, listStyle = ListStyle.Ordered
            )
        } else {
             // A box-art section keeps the sponsor logo but not the subtitle or slug.
             return if (listItemType == ListItemType.BOX_ART) {
                ListItem.BoxArtSection(title, type, itemsWithPlaylistInfo, sponsorLogo = sponsorLogo)
            } else {
                // Only the standard section carries all of subtitle, sponsorLogo and slug.
                ListItem.StandardSection(title, type, itemsWithPlaylistInfo, subtitle, sponsorLogo, slug)
            }
        }
    }
}
