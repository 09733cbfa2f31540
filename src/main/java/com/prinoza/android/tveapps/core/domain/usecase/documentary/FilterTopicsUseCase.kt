package com.prinoza.android.tveapps.core.domain.usecase.documentary

import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase

/**
 * The grid of a topic under one of its tabs: GetTopicDetailsUseCase tags each item with the tab it
 * belongs to (the "all" filter for the topic's own programs, a sub topic title for its episodes);
 * only the items tagged with [Params.filter] stay.
 */
class FilterTopicsUseCase : CommonUseCase<FilterTopicsUseCase.Params, List<ListItem>>() {

    data class Params(val items: List<ListItem>, val filter: String)

    override fun run(params: Params): List<ListItem> = params.items.map { item ->
        if (item is ListItem.StandardGrid) {
            item.copy(items = item.items.filter { it.metaInfo.tabTopic == params.filter })
        } else {
            item
        }
    }
}
