/*
 * Holds the details the player and cast code use for one video, and carries them between Android
 * components as a Parcelable. The secondary constructor reads values in the same order that
 * writeToParcel writes them, so both must change together. Nullable numbers, the nullable boolean,
 * the chapter list and both enums are each written with a 0/1 presence flag first, and the reader
 * checks that flag before it reads a value. Extension functions at the end derive cast stream
 * values from videoContentType, and live content gets a live stream type.
 */
package com.prinoza.android.tveapps.core.domain.model.player

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.cast.MediaInfo
import com.prinoza.android.tveapps.core.domain.mapper.DEFAULT_END_CREDITS_DURATION
import com.prinoza.android.tveapps.core.domain.mapper.DEFAULT_START_CREDITS_DURATION
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.FastChannelType
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Second
import graphql.core.model.VideoType

/**
 * Every parameter has a default, so VideoDetails() yields a blank instance with zero durations and
 * VOD content. channelName, channelLogo and isNew are var, and as primary-constructor properties
 * they take part in the generated equals, hashCode and copy, so changing one after construction
 * changes equality.
 */
data class VideoDetails(
    val id: String = "",
    val programId: String = "",
    val title: String = "",
    val logo: String = "",
    val seasonAndEpisode: String = "",
    val showName: String = "",
    val episodeName: String = "",
    val duration: Second = Second.zero,
    val defaultStartCreditsDuration: Second = DEFAULT_START_CREDITS_DURATION,
    val defaultEndCreditsDuration: Second = DEFAULT_END_CREDITS_DURATION,
    val progressPosition: Second = Second.zero,
    val percentageProgress: PercentProgress = PercentProgress(0),
    val isLongForm: Boolean = false,
    val isBehindWall: Boolean = false,
    val restrictionId: Int? = 0,
    val rating: String = "",
    val genres: String = "",
    val genresList: List<String> = emptyList(),
    val info: String = "",
    val description: String = "",
    val airDate: Long = 0,
    val amazonA9Genres: List<String> = emptyList(),
    val network: String = "",
    val endCreditsStartTime: Second = Second.zero,
    val previewImageUrl: String = "",
    val publicUrl: String? = "",
    val videoContentType: VideoContentType = VideoContentType.VOD,
    val episodeNumber: Int? = 0,
    val seasonNumber: Int? = 0,
    val chapters: List<Chapter>? = null,
    val type:VideoType? = null,
    val daysSincePremiere: Int? = 0,
    val daysSinceAvailable: Int? = 0,
    val pplId: String? = null,
    val startDate: Millisecond? = null,
    val endDate: Millisecond? = null,
    val upNextStartDate: Millisecond? = null,
    val upNextEndDate: Millisecond? = null,
    val upNextShowName: String = "",
    val analyticsMediaTitle: String = "",
    val analyticsVideoCategory: String = "",
    val isFastFollow: Boolean = false,
    val supplierName: String? = null,
    val playListName: String? = null,    val isPlayListMyList: Boolean = false,
    val supportAudioDescription: Boolean = false,
    val isClosedCaption: Boolean? = true,
    val seriesId: String? = null,
    val sponsorName: String = "",
    val isFastChannel: Boolean = false,
    val fastChannelType: FastChannelType? = null,
    var channelName: String? = null,    var channelLogo: String? = null,
    var isNew: Boolean = false
) : Parcelable {

    // Reads values by position only, so a read that is missing, added or moved here but not in
    // writeToParcel shifts every later field. Each non-null String or Second is read with !!, so a
    // parcel holding null in one of those slots throws NullPointerException instead of falling
    // back to the default.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<Second>(VideoDetails::class.java.classLoader)!!,
        parcel.readParcelable<Second>(VideoDetails::class.java.classLoader)!!,        parcel.readParcelable<Second>(VideoDetails::class.java.classLoader)!!,        parcel.readParcelable<Second>(VideoDetails::class.java.classLoader)!!,
        PercentProgress.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.createStringArrayList()!!,
        parcel.readString()!!,
        parcel.readParcelable<Second>(VideoDetails::class.java.classLoader)!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readParcelable<VideoContentType>(VideoDetails::class.java.classLoader)!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            // Flag 1 is followed by a count and then that many Chapters written in place. For
            // example, two chapters arrive as 1, 2, chapter, chapter, and an empty list arrives as
            // 1, 0 and comes back as an empty list rather than null.
            arrayListOf<Chapter>().apply {
                repeat(parcel.readInt()) {
                    add(Chapter.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) null else VideoType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(VideoDetails::class.java.classLoader),
        parcel.readParcelable(VideoDetails::class.java.classLoader),
        parcel.readParcelable(VideoDetails::class.java.classLoader),
        parcel.readParcelable(VideoDetails::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,        if (parcel.readInt() == 0) null else parcel.readInt() != 0,        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        if (parcel.readInt() != 0) FastChannelType.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    // Writes fields in primary-constructor order. Each nullable primitive is written as a flag and
    // then the value: a null restrictionId writes 0, while a restrictionId of 5 writes 1 and then
    // 5. This is why the constructor reads an Int, then reads a second Int only when the first is
    // not 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(programId)
        parcel.writeString(title)
        parcel.writeString(logo)
        parcel.writeString(seasonAndEpisode)
        parcel.writeString(showName)
        parcel.writeString(episodeName)
        parcel.writeParcelable(duration, flags)
        parcel.writeParcelable(defaultStartCreditsDuration, flags)
        parcel.writeParcelable(defaultEndCreditsDuration, flags)
        parcel.writeParcelable(progressPosition, flags)
        // Written directly instead of through writeParcelable, so no class-name header goes into
        // the parcel. The constructor must therefore read it with PercentProgress.CREATOR and not
        // with readParcelable.
        percentageProgress.writeToParcel(parcel, flags)
        parcel.writeInt(if (isLongForm) 1 else 0)
        parcel.writeInt(if (isBehindWall) 1 else 0)
        if (restrictionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(restrictionId)
        }
        parcel.writeString(rating)
        parcel.writeString(genres)
        // writeStringList on a non-null list pairs with createStringArrayList, which returns a new
        // ArrayList with the same strings.
        parcel.writeStringList(genresList)
        parcel.writeString(info)
        parcel.writeString(description)
        parcel.writeLong(airDate)
        parcel.writeStringList(amazonA9Genres)
        parcel.writeString(network)
        parcel.writeParcelable(endCreditsStartTime, flags)
        parcel.writeString(previewImageUrl)
        parcel.writeString(publicUrl)
        parcel.writeParcelable(videoContentType, flags)
        if (episodeNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(episodeNumber)
        }
        if (seasonNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(seasonNumber)
        }
        // chapters is a val, so the smart cast after the null check lets size and forEach be used
        // without !!. Each Chapter writes its own fields inline, with no class name, to match
        // Chapter.CREATOR on the reading side.
        if (chapters == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(chapters.size)
            chapters.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // The enum is stored by constant name and read back with VideoType.valueOf. A name that
        // has no matching constant in the reading process makes valueOf throw
        // IllegalArgumentException.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (daysSincePremiere == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysSincePremiere)
        }
        if (daysSinceAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysSinceAvailable)
        }
        parcel.writeString(pplId)
        // These four Millisecond values may be null. writeParcelable records null as a missing
        // class name, and the constructor reads them with readParcelable without !!, so null comes
        // back as null.
        parcel.writeParcelable(startDate, flags)
        parcel.writeParcelable(endDate, flags)
        parcel.writeParcelable(upNextStartDate, flags)
        parcel.writeParcelable(upNextEndDate, flags)
        parcel.writeString(upNextShowName)
        parcel.writeString(analyticsMediaTitle)
        parcel.writeString(analyticsVideoCategory)
        parcel.writeInt(if (isFastFollow) 1 else 0)
        parcel.writeString(supplierName)
        parcel.writeString(playListName)
        parcel.writeInt(if (isPlayListMyList) 1 else 0)
        parcel.writeInt(if (supportAudioDescription) 1 else 0)
        // Stored as three states: null writes 0, true writes 1 then 1, and false writes 1 then 0.
        // The reader turns the second Int back into a Boolean only when the flag is non-zero.
        if (isClosedCaption == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isClosedCaption) 1 else 0)
        }
        parcel.writeString(seriesId)
        parcel.writeString(sponsorName)
        parcel.writeInt(if (isFastChannel) 1 else 0)
        // Stored by name like type, and read back with FastChannelType.valueOf. Here the reader
        // tests the flag with != 0 where other fields use == 0, but both read the same layout.
        if (fastChannelType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(fastChannelType.name)
        }
        parcel.writeString(channelName)
        parcel.writeString(channelLogo)
        parcel.writeInt(if (isNew) 1 else 0)
    }

    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int = 0

    // Android looks up a Parcelable's creator through a static field named CREATOR, and naming the
    // companion object CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<VideoDetails> {
        override fun createFromParcel(parcel: Parcel): VideoDetails {
            return VideoDetails(parcel)
        }

        /**
         * Every slot starts as null and is filled by the caller after the array is created.
         */
        override fun newArray(size: Int): Array<VideoDetails?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Only the LIVE content type counts as live, so VOD and any other type take the non-live branches
 * in contentId, streamType and streamDuration.
 */
fun VideoDetails.isLiveTv(): Boolean = videoContentType == VideoContentType.LIVE

/** The id a cast receiver loads: live TV has no video id, so it goes by the live type. */
fun VideoDetails.contentId(): String = if (isLiveTv()) VideoContentType.LIVE.type else id

/**
 * Live content is reported to the cast MediaInfo as a live stream, and everything else as a
 * buffered stream of finite length.
 */
fun VideoDetails.streamType(): Int =
    if (isLiveTv()) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED

/** In milliseconds; a live stream has no known length. */
fun VideoDetails.streamDuration(): Long =
    if (isLiveTv()) MediaInfo.UNKNOWN_DURATION else duration.value * 1000
