package com.prinoza.android.tveapps.core.domain.model.common

import kotlin.ranges.coerceIn

/**
 * Null, or an empty title, description or time, means there is no metainfo.
 */
fun Channel.ScheduleProgram?.isMetainfoAvailable(): Boolean {
    return this != null &&
            title.isNotEmpty() &&
            description.isNotEmpty() &&
            time.isNotEmpty()
}

fun Channel.ScheduleProgram?.isDescriptionAvailable(): Boolean {
    return this != null &&
            description.isNotEmpty()
}

fun Channel.TimeSlot?.getProgressPercent(): Int? {
    if (this == null) return null

    val now = System.currentTimeMillis()
    val start = startTime
    val end = endTime

    // Before the start this gives 0, and at or after the end 100. For example, start 0, end 200
    // and now 50 give 25.
    if (now < start) {
        return 0
    } else if (now >= end) {
        return 100
    }

    val duration = end - start
    val elapsedTime = now - start

    return if (duration <= 0) {
        0
    } else {
        ((elapsedTime.toFloat() / duration) * 100).toInt().coerceIn(0, 100)
    }
}
