/*
 * Models one envelope; err is nullable, while type, source and value are non-null.
 */
package com.prinoza.android.tveapps.core.domain.model.liveramp

import com.squareup.moshi.Json

data class Envelope(
    @Json(name = "type")
    val type: Int,
    @Json(name = "source")
    val source: String,
    @Json(name = "value")
    val value: String,
    @Json(name = "err")
    val err: String?
)
