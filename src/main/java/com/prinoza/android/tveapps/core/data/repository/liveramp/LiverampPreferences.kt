package com.prinoza.android.tveapps.core.data.repository.liveramp

import androidx.datastore.preferences.core.MutablePreferences

/** Stores the envelope JSON with the time it was saved, from which its expiry counts. */
internal fun MutablePreferences.saveEnvelopeEditor(envelopeJson: String) {
    this[LiverampRepository.ENVELOPE] = envelopeJson
    this[LiverampRepository.ENVELOPE_TIME_STAMP] = System.currentTimeMillis().toString()
}

internal fun MutablePreferences.removeStoredEnvelopeEditor() {
    remove(LiverampRepository.ENVELOPE)
    remove(LiverampRepository.ENVELOPE_TIME_STAMP)
}
