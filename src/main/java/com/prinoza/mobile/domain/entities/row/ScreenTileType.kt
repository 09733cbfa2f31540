package com.prinoza.mobile.domain.entities.row

/** The kind of program a non-playable row tile opens. */
enum class ScreenTileType {
    SERIES, SPECIAL
}
