/*
 * Models kinds of playlist as a sealed hierarchy whose members are Parcelable. Dynamic is an open
 * class that PersonalRecommendation, Recommendation and MyList extend as singletons, while List
 * stands on its own. Every member writes a single int 1, and its Creator reads and discards it.
 * The parcel therefore carries no type tag, so the reader must already know which CREATOR to use.
 */
package com.prinoza.android.tveapps.core.domain.model.common

import android.os.Parcel
import android.os.Parcelable

sealed class PlaylistType : Parcelable {
    open class Dynamic : PlaylistType() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Placeholder int: its value carries no meaning, and the Creator only consumes it to
            // keep the parcel position aligned.
            dest.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Dynamic> = Creator()
        }

        class Creator : Parcelable.Creator<Dynamic> {
            override fun createFromParcel(src: Parcel): Dynamic {
                src.readInt()
                // Returns a fresh instance. Dynamic does not override equals, so two read-back
                // Dynamic values are never equal to each other.
                return Dynamic()
            }

            override fun newArray(size: Int): Array<Dynamic?> {
                return Array(size) { null }
            }
        }
    }

    object List : PlaylistType() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<List> = Creator()

        class Creator : Parcelable.Creator<List> {
            override fun createFromParcel(src: Parcel): List {
                src.readInt()
                // Returns the singleton, so identity checks and when branches on List still match
                // after a round trip.
                return List
            }

            override fun newArray(size: Int): Array<List?> {
                return Array(size) { null }
            }
        }
    }


    /**
     * As a data object it gets a readable toString and equality by type; the other singletons here
     * are plain objects.
     */
    data object PersonalRecommendation : Dynamic() {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalRecommendation> = Creator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<PersonalRecommendation> {
            override fun createFromParcel(src: Parcel): PersonalRecommendation {
                src.readInt()
                return PersonalRecommendation
            }

            override fun newArray(size: Int): Array<PersonalRecommendation?> {
                return Array(size) { null }
            }
        }
    }

    /**
     * Like MyList, a Dynamic singleton whose Creator hands back the same object after discarding
     * the placeholder int.
     */
    object Recommendation : Dynamic() {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommendation> = Creator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<Recommendation> {
            override fun createFromParcel(src: Parcel): Recommendation {
                src.readInt()
                return Recommendation
            }

            override fun newArray(size: Int): Array<Recommendation?> {
                return Array(size) { null }
            }
        }
    }

    object MyList : Dynamic() {
        @JvmField
        val CREATOR: Parcelable.Creator<MyList> = Creator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        class Creator : Parcelable.Creator<MyList> {
            override fun createFromParcel(src: Parcel): MyList {
                src.readInt()
                return MyList
            }

            override fun newArray(size: Int): Array<MyList?> {
                return Array(size) { null }
            }
        }
    }
}
