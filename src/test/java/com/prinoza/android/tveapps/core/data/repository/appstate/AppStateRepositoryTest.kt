/*
 * Checks, against a real preferences DataStore kept in a temporary file, that the prompt counters
 * read zero when nothing is stored, rise by one on each increment call, and can be overwritten.
 * Each read takes the first value of a Flow, so every assertion sees the stored state right after
 * the suspend write returns.
 */
package com.prinoza.android.tveapps.core.data.repository.appstate

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.prinoza.android.tveapps.utils.model.Millisecond
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The profile sign-in prompt is rationed by these stored counters: they start at zero, count up,
 * and restart when set, in the app's DataStore.
 */
class AppStateRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun countersStartAtZeroCountUpAndRestart() = runBlocking {
        // A new folder on each run gives an empty store, which is why the first reads expect 0 and
        // Millisecond(0).
        val file = folder.newFolder().resolve("app.preferences_pb")
        val repository = AppStateRepository(PreferenceDataStoreFactory.create { file })
        assertEquals(0, repository.profilePromptDisplayedCount.first())
        assertEquals(Millisecond(0), repository.lastDateProfilePromptDisplayed.first())

        repository.incrementProfilePromptDisplayedCount()
        repository.incrementProfilePromptDisplayedCount()
        repository.incrementVideoSessionCount()
        repository.setLastDateProfilePromptDisplayed(Millisecond(42))
        assertEquals(2, repository.profilePromptDisplayedCount.first())
        assertEquals(1L, repository.getVideoSessionCount().first())

        // Setting the count replaces 2 with 1 but leaves the stored date of 42 as it was, so the
        // two keys change independently.
        repository.setProfilePromptDisplayCount(1)
        assertEquals(1, repository.profilePromptDisplayedCount.first())
        assertEquals(Millisecond(42), repository.lastDateProfilePromptDisplayed.first())
    }
}
