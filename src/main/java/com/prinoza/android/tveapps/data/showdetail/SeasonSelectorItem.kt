/*
 * Holds one season choice for a series and can be passed between Android components as a
 * Parcelable. writeToParcel and createFromParcel must read and write fields in the same order.
 */
package com.prinoza.android.tveapps.data.showdetail

import android.os.Parcel
import android.os.Parcelable

data class SeasonSelectorItem(
    val id: String,
    val seriesId: String,
    val tvSeasonNumber: Int,
    val totalEpisodes: Int,
    val isSelected: Boolean,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) = with(out) {
        writeString(id)
        writeString(seriesId)
        writeInt(tvSeasonNumber)
        writeInt(totalEpisodes)
        // The Boolean is written as 1 or 0; reading treats any non-zero value as true.
        writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonSelectorItem> = Creator()
    }

    class Creator : Parcelable.Creator<SeasonSelectorItem> {
        override fun createFromParcel(parcel: Parcel): SeasonSelectorItem = with(parcel) {
            // The !! assertions hold because both strings are non-null when written.
            SeasonSelectorItem(
                readString()!!,
                readString()!!,
                readInt(),
                readInt(),
                readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SeasonSelectorItem?> = arrayOfNulls(size)

    }
}
