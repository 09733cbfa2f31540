/*
 * FeatureHub is written to and read from a Parcel by hand. writeToParcel and CREATOR must keep the
 * same field order: nine strings first, then the MetaInfo, which writes and reads its own fields.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * One hub promoted in a featured-hub row: its title, call to action, logos and images, the
 * footer text, the content status, the custom tag line and its meta info.
 */
data class FeatureHub(
    val title: String,
    val label: String,
    val logoUrl: String?,
    val hubLogoUrl: String?,
    val imageUrl: String?,
    val mobileImageUrl: String?,
    val footerOrDisclaimer: String = "",
    val episodeMetaInfo: String? = null,
    val tagLine: String? = null,
    val metaInfo: MetaInfo = MetaInfo.EMPTY
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * This order is the parcel layout. Adding, removing or reordering a field means changing
     * createFromParcel to match, or every later field is read at the wrong position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(label)
        dest.writeString(logoUrl)
        dest.writeString(hubLogoUrl)
        dest.writeString(imageUrl)
        dest.writeString(mobileImageUrl)
        dest.writeString(footerOrDisclaimer)
        dest.writeString(episodeMetaInfo)
        dest.writeString(tagLine)
        metaInfo.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureHub> = object : Parcelable.Creator<FeatureHub> {
            // title, label and footerOrDisclaimer are non-null, so a null read becomes an empty
            // string, while the other strings stay nullable. MetaInfo.CREATOR then reads the
            // trailing MetaInfo from where the strings end.
            override fun createFromParcel(parcel: Parcel): FeatureHub = FeatureHub(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString().orEmpty(),
                parcel.readString(),
                parcel.readString(),
                MetaInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<FeatureHub?> = arrayOfNulls(size)
        }
    }
}
