package com.prinoza.android.tveapps.component.card

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import kotlinx.parcelize.Parcelize

/** What a standard (16:9) card shows; the composable of the same name draws it. */
object StandardCard {
    /** The badge over the image: none, play, replay, or a lock on content behind the wall. */
    enum class Action { None, Play, Replay, Lock }

    /** A promo tile: the web site or the app package it opens. */
    @Parcelize
    data class Promo(val webSite: String, val appPackage: String) : Parcelable

    /** An empty card, shown until a list binds its item. */
    val defaultData = Data("", "", "", "", Action.None, PercentProgress(), MetaInfo.EMPTY, AnalyticInfo.EMPTY, null)

    /**
     * Three lines of text, the image and its placeholder, the badge and the progress bar (drawn
     * when [showProgress] and there is progress). Parcelled by hand in field order.
     */
    data class Data(
        val slot1: String,
        val slot2: String,
        val slot3: String,
        val previewUrl: String,
        val action: Action,
        val progress: PercentProgress,
        val metaInfo: MetaInfo,
        val analyticInfo: AnalyticInfo,
        val placeholderUrl: String?,
        val showProgress: Boolean = true,
        val contentDescription: String? = null,
        val positionSponsorLogoUrl: String = "",
        val positionSponsorTxt: String = "",
        val promo: Promo? = null,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(slot1)
            dest.writeString(slot2)
            dest.writeString(slot3)
            dest.writeString(previewUrl)
            dest.writeString(action.name)
            progress.writeToParcel(dest, flags)
            metaInfo.writeToParcel(dest, flags)
            analyticInfo.writeToParcel(dest, flags)
            dest.writeString(placeholderUrl)
            dest.writeInt(if (showProgress) 1 else 0)
            dest.writeString(contentDescription)
            dest.writeString(positionSponsorLogoUrl)
            dest.writeString(positionSponsorTxt)
            dest.writeParcelable(promo, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Data> {
                override fun createFromParcel(parcel: Parcel) = Data(
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    Action.valueOf(parcel.readString()!!),
                    PercentProgress.CREATOR.createFromParcel(parcel),
                    MetaInfo.CREATOR.createFromParcel(parcel),
                    AnalyticInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(),
                    parcel.readParcelable(Promo::class.java.classLoader),
                )

                override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
            }
        }
    }
}
