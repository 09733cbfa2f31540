/*
 * Carries analytics context about where an item sits on screen and what it shows, and moves it
 * between Android components as a Parcelable. The Parcel constructor reads fields back in exactly
 * the order writeToParcel writes them, so the two must change together. Each nullable Int, Long,
 * Boolean or enum goes out as a 0/1 presence int followed by its value. Strings are written
 * directly because Parcel stores null strings itself.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class AnalyticInfo(
    val sourceScreenLocation: String? = null,
    val parentIndex: Int? = null,
    val itemIndex: Int? = null,
    val episodeNumber: String? = null,
    val seasonNumber: String? = null,
    val videoDurationMs: Long? = null,
    val tileValue: String? = null,
    val myListPresent: Boolean = false,
    val continueWatchingPresent: Boolean = false,
    val sourceScreenType: String? = null,
    val tileType: String? = null,
    val sourceType: AnalyticsSourceType? = null,
    val targetTitle: String? = null,
    val sourceTitle: String? = null,
    val isSponsored: Boolean? = null,
    val sponsorName: String? = null,
    val playlistType: PlaylistType? = null,
    val listStyle: ListStyle? = null,
    /** The service a card plays from, spoken with its play badge ("Now Playing ..."). */
    val serviceName: String? = null,
) : Parcelable {
    companion object {
        /**
         * A shared instance whose fields all hold their defaults, equal in value to
         * AnalyticInfo().
         */
        val EMPTY = AnalyticInfo(
            sourceScreenLocation = null,
            parentIndex = null,
            itemIndex = null,
        )

        /**
         * Exposed as a static field because the Android framework looks up CREATOR by reflection
         * when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticInfo> =
            object : Parcelable.Creator<AnalyticInfo> {
                override fun createFromParcel(source: Parcel): AnalyticInfo {
                    return AnalyticInfo(source)
                }

                override fun newArray(size: Int): Array<AnalyticInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Each conditional reads a presence int before the value, so a written 1 then 5 gives
     * parentIndex 5, while a 0 gives null without reading a further value.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        parentIndex = if (source.readInt() == 0) null else source.readInt(),
        itemIndex = if (source.readInt() == 0) null else source.readInt(),
        source.readString(),
        source.readString(),
        videoDurationMs = if (source.readInt() == 0) null else source.readLong(),
        source.readString(),
        source.readInt() != 0,
        source.readInt() != 0,
        source.readString(),
        source.readString(),
        sourceType = if (source.readInt() == 0) null else AnalyticsSourceType.valueOf(
            source.readString()!!
        ),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readParcelable<Parcelable>(AnalyticInfo::class.java.classLoader) as PlaylistType?,
        if (source.readInt() == 0) null else ListStyle.valueOf(source.readString()!!),
        source.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order and presence-flag scheme must match the Parcel constructor, or later fields
     * are read from the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(sourceScreenLocation)
        if (parentIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(parentIndex)
        }
        if (itemIndex == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(itemIndex)
        }
        writeString(episodeNumber)
        writeString(seasonNumber)
        if (videoDurationMs == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(videoDurationMs)
        }
        writeString(tileValue)
        writeInt(if (myListPresent) 1 else 0)
        writeInt(if (continueWatchingPresent) 1 else 0)
        writeString(sourceScreenType)
        writeString(tileType)
        if (sourceType == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Enums are stored by constant name and restored with valueOf, so renaming a constant
            // breaks reading parcels that carry the old name.
            writeString(sourceType.name)
        }
        writeString(targetTitle)
        writeString(sourceTitle)
        if (isSponsored == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Takes two ints, presence and then 1 or 0, so null, false and true stay distinct.
            writeInt(if (isSponsored) 1 else 0)
        }
        writeString(sponsorName)
        // Written as a nested parcelable, so on read it is restored through the class loader
        // passed in.
        writeParcelable(playlistType as Parcelable?, flags)
        if (listStyle == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeString(listStyle.name)
        }
        writeString(serviceName)
    }
}
