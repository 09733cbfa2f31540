/*
 * Describes an error attached to a Resource, with every field nullable.
 */
package com.prinoza.android.tveapps.core.domain.model.mvpd

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Within this package the name Error resolves here, not to kotlin.Error.
 */
@JsonClass(generateAdapter = true)
data class Error(
    @Json(name = "action") val action: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "details") val details: String?,
    @Json(name = "helpUrl") val helpUrl: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "status") val status: Int?,
    @Json(name = "trace") val trace: String?
)
