/*
 * Watch progress of a downloaded video, parceled by hand as a single int.
 */
package com.prinoza.android.tveapps.core.domain.model.downloads

import android.os.Parcel
import android.os.Parcelable

/** Watch progress of a downloaded video, 0..100 as stored. */
data class DownloadPercentProgress(
    val value: Int = 0
) : Parcelable {

    /**
     * Any value at or above 100 counts as complete, so 100 and a stored 105 both return true and
     * 99 returns false.
     */
    fun isComplete(): Boolean = value >= 100

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(value)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadPercentProgress> =
            object : Parcelable.Creator<DownloadPercentProgress> {
                override fun createFromParcel(parcel: Parcel) = DownloadPercentProgress(parcel.readInt())

                override fun newArray(size: Int): Array<DownloadPercentProgress?> = arrayOfNulls(size)
            }
    }
}
