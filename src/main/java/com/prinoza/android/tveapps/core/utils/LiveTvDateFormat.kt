/*
 * Formats epoch-millisecond timestamps as a clock time, with overloads for the Second and
 * Millisecond types. Also checks whether a timestamp falls in the seven days before or after the
 * current time.
 */
package com.prinoza.android.tveapps.core.utils

import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Second

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

private const val LIVE_TV_TIME_PATTERN = "h:mm a"
fun Long.toLiveTimeFormat(): String {
    // A new formatter is built on each call, using the device's locale and default time zone.
    val simpleDateFormat = SimpleDateFormat(LIVE_TV_TIME_PATTERN, Locale.getDefault())
    return simpleDateFormat.format(Date(this))
}
fun Second.toLiveTimeFormat(): String = toMillis().toLiveTimeFormat()

fun Millisecond.toLiveTimeFormat(): String = value.toLiveTimeFormat()

fun Long.isWithinLast7Days(): Boolean {
    val currentTime = System.currentTimeMillis()
    val sevenDaysAgo = currentTime - TimeUnit.DAYS.toMillis(7)
    // Both ends are inclusive, and any future time returns false.
    return this in sevenDaysAgo..currentTime
}

fun Long.isInNext7Days(): Boolean {
    val currentTime = System.currentTimeMillis()
    val sevenDaysLater = currentTime + TimeUnit.DAYS.toMillis(7)
    // Both ends are inclusive, and any past time returns false.
    return this in currentTime..sevenDaysLater
}
