/*
 * Holds a percentage whose raw value may fall outside 0..100. The derived checks read it through
 * invoke(), which clamps it, while the raw Int is what gets parcelled.
 */
package com.prinoza.android.tveapps.core.domain.model

import android.os.Parcel
import android.os.Parcelable

data class PercentProgress(
    var value: Int = MIN_VALUE
) : Parcelable {

    val hasProgress: Boolean
        get() = invoke() > 0

    /**
     * Uses the clamped value, so a raw value of 150 also counts as complete.
     */
    fun isComplete(): Boolean = invoke() == MAX_VALUE

    // Value clamped to the MIN_VALUE..MAX_VALUE range
    operator fun invoke(): Int {
        return when {
            value > MAX_VALUE -> MAX_VALUE
            value < MIN_VALUE -> MIN_VALUE
            else -> value
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The unclamped value is written, and createFromParcel reads that single Int back.
        dest.writeInt(value)
    }

    companion object {
        const val MIN_VALUE = 0
        const val MAX_VALUE = 100

        @JvmField
        val CREATOR: Parcelable.Creator<PercentProgress> =
            object : Parcelable.Creator<PercentProgress> {
                override fun createFromParcel(parcel: Parcel): PercentProgress {
                    return PercentProgress(parcel.readInt())
                }

                override fun newArray(size: Int): Array<PercentProgress?> = arrayOfNulls(size)
            }
    }
}

/** The clamped progress as a fraction, 0f..1f. */
val PercentProgress.float: Float
    get() = invoke() / PercentProgress.MAX_VALUE.toFloat()
