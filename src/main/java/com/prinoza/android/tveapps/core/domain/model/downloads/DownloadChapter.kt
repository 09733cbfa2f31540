/*
 * Chapter of a downloaded video, parceled by hand as two longs followed by an int.
 */
package com.prinoza.android.tveapps.core.domain.model.downloads

import android.os.Parcel
import android.os.Parcelable

/** One chapter of a downloaded video: start and end in seconds, and its 1-based position. */
data class DownloadChapter(
    val startTime: Long,
    val endTime: Long,
    val position: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes start, end and position in this order, and the creator reads them back in the same
     * order, so the two must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(startTime)
        dest.writeLong(endTime)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadChapter> = object : Parcelable.Creator<DownloadChapter> {
            override fun createFromParcel(parcel: Parcel) =
                DownloadChapter(parcel.readLong(), parcel.readLong(), parcel.readInt())

            override fun newArray(size: Int): Array<DownloadChapter?> = arrayOfNulls(size)
        }
    }
}
