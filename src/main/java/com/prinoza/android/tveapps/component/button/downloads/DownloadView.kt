/*
 * Models the states of a download control as a parcelable sealed hierarchy: four stateless
 * singletons parcelized by the plugin, and two states carrying a percent, Progress and Paused,
 * that share ProgressState's hand-written parcel format. ProgressState writes a kind tag and then
 * the percent, and its CREATOR reads them back in that order to rebuild the matching subclass.
 */
package com.prinoza.android.tveapps.component.button.downloads

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

class DownloadView {

    sealed class State : Parcelable {

        @Parcelize
        object Initial : State()

        @Parcelize
        object Pending : State()

        class Progress(percent: Int) : ProgressState(percent) {
            /**
             * Equality checks the type as well as the percent, so Progress(40) equals Progress(40)
             * but not Paused(40).
             */
            override fun equals(other: Any?): Boolean {
                return other is Progress && other.percent == percent
            }

            override fun hashCode(): Int {
                return percent.hashCode()
            }
        }

        class Paused(percent: Int) : ProgressState(percent) {
            override fun equals(other: Any?): Boolean {
                return other is Paused && other.percent == percent
            }

            override fun hashCode(): Int {
                return percent.hashCode()
            }
        }

        @Parcelize
        object Completed : State()

        @Parcelize
        object Error : State()

    }

    open class ProgressState(val percent: Int) : State() {

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The kind tag is written first: 1 for Progress, 2 for Paused, 0 for a plain
            // ProgressState.
            dest.writeInt(
                when (this) {
                    is State.Progress -> 1
                    is State.Paused -> 2
                    else -> 0
                }
            )
            dest.writeInt(percent)
        }

        companion object CREATOR : Parcelable.Creator<ProgressState> {
            override fun createFromParcel(parcel: Parcel): ProgressState {
                val kind = parcel.readInt()
                val percent = parcel.readInt()
                // Any tag other than 1 or 2 rebuilds a plain ProgressState with the read percent.
                return when (kind) {
                    1 -> State.Progress(percent)
                    2 -> State.Paused(percent)
                    else -> ProgressState(percent)
                }
            }

            override fun newArray(size: Int): Array<ProgressState?> {
                return arrayOfNulls(size)
            }
        }

    }

}
