package com.prinoza.android.tveapps.data.auth.picker

import com.prinoza.mobile.domain.entities.auth.MvpdEntity
import io.reactivex.Observable

/**
 * The provider picker's list: the last provider list, filtered by the search text. Without a text
 * the whole list shows (tier 1 tiles first, then every provider as a row); with one, only the rows
 * whose name holds it, ignoring case (a tile repeats a row, so tiles drop out).
 */
class PickerPresenter {
    private class State(val providers: List<MvpdEntity>, val query: String?)

    fun bind(intents: Observable<IPickerIntent>): Observable<List<MvpdEntity>> =
        intents.scan(State(emptyList(), null)) { state, intent ->
            when (intent) {
                is IPickerIntent.ClearFiltersIntent -> State(state.providers, null)
                is IPickerIntent.FilterIntent -> State(state.providers, intent.query)
                is IPickerIntent.ProvidersUpdateIntent -> State(intent.providers, intent.query)
            }
        }.skip(1).map { filter(it.providers, it.query) }

    private fun filter(providers: List<MvpdEntity>, query: String?): List<MvpdEntity> =
        if (query.isNullOrEmpty()) providers
        else providers.filter { it.tier != 1 && it.displayName.orEmpty().contains(query, ignoreCase = true) }
}
