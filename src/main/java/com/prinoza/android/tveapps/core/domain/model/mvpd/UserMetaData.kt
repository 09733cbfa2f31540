/*
 * Wraps a nullable Data payload read from the data key.
 */
package com.prinoza.android.tveapps.core.domain.model.mvpd

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserMetaData(
    @Json(name = "data") val data: Data?
)
