/*
 * Series version of the extras tab: when a see-all tile is chosen, it sends a tile-select
 * analytics event, then runs the shared playlist navigation.
 */
package com.prinoza.android.tveapps.feature.detail.series.tabs

import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.feature.detail.tabs.ExtrasTabFragment
import com.prinoza.android.tveapps.utils.extensions.sendSeaAllTileSelectEvent

class SeriesExtrasTabFragment : ExtrasTabFragment() {

    override fun openPlaylistScreen(data: SeeAllCard.Data) {
        // Indices become one-based; a missing parent or item index is sent as -1, and a missing
        // target title as an empty string.
        sendSeaAllTileSelectEvent(
            data.list.title,
            viewModel.analyticScreenType,
            data.analyticInfo.parentIndex?.plus(1) ?: -1,
            data.analyticInfo.itemIndex?.plus(1) ?: -1,
            viewModel.analyticScreenType,
            data.analyticInfo.targetTitle ?: ""
        )
        super.openPlaylistScreen(data)
    }
}
