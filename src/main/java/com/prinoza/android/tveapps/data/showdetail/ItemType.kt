package com.prinoza.android.tveapps.data.showdetail

/** Row kinds of the older show-detail list. */
enum class ItemType {
    HEADER,
    LIST_ITEM,
    PLAYLIST_ITEM,
}
