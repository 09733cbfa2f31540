/*
 * A list item that carries only its grid position and writes it to a Parcel by hand; the CREATOR
 * companion reads that int back into a new GridItem.
 */
package com.prinoza.android.tveapps.feature.common.model

import android.os.Parcel
import android.os.Parcelable

open class GridItem(val gridPosition: Int) : ScreenListItem, Parcelable {
    override fun describeContents() = 0

    /**
     * Only gridPosition is written, and createFromParcel always builds a plain GridItem, so a
     * subclass instance comes back from a parcel as a GridItem with just its position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(gridPosition)
    }

    companion object CREATOR : Parcelable.Creator<GridItem> {
        override fun createFromParcel(parcel: Parcel) = GridItem(parcel.readInt())

        override fun newArray(size: Int) = arrayOfNulls<GridItem>(size)
    }
}
