/*
 * Turns search-domain list models into ScreenListItem cards for the search screen. It also fills
 * each card with the brand placeholder image read from the current config snapshot. Recommendation
 * sections go through the shared toGridListSection extensions. Result grids are sorted by slot1
 * and then numbered, and each card carries the query and its index for analytics. Unsupported
 * ListItem types map to an empty list, not an error.
 */
package com.prinoza.android.tveapps.feature.search.viewmodel

import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.utils.extensions.cardAction
import com.prinoza.android.tveapps.utils.extensions.toGridListSection

/**
 * Reads configFlow.value only when a mapping runs, so later config changes do not update cards
 * that are already built.
 */
class SearchViewMapper(private val configRepository: ConfigRepository) {

    /**
     * Keeps only the items of the converted section, so the section itself is dropped; isLogin
     * affects only standard sections.
     */
    fun mapYouMayLikeItems(data: ListItem, isLogin: Boolean): List<ScreenListItem> {
        // The placeholder is null if the config or any link in the chain is missing.
        val tvBGPlaceholder = configRepository.configFlow.value?.brand?.brandImages?.tvBGPlaceholder
        return when (data) {
            is ListItem.StandardSection -> {
                data.toGridListSection(isLogin, tvBGPlaceholder).items
            }

            is ListItem.BoxArtSection -> {
                data.toGridListSection(tvBGPlaceholder).items
            }

            else -> emptyList()
        }
    }

    /**
     * Any ListItem other than a StandardGrid or BoxArtGrid gives an empty list.
     */
    fun mapItems(query: String, item: ListItem, isLogin: Boolean): List<ScreenListItem> {
        return when (item) {
            is ListItem.StandardGrid -> {
                mapStandardGrid(query, item, isLogin)
            }

            is ListItem.BoxArtGrid -> {
                mapBoxArtGrid(query, item)
            }

            else -> emptyList()
        }
    }

    private fun mapStandardGrid(
        query: String,
        item: ListItem.StandardGrid,
        isLogin: Boolean
    ): List<ScreenListItem.StandardGridItem> {
        // The index counts from zero after sorting. With three items, the first sorted card gets 0
        // in its AnalyticInfo and 1 as the second StandardGridItem argument.
        return item.items.sortedBy { it.slot1 }.mapIndexed { index, item ->
            val action =
                cardAction(metaInfo = item.metaInfo, isLogin = isLogin, item.metaInfo.isDirectPlayEnabled)
            // The placeholder is read from the config again for each card, not once per grid as in
            // mapBoxArtGrid.
            ScreenListItem.StandardGridItem(
                StandardCard.Data(
                    slot1 = item.slot1,
                    slot2 = item.slot2,
                    slot3 = item.slot3,
                    previewUrl = item.previewUrls.preview16X9,
                    action = action,
                    progress = item.progress,
                    metaInfo = item.metaInfo,
                    analyticInfo = AnalyticInfo(query, null, index),
                    placeholderUrl = configRepository.configFlow.value?.brand?.brandImages?.tvBGPlaceholder,
                ),
                index + 1
            )
        }
    }

    /**
     * Box-art cards use slot1 as the title, slot2 as the subtitle and the boxArt preview URL as
     * the image; this path needs no login flag.
     */
    private fun mapBoxArtGrid(
        query: String,
        item: ListItem.BoxArtGrid
    ): List<ScreenListItem.BoxArtGridItem> {
        val tvBGPlaceholder = configRepository.configFlow.value?.brand?.brandImages?.tvBGPlaceholder
        return item.items.sortedBy { it.slot1 }.mapIndexed { index, item ->

            ScreenListItem.BoxArtGridItem(
                BoxArtCard.Data(
                    title = item.slot1,
                    subtitle = item.slot2,
                    imageUrl = item.previewUrls.boxArt,
                    metaInfo = item.metaInfo,
                    analyticInfo = AnalyticInfo(query, null, index),
                    placeholderUrl = tvBGPlaceholder,
                ),
                index + 1
            )
        }
    }
}
