/*
 * Wraps one nullable hash string, so readers must handle a null value.
 */
package com.prinoza.mobile.domain.entities.newsletter

data class HashEntity(
    val hash: String?
)
