/*
 * Carries a nullable user id, the sole field HashResponse exposes.
 */
package com.prinoza.android.tveapps.core.domain.model.hash

data class Results(
    val userId: String?
)
