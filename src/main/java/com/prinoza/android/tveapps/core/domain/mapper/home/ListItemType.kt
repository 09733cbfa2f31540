package com.prinoza.android.tveapps.core.domain.mapper.home

/** The card shape a playlist row is built with. */
enum class ListItemType {
    STANDARD,
    BOX_ART
}
