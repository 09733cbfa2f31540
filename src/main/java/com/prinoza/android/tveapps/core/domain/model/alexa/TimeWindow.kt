/*
 * A start and end pair kept as unparsed, nullable strings.
 */
package com.prinoza.android.tveapps.core.domain.model.alexa

data class TimeWindow(
    val start: String?,
    val end: String?
)
