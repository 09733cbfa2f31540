/*
 * Bundles everything the player screen needs to start a video, made Parcelable by hand.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order.
 * Adding, removing or reordering a property needs the same change in both, or every later read
 * lands on the wrong bytes.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

data class PlayerActivityArguments(
    val videoId: String,
    val startFromBeginning: Boolean = false,
    val disableUpNext: Boolean = false,
    val title: String = "",
    val showName: String = "",
    val episode: String = "",
    val info: String = "",
    val genres: String = "",
    val viewedFrom: String = "",
    val playListName: String = "",
    val logo: String = "",
    val isPlaylistWideLogo: Boolean = false,
    val slug: String = "",
    val sponsorName: String = "",
    val channel: Channel? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(videoId)
        // Booleans go in as ints, 1 for true and 0 for false; the reader treats any non-zero value
        // as true.
        dest.writeInt(if (startFromBeginning) 1 else 0)
        dest.writeInt(if (disableUpNext) 1 else 0)
        dest.writeString(title)
        dest.writeString(showName)
        dest.writeString(episode)
        dest.writeString(info)
        dest.writeString(genres)
        dest.writeString(viewedFrom)
        dest.writeString(playListName)
        dest.writeString(logo)
        dest.writeInt(if (isPlaylistWideLogo) 1 else 0)
        dest.writeString(slug)
        dest.writeString(sponsorName)
        // A leading int marks whether a Channel follows: 0 means null and nothing more is written,
        // while 1 means the Channel's own fields come next.
        if (channel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            channel.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int = 0


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerActivityArguments> = Creator()
    }

    class Creator : Parcelable.Creator<PlayerActivityArguments> {
        override fun createFromParcel(src: Parcel): PlayerActivityArguments {
            // Arguments are listed in write order. Each !! turns a null string read into an
            // exception, which fits because every String property is non-nullable and so is always
            // written as non-null.
            return PlayerActivityArguments(
                videoId = src.readString()!!,
                startFromBeginning = src.readInt() != 0,
                disableUpNext = src.readInt() != 0,
                title = src.readString()!!,
                showName = src.readString()!!,
                episode = src.readString()!!,
                info = src.readString()!!,
                genres = src.readString()!!,
                viewedFrom = src.readString()!!,
                playListName = src.readString()!!,
                logo = src.readString()!!,
                isPlaylistWideLogo = src.readInt() != 0,
                slug = src.readString()!!,
                sponsorName = src.readString()!!,
                channel = if (src.readInt() == 0) {
                    null
                } else {
                    // Reads the Channel's fields straight from the same parcel, right after the
                    // marker int.
                    Channel.CREATOR.createFromParcel(src)
                }
            )
        }

        override fun newArray(size: Int): Array<PlayerActivityArguments?> {
            return Array(size) { null }
        }
    }
}
