package com.prinoza.android.tveapps.core.data.repository.liveramp

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit

import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.model.getSafeData
import com.prinoza.android.tveapps.core.domain.model.liveramp.Envelope
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaApplicableUseCase
import com.prinoza.android.tveapps.core.remote.liveramp.LiverampApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.security.MessageDigest
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import org.koin.core.component.KoinComponent

/**
 * Envelopes are requested only for a signed-in user with an email, non-blank GPP string and SID,
 * CCPA applicability and the vendor's liveramp flag enabled. The result is cached in the
 * DataStore.
 */
class LiverampRepository(
    private val configRepository: ConfigRepository,
    private val preferences: DataStore<Preferences>,
    private val policyRepository: PolicyRepository,
    private val ssoRepository: SSORepository,
    private val isCcpaApplicableUseCase: IsCcpaApplicableUseCase,
    private val liverampApi: LiverampApi?
): KoinComponent {

    // Build a Moshi adapter for the envelope
    private val adapter = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()
        .adapter(Envelope::class.java)

    private suspend fun getEnvelopeData(
        onValidAuth: (String, String, String, String) -> Envelope?
    ): Envelope? {
        // A failed or empty CCPA check counts as not applicable, which also clears the cache
        // below.
        val shouldFetch = isCcpaApplicableUseCase(Unit).getSafeData() == true

        val gppString = policyRepository.getGppString().first()
        val gppSid = policyRepository.getGppSID().first()
        val user = ssoRepository.currentUser()
        val envelopeOrigin = configRepository.getConfigFlow().first()?.vendor?.liveramp?.origin.orEmpty()
        val vendorLiverampEnabled = configRepository.getConfigFlow().first()?.vendor?.liveramp?.enabled == true
        val email = user?.email

        val canFetch = !email.isNullOrEmpty()
                && gppString.isNotBlank()
                && gppSid.isNotBlank()
                && shouldFetch
                && vendorLiverampEnabled

        return if (canFetch) {
            // Arguments go to the callback in the order GPP string, SID, email, origin.
            onValidAuth(gppString, gppSid, email, envelopeOrigin)
        } else {
            // if country is NOT CCPA-applicable, clear any stored envelope
            if (!shouldFetch) {
                // The stored envelope is wiped only when CCPA does not apply. A missing email, GPP
                // data or vendor flag returns null but keeps the cache.
                removeStoredEnvelope()
            }
            null
        }
    }
    /**
     * Generate an envelope for the current authenticated user:
     * 1) Reads GPP string, SID, user data from repos
     * 2) If complete, either reuse cached envelope or fetch a new one
     * 3) Otherwise returns null
     */
    suspend fun generateEnvelope(): Envelope? {
        val shouldFetch = isCcpaApplicableUseCase(Unit).getSafeData() == true

        val gppString = policyRepository.getGppString().first()
        val gppSid = policyRepository.getGppSID().first()
        val user = ssoRepository.currentUser()
        val envelopeOrigin = configRepository.getConfigFlow().first()?.vendor?.liveramp?.origin.orEmpty()
        val vendorLiverampEnabled = configRepository.getConfigFlow().first()?.vendor?.liveramp?.enabled == true
        val email = user?.email

        val canFetch = !email.isNullOrEmpty()
                && gppString.isNotBlank()
                && gppSid.isNotBlank()
                && shouldFetch
                && vendorLiverampEnabled

        if (!canFetch) {
            // if country is NOT CCPA-applicable, clear any stored envelope
            if (!shouldFetch) {
                removeStoredEnvelope()
            }
            return null
        }

        // Try cached envelope
        val timestampFlow = preferences.data.map { it[ENVELOPE_TIME_STAMP] }
        val jsonFlow      = preferences.data.map { it[ENVELOPE] }

        val savedTimestamp = timestampFlow.first()
        val savedJson      = jsonFlow.firstOrNull()         // may be null on first run

        if (savedJson != null) {
            // we have cached JSON, so rehydrate
            val cachedEnvelope = envelopeFromJson(savedJson)

            // if it’s past expiration, refresh it
            val envelope = if (isEnvelopeExpired(savedTimestamp) && cachedEnvelope != null) {
                // Refresh runs only when the cached JSON parses and has expired. A failed refresh
                // clears the store and yields null, so the code below then fetches a brand-new
                // envelope.
                refreshEnvelope(cachedEnvelope, gppSid, gppString, envelopeOrigin)
            } else {
                cachedEnvelope
            }
            // A cached envelope that has not expired is returned as is; its err field is not
            // checked here.
            if (envelope != null) {
                return envelope
            }
        }

        // nothing usable cached – go fetch fresh
        return getEnvelope(email, gppSid, gppString, envelopeOrigin)
    }

    /**
     * Refreshes an existing envelope or falls back to getEnvelope().
     */
    suspend fun refreshEnvelopeOnSubscription() {
        val shouldFetch = isCcpaApplicableUseCase(Unit).getSafeData() == true

        val gppString = policyRepository.getGppString().first()
        val gppSid    = policyRepository.getGppSID().first()
        val user      = ssoRepository.currentUser()
        val origin    = configRepository.getConfigFlow().first()?.vendor?.liveramp?.origin.orEmpty()
        val vendorLiverampEnabled = configRepository.getConfigFlow().first()?.vendor?.liveramp?.enabled == true
        val email     = user?.email

        // re‐validate we can fetch
        val canFetch = !email.isNullOrEmpty()
                && gppString.isNotBlank()
                && gppSid.isNotBlank()
                && shouldFetch
                && vendorLiverampEnabled

        if (!canFetch) {
            // if country is NOT CCPA-applicable, clear any stored envelope
            if (!shouldFetch) {
                removeStoredEnvelope()
            }
            return
        }

        // pull cached JSON
        val jsonFlow = preferences.data.map { it[ENVELOPE] }
        // With no cached envelope a subscription change fetches nothing; only generateEnvelope
        // creates the first one.
        val savedJson = jsonFlow.firstOrNull() ?: return    // on first run there’s nothing to refresh

        // rehydrate into an Envelope
        val cachedEnvelope = envelopeFromJson(savedJson)

        // Unreadable cached JSON is replaced by a full fetch with the hashed email.
        if (cachedEnvelope != null) {
            // --- API call: refreshEnvelope(…) — will persist the returned envelope internally
            refreshEnvelope(cachedEnvelope, gppSid, gppString, origin)
        } else {
            // --- API call: getEnvelope(…) — will persist its result internally
            getEnvelope(email, gppSid, gppString, origin)
        }
    }

    /**
     * Fetches a fresh envelope, caches it, and returns it.
     */
    private suspend fun getEnvelope(
        email: String,
        gppSID: String,
        gpp: String,
        envelopeOrigin: String,
        ATS_API_TYPE: String = "2",
        ID_TYPE: String = "4",
    ): Envelope? {
        val placementId = fetchPlacementId()
        val envelope = liverampApi?.getEnvelope(
            placementId = placementId,
            idType = ID_TYPE,
            emailHash = emailNormalisation(email),
            GPPSID = gppSID,
            GPPString = gpp,
            ATSAPIType =  ATS_API_TYPE,
            origin = envelopeOrigin
        )?.envelopes?.firstOrNull()

        // persist it for next time ---
        val envJson = envelope?.let { envelopToJson(it) }
        // A null result is not written, so when the fetch yields nothing the previous cached
        // envelope stays in place.
        saveEnvelope(envJson)
        return envelope
    }

    /**
     * Calls your refreshEnvelope API, then clears or caches as needed.
     */
    private suspend fun refreshEnvelope(
        envelope: Envelope,
        gppSID: String,
        gpp: String,
        origin: String,
        aType: String = "2"
    ): Envelope? = runCatching {
        val pid = fetchPlacementId()

        // hit refresh endpoint
        val resp = liverampApi?.refreshEnvelope(
            placementId = pid,
            envelopeType = envelope.type.toString(),
            envelopeHashedEmail   = envelope.value,
            GPPSID        = gppSID,
            GPPString     = gpp,
            ATSAPIType    = aType,
            origin        = origin
        )

        resp?.envelopes?.firstOrNull()
    }
        .onSuccess { freshEnvelope ->
            // check for invalid status
            if (freshEnvelope != null && freshEnvelope.err.isNullOrEmpty()) {
                // success → cache the new envelope
                saveEnvelope(envelopToJson(freshEnvelope))
            } else {
                // no envelope or status ≠ VALID → clear stored one
                removeStoredEnvelope()
            }
        }
        .onFailure {
            // no refreshed envelope → clear stored one
            removeStoredEnvelope()
        }
        .getOrNull()

    private suspend fun fetchPlacementId(): String {
        val vendorConfig = configRepository.getConfigFlow().first()
        val placementId = vendorConfig?.vendor?.liveramp?.placementId
        // A config without a placement id sends an empty string to the API.
        return placementId.orEmpty()
    }
    // — Helpers for JSON ⇄ Envelope mapping —————————————————————————————

    private fun envelopeFromJson(envelopJson: String): Envelope? =
        adapter.fromJson(envelopJson)

    private fun envelopToJson(envelope: Envelope?): String? =
        envelope?.let { adapter.toJson(it) }

    // — Utilities ———————————————————————————————————————————————————

    // Lower-cases the address, drops any "+tag" from the mailbox part and hashes the result
    private fun emailNormalisation(email: String): String {
        val trimmedEmail = email.trim().lowercase()
        val atIndex = trimmedEmail.indexOf('@').takeIf { it != -1 }
        val normalisedEmail = atIndex?.let {
            trimmedEmail.substring(0, it).substringBefore("+") + trimmedEmail.substring(it)
        } ?: email
        return sha256(normalisedEmail)
    }

    companion object {
        private const val ALGORITHM = "SHA-256"
        /**
         * Counted in days.
         */
        private const val EXPIRATION_DATE = 7L
        private const val HASHED_EMAIL_IDENTIFIER = "4"
        private const val ATS_API_TYPE = "2"

        // expose them to your preferences. extension functions as internal
        internal val ENVELOPE = stringPreferencesKey("envelope_obj")
        /**
         * The timestamp is kept as a string of epoch milliseconds, which isEnvelopeExpired parses.
         */
        internal val ENVELOPE_TIME_STAMP = stringPreferencesKey("ENVELOPE_TIME_STAMP")
    }

    /**
     * Hashes the UTF-8 bytes and renders each as two lower-case hex digits, always 64 characters.
     */
    private fun sha256(input: String): String =
        MessageDigest.getInstance(ALGORITHM)
            .digest(input.toByteArray())
            .joinToString(separator = "") { byte -> "%02x".format(byte) }

    // — Persistence ————————————————————————————————————————————————

     private suspend fun saveEnvelope(envelopJson: String?) {
        envelopJson?.let {
            preferences.edit { it.saveEnvelopeEditor(envelopJson) }
        }
    }

    private suspend fun removeStoredEnvelope() {
        preferences.edit { it.removeStoredEnvelopeEditor() }
    }


    /**
     * A missing timestamp counts as not expired, so a cached envelope is reused without a refresh.
     * Expiry falls 7 days after the save: a stamp of 1,000 ms expires from 604,801,000 ms on. A
     * stored value that is not a decimal number makes toLong throw.
     */
    private fun isEnvelopeExpired(savedTimeStamp: String?): Boolean =
        savedTimeStamp?.toLong()?.let { ts ->
            System.currentTimeMillis() >= ts + TimeUnit.DAYS.toMillis(EXPIRATION_DATE)
        } ?: false
}
