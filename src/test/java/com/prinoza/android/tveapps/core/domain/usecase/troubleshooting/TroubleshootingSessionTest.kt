package com.prinoza.android.tveapps.core.domain.usecase.troubleshooting

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingInfo
import com.prinoza.android.tveapps.core.data.repository.troubleshooting.TroubleshootingRepository
import com.prinoza.android.tveapps.core.domain.model.safeData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/** A support session is kept as saved; turning logging off and on keeps its ticket and id. */
class TroubleshootingSessionTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun turningLoggingOffAndBackOnKeepsTheTicketAndSession() = runBlocking {
        val repository = TroubleshootingRepository(PreferenceDataStoreFactory.create { folder.newFolder().resolve("t.preferences_pb") })
        val get = GetTroubleshootingSessionUseCase(repository)
        assertNull(get(Unit).safeData)

        val session = TroubleshootingInfo("T-42", isTicketAttached = true, isEnableLogging = true, sessionId = "s1")
        SaveTroubleshootingSessionUseCase(repository)(session)
        assertEquals(session, get(Unit).safeData)

        DisableTroubleshootingLoggingUseCase(repository)(Unit)
        assertEquals(session.copy(isEnableLogging = false), get(Unit).safeData)
        assertFalse(repository.isSessionActive.first())

        // The logging switch turns it back on with no ticket of its own (the wizard's is not shown).
        SaveTroubleshootingSessionUseCase(repository)(TroubleshootingInfo("", isTicketAttached = false, isEnableLogging = true, sessionId = "s1"))
        assertEquals(session, get(Unit).safeData)
    }
}
