/*
 * Pairs a resource id with its authorized flag; error is this package's nullable Error type.
 */
package com.prinoza.android.tveapps.core.domain.model.mvpd

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Resource(
    @Json(name = "id") val id: String,
    @Json(name = "authorized") val authorized: Boolean,
    @Json(name = "error") val error: Error?
)
