package com.prinoza.android.tveapps.core.domain.model.player

/** The stream URL the player opens, and which service built it. */
data class PlayerUrl(
    val url: String,
    val providerType: PlayerUrlProviderType
)
