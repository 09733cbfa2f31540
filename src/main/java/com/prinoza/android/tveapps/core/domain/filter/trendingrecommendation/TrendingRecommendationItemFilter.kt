package com.prinoza.android.tveapps.core.domain.filter.trendingrecommendation

import com.prinoza.android.tveapps.core.domain.filter.DomainFilter
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem

/** The trending row of standard brands shows wide cards: an item without 16x9 art is left out. */
class TrendingRecommendationItemFilter : DomainFilter<WatchItem> {
    override fun invoke(item: WatchItem): Boolean = item.previewUrls.preview16X9.isNotEmpty()
}
