package com.prinoza.android.tveapps.data.homerow

/** A tile of a home or see-all row; RowItem and SeeAllItem map each subtype to its layout. */
abstract class ScreenRowItem
