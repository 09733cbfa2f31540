package com.prinoza.android.tveapps.core.domain.filter.trendingrecommendation

import com.prinoza.android.tveapps.core.domain.filter.DomainFilter
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem

/** LMC shows its rows as box art (ListItemType.BOX_ART): an item without box art is left out. */
class LMCTrendingRecommendationItemFilter : DomainFilter<WatchItem> {
    override fun invoke(item: WatchItem): Boolean = item.previewUrls.boxArt.isNotEmpty()
}
