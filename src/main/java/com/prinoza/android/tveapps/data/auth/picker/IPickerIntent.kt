package com.prinoza.android.tveapps.data.auth.picker

import com.prinoza.mobile.domain.entities.auth.MvpdEntity

/** What the provider picker asks of its [PickerPresenter]: a search text, a cleared search, a new provider list. */
sealed interface IPickerIntent {
    class ClearFiltersIntent : IPickerIntent

    class FilterIntent(val query: String) : IPickerIntent

    /** A new provider list, with the search text standing when it came. */
    class ProvidersUpdateIntent(val query: String?, val providers: List<MvpdEntity>) : IPickerIntent
}
