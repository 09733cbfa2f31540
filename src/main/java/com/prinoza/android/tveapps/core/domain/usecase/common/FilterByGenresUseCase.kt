package com.prinoza.android.tveapps.core.domain.usecase.common

import com.prinoza.android.tveapps.core.R
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.common.WatchItem
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase
import com.prinoza.android.tveapps.provider.ResProvider

/**
 * The rows of an index screen under a genre tab: the "all" filter keeps every item; any other
 * genre keeps, in each grid, only the items whose genres list holds it. Other rows stay as they are.
 */
class FilterByGenresUseCase(
    private val resProvider: ResProvider
) : CommonUseCase<FilterByGenresUseCase.Params, List<ListItem>>() {

    data class Params(val items: List<ListItem>, val genre: String?)

    override fun run(params: Params): List<ListItem> {
        val genre = params.genre
        if (genre.isNullOrEmpty() || genre == resProvider.getString(R.string.all_filter)) return params.items
        val inGenre: (WatchItem) -> Boolean = { genre in it.metaInfo.genresList }
        return params.items.map { item ->
            when (item) {
                is ListItem.StandardGrid -> item.copy(items = item.items.filter(inGenre))
                is ListItem.BoxArtGrid -> item.copy(items = item.items.filter(inGenre))
                else -> item
            }
        }
    }
}
