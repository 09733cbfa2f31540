package com.prinoza.android.tveapps.data.showdetail

/** A row of the older show-detail list. */
abstract class BaseListItem(val detailType: ItemType)
