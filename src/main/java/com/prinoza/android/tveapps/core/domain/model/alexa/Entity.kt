package com.prinoza.android.tveapps.core.domain.model.alexa

/** One entity of a voice directive: its type ("Video", "Episode", "Season"), value and ids. */
data class Entity(
    val type: String?,
    val value: String?,
    val externalIds: Map<String, String>?
)
