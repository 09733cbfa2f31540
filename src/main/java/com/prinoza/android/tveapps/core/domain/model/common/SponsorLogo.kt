/*
 * The sponsor logo is parceled by hand as two nullable strings followed by an int flag, and read
 * back in the same order.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

/** A list's or a program's sponsor: logo image URL, its text, and whether it follows the theme. */
data class SponsorLogo(
    val img: String?,
    val text: String? = null,
    val isThemed: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(img)
        dest.writeString(text)
        // isThemed travels as the int 1 or 0, and the reader treats any non-zero value as true.
        dest.writeInt(if (isThemed) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorLogo> = object : Parcelable.Creator<SponsorLogo> {
            override fun createFromParcel(parcel: Parcel): SponsorLogo =
                SponsorLogo(parcel.readString(), parcel.readString(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<SponsorLogo?> = arrayOfNulls(size)
        }
    }
}
