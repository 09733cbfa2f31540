package com.prinoza.android.tveapps.utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A whole number of seconds. rawValue and value are the same count.
 */
@Parcelize
data class Second(val rawValue: Long) : Comparable<Second>, Parcelable {
    val value: Long get() = rawValue

    override fun compareTo(other: Second) = rawValue.compareTo(other.rawValue)

    operator fun minus(other: Second) = Second(rawValue - other.rawValue)

    fun abs() = Second(kotlin.math.abs(rawValue))

    override fun toString() = rawValue.toString()

    companion object {
        @JvmField
        val Zero = Second(0)
        val zero get() = Zero
        val MAX_VALUE = Second(Long.MAX_VALUE)
    }
}

val Int.second: Second get() = Second(toLong())

/**
 * A missing count is zero seconds.
 */
val Long?.second: Second get() = Second(this ?: 0)

/**
 * Progress in [this, to): the start is inside, the end is not.
 */
infix fun Second.until(to: Second): OpenEndRange<Second> = this..<to

/** Fractional seconds are dropped. */
val Float.second: Second get() = Second(toLong())
