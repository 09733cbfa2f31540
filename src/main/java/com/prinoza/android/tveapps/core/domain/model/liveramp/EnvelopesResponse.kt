/*
 * Holds the list of Envelope entries read from envelopes key.
 */
package com.prinoza.android.tveapps.core.domain.model.liveramp

import com.squareup.moshi.Json

data class EnvelopesResponse(
    @Json(name = "envelopes")
    val envelopes: List<Envelope>
)
