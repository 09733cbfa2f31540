/*
 * Models a channel with its current and next programme as an Android Parcelable. Channel writes
 * and reads its own fields by hand, while the nested programme and time-slot classes use
 * @Parcelize. writeToParcel and createFromParcel share one field order, so any change to one must
 * be mirrored in the other.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Second
import kotlinx.parcelize.Parcelize

data class Channel(
    val id: String,
    val logo: String,
    val videoUrl: String?,
    val type: SourceType,
    val slug: String,
    val epgUrl: String?,
    val title: String,
    val source: FastChannelType?,
    val navigationType: OnNowNavigationType,
    val onNow: ScheduleProgram?,
    val onNext: ScheduleProgram?
) : Parcelable {
    /**
     * Common shape of a schedule entry; the subclasses differ only in that episodeTitle is
     * non-null for ScheduleProgramLinear and nullable for ScheduleProgramFast.
     */
    sealed class ScheduleProgram: Parcelable {
        abstract val description: String
        abstract val episodeNumber: Int
        abstract val episodeTitle: String?
        abstract val programId: String
        abstract val rating: String
        abstract val seasonNumber: Int
        abstract val subtitle: String
        abstract val time: String
        abstract val timeSlot: TimeSlot
        abstract val title: String
        abstract val isNew: Boolean
    }

    @Parcelize
    data class ScheduleProgramLinear(
        override val description: String,
        override val episodeNumber: Int,
        override val subtitle: String,
        override val rating: String,
        override val seasonNumber: Int,
        override val timeSlot: TimeSlot,
        override val title: String,
        override val episodeTitle: String,
        override val time: String,
        override val isNew: Boolean,
        override val programId: String
    ) : ScheduleProgram()

    @Parcelize
    data class ScheduleProgramFast(
        override val description: String,
        override val episodeNumber: Int,
        override val subtitle: String,
        override val rating: String,
        override val seasonNumber: Int,
        override val timeSlot: TimeSlot,
        override val title: String,
        override val episodeTitle: String?,
        override val time: String,
        override val isNew: Boolean,
        override val programId: String
    ) : ScheduleProgram()

    @Parcelize
    data class TimeSlot(
        val startTime: Millisecond,
        val endTime: Millisecond,
        val duration: Second
    ) : Parcelable

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(logo)
        dest.writeString(videoUrl)
        // The enum is stored by its name, so renaming a SourceType constant makes parcels written
        // earlier fail in valueOf when read.
        dest.writeString(type.name)
        dest.writeString(slug)
        dest.writeString(epgUrl)
        dest.writeString(title)
        // Presence flag precedes the optional source name
        if (source == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(source.name)
        }
        // Written without a class tag, so the reader must call OnNowNavigationType.CREATOR
        // directly at this same position.
        navigationType.writeToParcel(dest, flags)
        // writeParcelable records the concrete class ahead of the data, so a null, linear or fast
        // programme comes back as the same subclass.
        dest.writeParcelable(onNow, flags)
        dest.writeParcelable(onNext, flags)
    }

    companion object CREATOR : Parcelable.Creator<Channel> {
        override fun createFromParcel(parcel: Parcel): Channel {
            val id = parcel.readString()
            val logo = parcel.readString()
            val videoUrl = parcel.readString()
            // A null name fails the assertion, and a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            val type = SourceType.valueOf(parcel.readString()!!)
            val slug = parcel.readString()
            val epgUrl = parcel.readString()
            val title = parcel.readString()
            // A 0 flag means no source; any other value reads the following name, matching the
            // flag written in writeToParcel.
            val source = if (parcel.readInt() == 0) null else FastChannelType.valueOf(parcel.readString()!!)
            val navigationType = OnNowNavigationType.CREATOR.createFromParcel(parcel)
            // The class loader lets the recorded subclass name of the programme be resolved.
            val onNow = parcel.readParcelable<ScheduleProgram?>(Channel::class.java.classLoader)
            val onNext = parcel.readParcelable<ScheduleProgram?>(Channel::class.java.classLoader)
            // Non-null properties are asserted here, so a parcel holding null for id, logo, slug
            // or title throws NullPointerException instead of building a Channel.
            return Channel(
                id = id!!,
                logo = logo!!,
                videoUrl = videoUrl,
                type = type,
                slug = slug!!,
                epgUrl = epgUrl,
                title = title!!,
                source = source,
                navigationType = navigationType,
                onNow = onNow,
                onNext = onNext
            )
        }

        override fun newArray(size: Int): Array<Channel?> {
            return arrayOfNulls(size)
        }
    }
}
