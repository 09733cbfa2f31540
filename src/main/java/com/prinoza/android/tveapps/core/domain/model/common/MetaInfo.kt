/*
 * Holds the display and playback metadata for one video asset and moves it across Android process
 * or component boundaries by hand-written Parcelable code. writeToParcel and the Parcel
 * constructor must read and write fields in exactly the same order. Each nullable enum, Boolean,
 * Long or SponsorLogo is written as an int presence flag (1 or 0), followed by its value only when
 * the flag is 1. A few derived properties (uniqueId, preview, My List membership, genre text) are
 * computed from the stored fields rather than stored.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.model.Millisecond

data class MetaInfo(
    val videoId: String?,
    val title: String,
    val showName: String,
    val episode: String,
    val info: String,
    val genres: String,
    val contentType: ContentType?,
    val extraContentType: ContentType? = null,
    val assetId: String,
    val extraAssetId: String? = null,
    val genresList: List<String> = emptyList(),
    val topic: String? = null,
    val isBehindWall: Boolean,
    val playListName: String? = null,
    val episodeNumber: String? = null,
    val seasonNumber: String? = null,
    val videoDuration: Millisecond? = null,
    val slug: String? = null,
    val sponsoredLogo: SponsorLogo? = null,
    val isLongForm: Boolean,
    val featuredMvpdProviderId: String? = null,
    val seriesId: String? = null,
    val isComplete: Boolean = false,
    val extraTitle: String? = null,
    val isDirectPlayEnabled: Boolean? = null,
    val isContinuouslyPlayEnabled: Boolean? = null,
    val network: String? = null,
    val tabTopic: String? = null,
    val extraBehindWall: Boolean? = null,
    val airDate: Long? = null,
    val expiryDate: Long? = null,
) : Parcelable {

    /**
     * Uses Kotlin string concatenation, so "v1" + "a9" gives "v1a9", and a null videoId yields
     * "null" + assetId. It is computed once on first access.
     */
    val uniqueId: String by lazy { videoId + assetId }

    /**
     * A null videoDuration never counts as a preview; only a duration equal to Millisecond.zero
     * does.
     */
    val isPreview
        get() = videoDuration == Millisecond.zero

    /**
     * Exact, case-sensitive comparison with the MY_LIST constant.
     */
    val isFromMyList
        get() = playListName == MY_LIST

    val genresString: String
        get() {
            // Falls through in order: genres, then genresList joined with ", " (["Drama","Comedy"]
            // gives "Drama, Comedy"), then topic unless it equals ALL_FILTER, then an empty
            // string. A step is skipped when takeIfNotEmpty yields null.
            return genres.takeIfNotEmpty()
                ?: genresList.joinToString().takeIfNotEmpty()
                ?: topic?.takeIf { it != ALL_FILTER }.orEmpty()
        }

    /**
     * Arguments must follow the writeToParcel sequence one for one. For each flagged field, the
     * readInt flag is consumed first, and the value is read only when the flag is nonzero. If the
     * order drifts, every later field is read from the wrong position. The !! reads assume the
     * writer never stored a null for non-null properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { ContentType.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }?.let { ContentType.valueOf(parcel.readString()!!) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MetaInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { SponsorLogo.CREATOR.createFromParcel(parcel) },
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() }
    ) {
    }

    /**
     * Any field added or reordered here must be mirrored in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoId)
        parcel.writeString(title)
        parcel.writeString(showName)
        parcel.writeString(episode)
        parcel.writeString(info)
        parcel.writeString(genres)
        parcel.writeInt(contentType?.let { 1 } ?: 0)
        // The enum is stored by name, so the reader's ContentType.valueOf throws if that constant
        // is renamed or removed.
        contentType?.let { parcel.writeString(contentType.name) }
        parcel.writeInt(extraContentType?.let { 1 } ?: 0)
        extraContentType?.let { parcel.writeString(extraContentType.name) }
        parcel.writeString(assetId)
        parcel.writeString(extraAssetId)
        parcel.writeStringList(genresList)
        parcel.writeString(topic)
        parcel.writeInt(if (isBehindWall) 1 else 0)
        parcel.writeString(playListName)
        parcel.writeString(episodeNumber)
        parcel.writeString(seasonNumber)
        // This is written with writeParcelable, so Millisecond must be Parcelable, and it is read
        // back with MetaInfo's class loader.
        parcel.writeParcelable(videoDuration, flags)
        parcel.writeString(slug)
        parcel.writeInt(sponsoredLogo?.let { 1 } ?: 0)
        // Delegates to SponsorLogo's own writer, which the reader pairs with SponsorLogo.CREATOR
        // after the presence flag.
        sponsoredLogo?.writeToParcel(parcel, flags)
        parcel.writeInt(if (isLongForm) 1 else 0)
        parcel.writeString(featuredMvpdProviderId)
        parcel.writeString(seriesId)
        parcel.writeInt(if (isComplete) 1 else 0)
        parcel.writeString(extraTitle)
        parcel.writeInt(isDirectPlayEnabled?.let { 1 } ?: 0)
        // Two ints are written: presence, then the value as 1 or 0, which keeps null distinct from
        // false.
        isDirectPlayEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(isContinuouslyPlayEnabled?.let { 1 } ?: 0)
        isContinuouslyPlayEnabled?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeString(network)
        parcel.writeString(tabTopic)
        parcel.writeInt(extraBehindWall?.let { 1 } ?: 0)
        extraBehindWall?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(airDate?.let { 1 } ?: 0)
        // Same presence scheme with a long payload; expiryDate below follows it too.
        airDate?.let { parcel.writeLong(it) }
        parcel.writeInt(expiryDate?.let { 1 } ?: 0)
        expiryDate?.let { parcel.writeLong(it) }
    }

    override fun describeContents() = 0

    companion object {
        /**
         * These are positional arguments for the first 24 parameters, with isBehindWall set to
         * true and seriesId set to "". The remaining parameters take their defaults.
         */
        val EMPTY = MetaInfo(
            null, "", "", "", "", "", null, null, "", null,
            emptyList(), null, true, null, null, null,
            null, null, null, false, null, "", false, null
        )
        private const val ALL_FILTER = "All"
        private const val MY_LIST = "My List"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MetaInfo> {
            override fun createFromParcel(parcel: Parcel) = MetaInfo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<MetaInfo>(size)
        }
    }

}
