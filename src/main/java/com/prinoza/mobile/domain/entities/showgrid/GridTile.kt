package com.prinoza.mobile.domain.entities.showgrid

/** A tile of the show grid; the grid sorts tiles by sortByTitleField. */
abstract class GridTile {
    abstract val sortByTitleField: String
    abstract val tileType: TILETYPE

    enum class TILETYPE {
        HEADER
    }
}
