/*
 * Four navigation choices that travel in a Parcel as the constant's name and are read back through
 * valueOf, so parcels depend on names rather than declaration order.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

enum class OnNowNavigationType : Parcelable {
    DEFAULT,
    AUTO_SELECT,
    AUTO_PLAY,
    NONE;

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OnNowNavigationType> = Creator()
    }

    class Creator : Parcelable.Creator<OnNowNavigationType> {
        override fun createFromParcel(src: Parcel): OnNowNavigationType {
            // Throws on a null string or on a name that matches no constant.
            return OnNowNavigationType.valueOf(src.readString()!!)
        }

        override fun newArray(size: Int): Array<OnNowNavigationType?> {
            return Array(size) { null }
        }
    }
}
