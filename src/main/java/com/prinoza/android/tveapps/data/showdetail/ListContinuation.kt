package com.prinoza.android.tveapps.data.showdetail

/** The rows of a playlist beyond its first visible ones, kept folded as one row. */
class ListContinuation(val moreItems: List<BaseListItem>) : BaseListItem(ItemType.PLAYLIST_ITEM)
