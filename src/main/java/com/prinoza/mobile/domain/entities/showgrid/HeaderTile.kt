/*
 * Grid tile that marks a header, sorts by its title and reports the HEADER type.
 */
package com.prinoza.mobile.domain.entities.showgrid

class HeaderTile(val id:String, val title:String) : GridTile() {

    override val sortByTitleField: String
        get() = title
    override val tileType: GridTile.TILETYPE
        get() = TILETYPE.HEADER
}
