package com.prinoza.android.tveapps.core.data.repository.iterable

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.prinoza.android.tveapps.core.remote.newsletters.NewslettersApi
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the messaging (Iterable) set-up keeps: the install (acquisition) date, whether it still
 * has to be sent, and the user id, which is the newsletter service's hash of the e-mail.
 */
class IterableRepository(
    private val dataStore: DataStore<Preferences>,
    private val newslettersApi: NewslettersApi?,
) {
    /** The newsletter service's user id for [email]; "" when the service is absent or has none. */
    suspend fun getHash(email: String): String =
        newslettersApi?.getUserId(email)?.results?.userId.orEmpty()

    /** Records now as the acquisition date, once: a later call keeps the first date. */
    suspend fun setAcquisitionDate() {
        dataStore.edit { if (it[ACQUISITION_DATE] == null) it[ACQUISITION_DATE] = FORMAT.format(Date()) }
    }

    suspend fun getAcquisitionDate(): String? = dataStore.data.first()[ACQUISITION_DATE]

    suspend fun setIterableUid(uid: String) {
        dataStore.edit { it[ITERABLE_UID] = uid }
    }

    suspend fun getIterableUid(): String? = dataStore.data.first()[ITERABLE_UID]

    suspend fun setIterableEmail(email: String) {
        dataStore.edit { it[ITERABLE_EMAIL] = email }
    }

    suspend fun getIterableEmail(): String? = dataStore.data.first()[ITERABLE_EMAIL]

    suspend fun setSendDateToIterable(send: Boolean) {
        dataStore.edit { it[SEND_DATE] = send }
    }

    suspend fun shouldSendDateToIterable(): Boolean = dataStore.data.first()[SEND_DATE] ?: false

    private companion object {
        val ACQUISITION_DATE = stringPreferencesKey("iterable_acquisition_date")
        val ITERABLE_UID = stringPreferencesKey("iterable_uid")
        val ITERABLE_EMAIL = stringPreferencesKey("iterable_email")
        val SEND_DATE = booleanPreferencesKey("iterable_send_date")
        val FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZ", Locale.US)
    }
}
