/*
 * Holds a video id, defaulting to "unknown", and an expand flag that defaults to false.
 */
package com.prinoza.mobile.domain.entities.metadata

data class ShowDetailsMetaData(
    val videoId: String = "unknown",
    val expand: Boolean = false
)
