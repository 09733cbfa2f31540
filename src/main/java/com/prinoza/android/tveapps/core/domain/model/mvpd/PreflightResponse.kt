/*
 * Lists per-resource authorization results; resources list is non-null but may be empty.
 */
package com.prinoza.android.tveapps.core.domain.model.mvpd

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreflightResponse(
    @Json(name = "resources") val resources: List<Resource>
)
