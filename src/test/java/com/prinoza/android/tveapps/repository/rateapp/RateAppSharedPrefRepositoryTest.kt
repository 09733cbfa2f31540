/*
 * Checks RateAppSharedPrefRepository over the "rate_app" preferences: its defaults, increments
 * shared between two instances on the same file, and what clean() resets.
 */
package com.prinoza.android.tveapps.repository.rateapp

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.prinoza.mobile.domain.entities.rateapp.AppRateState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rate-the-app prompt's store: watched count, checked version and state. */
@RunWith(RobolectricTestRunner::class)
class RateAppSharedPrefRepositoryTest {

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("rate_app", Context.MODE_PRIVATE)

    @Test
    fun countsWatchedMoviesUntilCleaned() {
        val repository = RateAppSharedPrefRepository(prefs)
        assertEquals(0, repository.checkedVersion)
        assertEquals(AppRateState.NONE, repository.rateAppState)
        assertEquals(1, repository.incrementWatchedMoviesCount())
        // A second instance over the same preferences continues from 1 to 2, so the count lives in
        // the preferences, not in the object.
        assertEquals(2, RateAppSharedPrefRepository(prefs).incrementWatchedMoviesCount())

        repository.clean()

        assertEquals(1, repository.incrementWatchedMoviesCount())
        // After clean() the count starts again at 1, and checkedVersion reads 40124 instead of its
        // initial 0.
        assertEquals(40124, repository.checkedVersion)
        assertEquals(AppRateState.NONE, repository.rateAppState)
    }
}
