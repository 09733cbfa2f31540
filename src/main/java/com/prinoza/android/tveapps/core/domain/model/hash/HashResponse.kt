/*
 * Wraps a nullable Results carrying the user id.
 */
package com.prinoza.android.tveapps.core.domain.model.hash

data class HashResponse(
    val results: Results?
)
