/*
 * Models one download entry and lets it pass between Android components as a Parcel. On each
 * class, writeToParcel writes the fields in a fixed order, and the matching Creator reads them
 * back in that same order. A nullable nested value is preceded by an int flag, 0 for null and 1
 * for present, so the reader only parses MetaData or DownloadVideoDetails after a 1. The status
 * enum travels as its constant name and is restored with valueOf.
 */
package com.prinoza.android.tveapps.core.domain.model.downloads

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

data class DownloadItem(
    val assetId: String,
    val progress: Int,
    val totalSize: Double,
    val currentSize: Double,
    val path: String,
    val downloadStatus: DownloadStatus,
    val metadata: MetaData?,
    val isCandidate: Boolean
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DownloadItem> = Creator()

        /**
         * Returns a placeholder with NOT_EXISTS status, zeroed progress and sizes, empty strings,
         * no metadata, and isCandidate true.
         */
        fun empty(): DownloadItem {
            return  DownloadItem(
                    assetId = "",
                    progress = 0,
                    totalSize = 0.0,
                    currentSize = 0.0,
                    path = "",
                    downloadStatus = DownloadStatus.NOT_EXISTS,
                    metadata = null,
                    isCandidate = true)
        }
    }

    class Creator : Parcelable.Creator<DownloadItem> {
        override fun createFromParcel(parcel: Parcel): DownloadItem {
            // Reads must mirror writeToParcel exactly: string, int, two doubles, string, status
            // name, null flag plus metadata, then isCandidate. Reordering either side shifts every
            // later field. A null assetId or path makes the !! throw.
            return DownloadItem(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                DownloadStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else MetaData.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DownloadItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetId)
        parcel.writeInt(progress)
        parcel.writeDouble(totalSize)
        parcel.writeDouble(currentSize)
        parcel.writeString(path)
        // On read, valueOf throws IllegalArgumentException if this name matches no DownloadStatus
        // constant.
        parcel.writeString(downloadStatus.name)
        if (metadata == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            metadata.writeToParcel(parcel, flags)
        }
        // Written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isCandidate) 1 else 0)
    }

    override fun describeContents(): Int { return 0 }

    @JsonClass(generateAdapter = true)
    data class MetaData(
        val details: DownloadVideoDetails?
    ): Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaData> = Creator()
        }

        class Creator : Parcelable.Creator<MetaData> {
            override fun createFromParcel(parcel: Parcel): MetaData {
                return MetaData(
                    if (parcel.readInt() == 0) null else DownloadVideoDetails.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<MetaData?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Uses the same 0/1 null flag as DownloadItem.metadata, so the Creator reads
            // DownloadVideoDetails only after a 1.
            if (details == null) dest.writeInt(0) else {
                dest.writeInt(1)
                details.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int { return 0 }
    }

    enum class DownloadStatus {
        DOWNLOADING, PAUSED, PENDING, DOWNLOADED, ERROR, NOT_EXISTS
    }
}
