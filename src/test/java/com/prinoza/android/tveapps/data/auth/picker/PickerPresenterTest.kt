package com.prinoza.android.tveapps.data.auth.picker

import com.prinoza.mobile.domain.entities.auth.MvpdEntityBuilder
import io.reactivex.subjects.PublishSubject
import org.junit.Test

/**
 * The provider picker's search: a text keeps the provider rows whose name holds it (ignoring case,
 * tiles dropped), a cleared text or a new list without text shows the whole list again.
 */
class PickerPresenterTest {

    private fun provider(name: String, tier: Int) =
        MvpdEntityBuilder().withId(name).withDisplayName(name).withTier(tier).build()

    @Test
    fun searchTextFiltersTheProviderRows() {
        val cableTile = provider("Stand-in Cable", 1)
        val cable = provider("Stand-in Cable", 2)
        val fiber = provider("Stand-in Fiber", 2)
        val all = listOf(cableTile, cable, fiber)
        val intents = PublishSubject.create<IPickerIntent>()
        val lists = PickerPresenter().bind(intents).test()

        intents.onNext(IPickerIntent.ProvidersUpdateIntent("", all))
        intents.onNext(IPickerIntent.FilterIntent("FIB"))
        intents.onNext(IPickerIntent.FilterIntent("cable"))
        intents.onNext(IPickerIntent.ClearFiltersIntent())
        intents.onNext(IPickerIntent.FilterIntent("satellite"))
        intents.onNext(IPickerIntent.ProvidersUpdateIntent("fiber", all))

        lists.assertValues(all, listOf(fiber), listOf(cable), all, emptyList(), listOf(fiber))
    }
}
