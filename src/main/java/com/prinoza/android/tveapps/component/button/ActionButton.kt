/*
 * Defines a sealed set of action-button models that can travel through an Android Parcel, for
 * example in a Bundle or saved state. Each variant writes its fields in a fixed order in
 * writeToParcel, and its CREATOR reads them back in that same order. Data-class variants carry
 * text or a download state. Object variants carry no data: they write a single placeholder int and
 * return the same singleton when read.
 */
package com.prinoza.android.tveapps.component.button

import android.os.Parcel
import android.os.Parcelable
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.component.button.downloads.DownloadView

/**
 * Sealed, so every variant is declared here. The framework finds the static CREATOR on the
 * concrete runtime class, so each subclass must expose its own CREATOR.
 */
sealed class ActionButton : Parcelable {

    /**
     * Holds a single optional string, so a null value is valid state.
     */
    data class InfoButton(
        val additionalText: String? = null
    ) : ActionButton() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null and readString gives null back, so a null additionalText
            // round-trips unchanged.
            parcel.writeString(additionalText)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InfoButton> = object : Parcelable.Creator<InfoButton> {
                override fun createFromParcel(parcel: Parcel): InfoButton = InfoButton(parcel.readString())
                override fun newArray(size: Int): Array<InfoButton?> = arrayOfNulls(size)
            }
        }
    }

    data class DownloadButton(
        val state: DownloadView.State = DownloadView.State.Initial
    ) : ActionButton() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The cast needs the runtime state object to implement Parcelable, otherwise it throws
            // ClassCastException. writeParcelable also records the state's class name, so the
            // reader can pick the matching creator.
            parcel.writeParcelable(state as Parcelable, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DownloadButton> {
            /**
             * DownloadButton's class loader resolves the recorded state class. The result is cast
             * back to DownloadView.State, and that cast fails if the parcel holds something else.
             */
            override fun createFromParcel(parcel: Parcel): DownloadButton = DownloadButton(
                parcel.readParcelable<Parcelable>(DownloadButton::class.java.classLoader) as DownloadView.State
            )

            override fun newArray(size: Int): Array<DownloadButton?> = arrayOfNulls(size)
        }
    }

    /**
     * text1 is required, while text2 and its colour are optional. The colour defaults to the
     * gray100 value from Colors.
     */
    data class PlayButton(
        val text1: String,
        val text2: String? = null,
        val text2Color: ULong = Colors.gray100.value
    ) : ActionButton() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text1)
            parcel.writeString(text2)
            // Converting ULong to Long keeps the bits unchanged. A colour above Long.MAX_VALUE,
            // such as 2^63, is written as Long.MIN_VALUE, and toULong on read turns it back into
            // 2^63.
            parcel.writeLong(text2Color.toLong())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<PlayButton> {
            /**
             * The reads must follow the write order text1, text2, colour. The !! throws if the
             * first string comes back null, which writeToParcel cannot produce because text1 is
             * non-null.
             */
            override fun createFromParcel(parcel: Parcel): PlayButton = PlayButton(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readLong().toULong()
            )

            override fun newArray(size: Int): Array<PlayButton?> = arrayOfNulls(size)
        }
    }

    data class ReplayButton(
        val text: String,
    ) : ActionButton() {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ReplayButton> {
            /**
             * Reads the one non-null string that writeToParcel wrote; the !! relies on that.
             */
            override fun createFromParcel(parcel: Parcel): ReplayButton = ReplayButton(parcel.readString()!!)
            override fun newArray(size: Int): Array<ReplayButton?> = arrayOfNulls(size)
        }
    }

    /**
     * An object with no state. The parcel still carries one int, so reads and writes use the same
     * amount of data.
     */
    object ChannelGuideButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The value 1 is a placeholder, and the reader never checks it.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelGuideButton> = object : Parcelable.Creator<ChannelGuideButton> {
            override fun createFromParcel(parcel: Parcel): ChannelGuideButton {
                // Reads the placeholder only to move the parcel past it. Returning the singleton
                // keeps identity, so === and when-branches on the object still match after
                // unparceling.
                parcel.readInt()
                return ChannelGuideButton
            }

            override fun newArray(size: Int): Array<ChannelGuideButton?> = arrayOfNulls(size)
        }
    }

    /**
     * Follows the same one-int placeholder layout as ChannelGuideButton. Changing the write
     * without changing createFromParcel would shift every later read from the same parcel.
     */
    object HubButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<HubButton> = object : Parcelable.Creator<HubButton> {
            override fun createFromParcel(parcel: Parcel): HubButton {
                parcel.readInt()
                return HubButton
            }

            override fun newArray(size: Int): Array<HubButton?> = arrayOfNulls(size)
        }
    }

    /**
     * Also stateless; any ChannelButton read back is the one shared instance.
     */
    object ChannelButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ChannelButton> = object : Parcelable.Creator<ChannelButton> {
            override fun createFromParcel(parcel: Parcel): ChannelButton {
                parcel.readInt()
                return ChannelButton
            }

            override fun newArray(size: Int): Array<ChannelButton?> = arrayOfNulls(size)
        }
    }

    /**
     * Profile and SignIn keep no data, so there is nothing to restore beyond the placeholder.
     */
    object Profile : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Profile> = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                parcel.readInt()
                return Profile
            }

            override fun newArray(size: Int): Array<Profile?> = arrayOfNulls(size)
        }
    }

    object SignIn : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SignIn> = object : Parcelable.Creator<SignIn> {
            override fun createFromParcel(parcel: Parcel): SignIn {
                parcel.readInt()
                return SignIn
            }

            override fun newArray(size: Int): Array<SignIn?> = arrayOfNulls(size)
        }
    }

    /**
     * Stateless. The placeholder int must stay paired with the readInt in createFromParcel.
     */
    object CollectionButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<CollectionButton> = object : Parcelable.Creator<CollectionButton> {
            override fun createFromParcel(parcel: Parcel): CollectionButton {
                parcel.readInt()
                return CollectionButton
            }

            override fun newArray(size: Int): Array<CollectionButton?> = arrayOfNulls(size)
        }
    }

    /**
     * RemoveButton and AddButton use the same placeholder layout and are told apart only by which
     * CREATOR runs.
     */
    object RemoveButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<RemoveButton> = object : Parcelable.Creator<RemoveButton> {
            override fun createFromParcel(parcel: Parcel): RemoveButton {
                parcel.readInt()
                return RemoveButton
            }

            override fun newArray(size: Int): Array<RemoveButton?> = arrayOfNulls(size)
        }
    }

    object AddButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AddButton> = object : Parcelable.Creator<AddButton> {
            override fun createFromParcel(parcel: Parcel): AddButton {
                parcel.readInt()
                return AddButton
            }

            override fun newArray(size: Int): Array<AddButton?> = arrayOfNulls(size)
        }
    }

    /**
     * The last stateless variant. Its CREATOR reads the placeholder and returns the singleton,
     * like the others.
     */
    object EmailButton : ActionButton() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmailButton> = object : Parcelable.Creator<EmailButton> {
            override fun createFromParcel(parcel: Parcel): EmailButton {
                parcel.readInt()
                return EmailButton
            }

            override fun newArray(size: Int): Array<EmailButton?> = arrayOfNulls(size)
        }
    }
}
