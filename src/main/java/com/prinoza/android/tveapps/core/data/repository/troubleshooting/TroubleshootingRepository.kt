package com.prinoza.android.tveapps.core.data.repository.troubleshooting

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The troubleshooting session (detailed logging for support), and whether it is running. */
class TroubleshootingRepository(private val dataStore: DataStore<Preferences>) {
    val isSessionActive: Flow<Boolean> = dataStore.data.map { it[SESSION] ?: false }

    /** Logging turned back on from the switch names no ticket: the one attached before stays. */
    suspend fun saveSession(info: TroubleshootingInfo) {
        dataStore.edit {
            val ticket = info.ticketNumber?.takeIf { number -> number.isNotEmpty() } ?: it[TICKET]
            it[SESSION] = info.isEnableLogging
            it[TICKET_ATTACHED] = info.isTicketAttached || !ticket.isNullOrEmpty()
            if (ticket == null) it.remove(TICKET) else it[TICKET] = ticket
            if (info.sessionId == null) it.remove(SESSION_ID) else it[SESSION_ID] = info.sessionId
        }
    }

    /** The stored session; null when none was ever saved. */
    suspend fun getSession(): TroubleshootingInfo? = dataStore.data.first().let {
        if (it[SESSION] == null) null
        else TroubleshootingInfo(it[TICKET], it[TICKET_ATTACHED] ?: false, it[SESSION] ?: false, it[SESSION_ID])
    }

    /** Turns the logging off; the ticket and session id stay. */
    suspend fun disableTroubleshooting() {
        dataStore.edit { it[SESSION] = false }
    }

    private companion object {
        val SESSION = booleanPreferencesKey("troubleshooting_session")
        val TICKET_ATTACHED = booleanPreferencesKey("troubleshooting_ticket_attached")
        val TICKET = stringPreferencesKey("troubleshooting_ticket")
        val SESSION_ID = stringPreferencesKey("troubleshooting_session_id")
    }
}
