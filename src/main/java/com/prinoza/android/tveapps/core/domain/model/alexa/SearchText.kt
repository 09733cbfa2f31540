/*
 * Holds the transcribed search text, which may be null.
 */
package com.prinoza.android.tveapps.core.domain.model.alexa

data class SearchText(
    val transcribed: String?
)
