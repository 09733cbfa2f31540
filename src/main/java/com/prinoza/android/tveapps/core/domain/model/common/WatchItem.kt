/*
 * Hand-written Parcelable for a list card. writeToParcel and createFromParcel share one field
 * order, and the nested progress and meta info write their own fields inline.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.PercentProgress

/**
 * One card of a list: three text slots (title, first and second subtitle), its images, watch
 * progress, the meta info that playback and analytics read, and the text read out for it.
 */
data class WatchItem(
    val slot1: String,
    val slot2: String,
    val slot3: String,
    val previewUrls: ImagePreview,
    val progress: PercentProgress,
    val metaInfo: MetaInfo,
    val contentDescription: String = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(slot1)
        dest.writeString(slot2)
        dest.writeString(slot3)
        // previewUrls is written through writeParcelable, unlike progress and metaInfo, which are
        // written inline. Reading it back therefore needs readParcelable with a class loader.
        dest.writeParcelable(previewUrls, flags)
        progress.writeToParcel(dest, flags)
        metaInfo.writeToParcel(dest, flags)
        dest.writeString(contentDescription)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WatchItem> = object : Parcelable.Creator<WatchItem> {
            // A preview that reads back as null becomes ImagePreview.Empty, and null slot texts
            // and content description become empty strings. Here MetaInfo is rebuilt through its
            // Parcel constructor, while FeatureHub uses MetaInfo.CREATOR.
            override fun createFromParcel(parcel: Parcel): WatchItem = WatchItem(
                slot1 = parcel.readString().orEmpty(),
                slot2 = parcel.readString().orEmpty(),
                slot3 = parcel.readString().orEmpty(),
                previewUrls = parcel.readParcelable(ImagePreview::class.java.classLoader)
                    ?: ImagePreview.Empty,
                progress = PercentProgress.CREATOR.createFromParcel(parcel),
                metaInfo = MetaInfo(parcel),
                contentDescription = parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<WatchItem?> = arrayOfNulls(size)
        }
    }
}
