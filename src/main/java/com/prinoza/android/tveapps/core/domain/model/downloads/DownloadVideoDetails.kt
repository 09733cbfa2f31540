/*
 * Carries the metadata for one downloaded video and flattens it into an Android Parcel so it can
 * be passed between components or processes. writeToParcel emits every field in a fixed sequence,
 * and CREATOR.createFromParcel reads them back in exactly that sequence, so the two methods must
 * always be edited together; a reordered, added or dropped field on one side shifts every later
 * read. Nullable Ints, the chapter list and the type enum are each preceded by an Int flag, 1 for
 * present and 0 for null. Nested DownloadPercentProgress and DownloadChapter values write
 * themselves inline into the same parcel.
 */
package com.prinoza.android.tveapps.core.domain.model.downloads

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so DownloadVideoDetails() is valid; note that the nullable Ints
 * default to 0 rather than null, so a default instance writes the present flag followed by 0 for
 * each of them.
 */
data class DownloadVideoDetails(
    val id: String = "",
    val programId: String = "",
    val title: String = "",
    val logo: String = "",
    val seasonAndEpisode: String = "",
    val showName: String = "",
    val episodeName: String = "",
    val duration: Long = 0L,
    val progressPosition: Long = 0L,
    val percentageProgress: DownloadPercentProgress = DownloadPercentProgress(0),
    val isLongForm: Boolean = false,
    val isBehindWall: Boolean = false,
    val restrictionId: Int? = 0,
    val rating: String = "",
    val genres: String = "",
    val genresList: List<String> = emptyList(),
    val info: String = "",
    val description: String = "",
    val airDate: Long = 0L,
    val amazonA9Genres: List<String> = emptyList(),
    val network: String = "",
    val endCreditsStartTime: Long = 0L,
    val placeholderImageUrl: String = "",
    val previewImageUrl: String = "",
    val publicUrl: String? = "",
    val videoContentType: DownloadVideoContentType = DownloadVideoContentType.VOD,
    val episodeNumber: Int? = 0,
    val seasonNumber: Int? = 0,
    val chapters: List<DownloadChapter>? = null,
    val type: DownloadVideoType? = null,
    val daysSincePremiere: Int? = 0,
    val daysSinceAvailable: Int? = 0,
    val pplId: String? = null,
    val analyticsMediaTitle: String = "",
    val analyticsVideoCategory: String = "",
    val isFastFollow: Boolean = false,
    val supplierName: String? = null,
    val playListName: String? = null,
    val isPlayListMyList: Boolean = false,
    val supportAudioDescription: Boolean = false,
    val seriesId: String? = null,
) : Parcelable {
    // Returning 0 tells the Parcelable machinery that no special contents such as file descriptors
    // are included.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(programId)
        parcel.writeString(title)
        parcel.writeString(logo)
        parcel.writeString(seasonAndEpisode)
        parcel.writeString(showName)
        parcel.writeString(episodeName)
        parcel.writeLong(duration)
        parcel.writeLong(progressPosition)
        // Written inline with no length prefix and read back at the same position by
        // DownloadPercentProgress.CREATOR, so that type's own write and read must consume the same
        // number of values.
        percentageProgress.writeToParcel(parcel, flags)
        // Booleans are stored as Int 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isLongForm) 1 else 0)
        parcel.writeInt(if (isBehindWall) 1 else 0)
        // Flag then value: restrictionId = 5 writes 1 then 5, while null writes only 0, so the
        // reader must check the flag before reading the value.
        if (restrictionId != null) {
            parcel.writeInt(1)
            parcel.writeInt(restrictionId)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(rating)
        parcel.writeString(genres)
        // Read back with createStringArrayList followed by !!, so this relies on the list being
        // non-null, which the non-nullable property type guarantees.
        parcel.writeStringList(genresList)
        parcel.writeString(info)
        parcel.writeString(description)
        parcel.writeLong(airDate)
        parcel.writeStringList(amazonA9Genres)
        parcel.writeString(network)
        parcel.writeLong(endCreditsStartTime)
        parcel.writeString(placeholderImageUrl)
        parcel.writeString(previewImageUrl)
        // Nullable strings need no flag because writeString accepts null and readString returns
        // it.
        parcel.writeString(publicUrl)
        // The enum is stored by its constant name; renaming a constant makes valueOf on the read
        // side throw IllegalArgumentException for parcels written before the rename.
        parcel.writeString(videoContentType.name)
        if (episodeNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(episodeNumber)
        } else {
            parcel.writeInt(0)
        }
        if (seasonNumber != null) {
            parcel.writeInt(1)
            parcel.writeInt(seasonNumber)
        } else {
            parcel.writeInt(0)
        }
        // Layout is flag, count, then each chapter inline: two chapters write 1, 2, chapter0,
        // chapter1; an empty list writes 1, 0 and comes back as an empty list, which stays
        // distinct from null (a single 0).
        if (chapters != null) {
            parcel.writeInt(1)
            parcel.writeInt(chapters.size)
            chapters.forEach {
                it.writeToParcel(parcel, flags)
            }
        } else {
            parcel.writeInt(0)
        }

        // Same flag-then-name scheme as videoContentType, with a leading flag because type may be
        // null.
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        if (daysSincePremiere != null) {
            parcel.writeInt(1)
            parcel.writeInt(daysSincePremiere)
        } else {
            parcel.writeInt(0)
        }
        if (daysSinceAvailable != null) {
            parcel.writeInt(1)
            parcel.writeInt(daysSinceAvailable)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(pplId)
        parcel.writeString(analyticsMediaTitle)
        parcel.writeString(analyticsVideoCategory)
        parcel.writeInt(if (isFastFollow) 1 else 0)
        parcel.writeString(supplierName)
        parcel.writeString(playListName)
        parcel.writeInt(if (isPlayListMyList) 1 else 0)
        parcel.writeInt(if (supportAudioDescription) 1 else 0)
        parcel.writeString(seriesId)
    }

    // Naming the companion object CREATOR exposes it as the static CREATOR field that Android
    // looks up to rebuild instances of a Parcelable class.
    companion object CREATOR : Parcelable.Creator<DownloadVideoDetails> {
        override fun createFromParcel(parcel: Parcel): DownloadVideoDetails {
            // The !! asserts the non-nullable strings were written as non-null; a read that is out
            // of step with the write sequence can also surface here as a NullPointerException.
            val id = parcel.readString()!!
            val programId = parcel.readString()!!
            val title = parcel.readString()!!
            val logo = parcel.readString()!!
            val seasonAndEpisode = parcel.readString()!!
            val showName = parcel.readString()!!
            val episodeName = parcel.readString()!!
            val duration = parcel.readLong()
            val progressPosition = parcel.readLong()
            val percentageProgress = DownloadPercentProgress.CREATOR.createFromParcel(parcel)
            val isLongForm = parcel.readInt() != 0
            val isBehindWall = parcel.readInt() != 0
            // The flag read in the condition runs before the value read in the branch, matching
            // the write order; a 0 flag consumes one Int and yields null.
            val restrictionId = if (parcel.readInt() != 0) parcel.readInt() else null
            val rating = parcel.readString()!!
            val genres = parcel.readString()!!
            val genresList =
                parcel.createStringArrayList()!!
            val info = parcel.readString()!!
            val description = parcel.readString()!!
            val airDate = parcel.readLong()
            val amazonA9Genres =
                parcel.createStringArrayList()!!
            val network = parcel.readString()!!
            val endCreditsStartTime = parcel.readLong()
            val placeholderImageUrl = parcel.readString()!!
            val previewImageUrl = parcel.readString()!!
            val publicUrl = parcel.readString()
            // Throws IllegalArgumentException if the stored name matches no constant of
            // DownloadVideoContentType.
            val videoContentType = DownloadVideoContentType.valueOf(parcel.readString()!!)
            val episodeNumber = if (parcel.readInt() != 0) parcel.readInt() else null
            val seasonNumber = if (parcel.readInt() != 0) parcel.readInt() else null
            // Built as a mutable list while reading and then handed to the constructor as List; it
            // stays null when the flag is 0.
            var chapters: MutableList<DownloadChapter>? = null
            val isChaptersNotNull = parcel.readInt() != 0
            if (isChaptersNotNull) {
                val length = parcel.readInt()
                chapters = mutableListOf<DownloadChapter>()
                // Reads exactly the count that was written; a count of 0 runs no iterations and
                // leaves an empty list.
                for (i in 0 until length) {
                    chapters.add(DownloadChapter.CREATOR.createFromParcel(parcel))
                }
            }
            // The name string is read only when the flag is set, matching the branch in
            // writeToParcel.
            val type = if (parcel.readInt() != 0) DownloadVideoType.valueOf(parcel.readString()!!) else null
            val daysSincePremiere =
                if (parcel.readInt() != 0) parcel.readInt() else null
            val daysSinceAvailable =
                if (parcel.readInt() != 0) parcel.readInt() else null
            val pplId = parcel.readString()
            val analyticsMediaTitle = parcel.readString()!!
            val analyticsVideoCategory = parcel.readString()!!
            val isFastFollow = parcel.readInt() != 0
            val supplierName = parcel.readString()
            val playListName = parcel.readString()
            val isPlayListMyList = parcel.readInt() != 0
            val supportAudioDescription = parcel.readInt() != 0
            val seriesId = parcel.readString()
            // Arguments are positional, so their order must match the constructor declaration;
            // swapping two adjacent String or Long values would still compile but silently assign
            // them to the wrong properties.
            return DownloadVideoDetails(
                id,
                programId,
                title,
                logo,
                seasonAndEpisode,
                showName,
                episodeName,
                duration,
                progressPosition,
                percentageProgress,
                isLongForm,
                isBehindWall,
                restrictionId,
                rating,
                genres,
                genresList,
                info,
                description,
                airDate,
                amazonA9Genres,
                network,
                endCreditsStartTime,
                placeholderImageUrl,
                previewImageUrl,
                publicUrl,
                videoContentType,
                episodeNumber,
                seasonNumber,
                chapters,
                type,
                daysSincePremiere,
                daysSinceAvailable,
                pplId,
                analyticsMediaTitle,
                analyticsVideoCategory,
                isFastFollow,
                supplierName,
                playListName,
                isPlayListMyList,
                supportAudioDescription,
                seriesId,
            )
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires for
         * typed array reads.
         */
        override fun newArray(size: Int): Array<DownloadVideoDetails?> {
            return arrayOfNulls(size)
        }
    }
}
