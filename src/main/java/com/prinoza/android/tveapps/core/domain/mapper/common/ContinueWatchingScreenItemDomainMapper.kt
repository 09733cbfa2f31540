package com.prinoza.android.tveapps.core.domain.mapper.common

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.isApplyToContinueWatching
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import graphql.core.model.ContinueWatchingScreenItem

/**
 * The continue watching row: the videos whose watched position makes them eligible
 * (isApplyToContinueWatching), as cards. Null items give null, and the row is left out.
 */
class ContinueWatchingScreenItemDomainMapper(
    private val videoDomainMapper: VideoDomainMapper
) : DomainMapper<ContinueWatchingScreenItem, List<WatchItem>?> {

    override fun invoke(model: ContinueWatchingScreenItem): List<WatchItem>? = model.items
        ?.filterNotNull()
        ?.filter { it.isApplyToContinueWatching() }
        ?.map { videoDomainMapper(it to null) }
}
