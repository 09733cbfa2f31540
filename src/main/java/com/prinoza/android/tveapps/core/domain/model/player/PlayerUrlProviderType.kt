package com.prinoza.android.tveapps.core.domain.model.player

/** The service a player URL comes from. */
enum class PlayerUrlProviderType {
    THE_PLATFORM,
    ARGUS,
    FAST
}
