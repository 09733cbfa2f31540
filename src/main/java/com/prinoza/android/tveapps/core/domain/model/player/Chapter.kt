/*
 * Player chapter parceled by hand: each Second is written as its raw long value and wrapped in
 * Second again on read.
 */
package com.prinoza.android.tveapps.core.domain.model.player

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.utils.model.Second

/** One chapter of a video: where it starts and ends, and its 1-based position. */
data class Chapter(
    val startTime: Second,
    val endTime: Second,
    val position: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only rawValue crosses the parcel. The write order of start, end and position must match
        // the read order in createFromParcel.
        dest.writeLong(startTime.rawValue)
        dest.writeLong(endTime.rawValue)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Chapter> = object : Parcelable.Creator<Chapter> {
            override fun createFromParcel(parcel: Parcel): Chapter =
                Chapter(Second(parcel.readLong()), Second(parcel.readLong()), parcel.readInt())

            override fun newArray(size: Int): Array<Chapter?> = arrayOfNulls(size)
        }
    }
}
