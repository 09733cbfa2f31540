/*
 * Typed millisecond counts with ordering, arithmetic and parcelling; arithmetic follows Long, so
 * it wraps on overflow.
 */
package com.prinoza.android.tveapps.utils.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A whole number of milliseconds. rawValue and value are the same count.
 */
@Parcelize
data class Millisecond(val rawValue: Long) : Comparable<Millisecond>, Parcelable {
    val value: Long get() = rawValue

    override fun compareTo(other: Millisecond) = rawValue.compareTo(other.rawValue)

    operator fun plus(other: Millisecond) = Millisecond(rawValue + other.rawValue)

    operator fun minus(other: Millisecond) = Millisecond(rawValue - other.rawValue)

    /**
     * Truncates toward zero: 7 ms / 2 gives 3 ms; a divisor of zero throws ArithmeticException.
     */
    operator fun div(divisor: Int) = Millisecond(rawValue / divisor)

    override fun toString() = rawValue.toString()

    companion object {
        @JvmField
        val Zero = Millisecond(0)
        val zero get() = Zero
    }
}

val Long.millis: Millisecond get() = Millisecond(this)

/**
 * Lets a count come first, so 3 * 500.millis gives 1500 ms.
 */
operator fun Int.times(other: Millisecond) = Millisecond(this * other.rawValue)
