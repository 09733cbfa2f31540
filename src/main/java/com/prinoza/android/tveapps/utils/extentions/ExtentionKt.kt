/*
 * Shared helpers for truncated percentage math on nullable Longs and Second values, and letN
 * combinators that run a callback only when every argument is non-null. Also covers timing a
 * suspend block with a log line, parsing a URI query into a map, and converting between
 * Millisecond, Second and Minute.
 */
package com.prinoza.android.tveapps.utils.extentions

import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.Minute
import com.prinoza.android.tveapps.utils.model.Second
import java.net.URI
import kotlin.time.TimeSource
import timber.log.Timber

inline fun <reified T> Any.castTo() = this as T

/**
 * Integer percent of this over value, truncated, so 25 of 200 gives 12. A null or zero value gives
 * 0, but the receiver must be non-null whenever value is non-zero.
 */
fun Long?.percentOf(value: Long?): Int =
    if (value == null || value == 0L) 0 else (this!! * 100 / value).toInt()

/**
 * Scales by a percent with truncation, so 250 at 40 gives 100; a null receiver gives null.
 */
fun Long?.toPercent(value: Int): Long? = this?.let { it * value / 100 }

fun <First, Second, Result> let2(
    arg1: First?,
    arg2: Second?,
    callback: (First, Second) -> Result
) = if (arg1 != null && arg2 != null) callback(arg1, arg2) else null

fun <First, Second, Third, Result> let3(
    arg1: First?,
    arg2: Second?,
    arg3: Third?,
    callback: (First, Second, Third) -> Result
) = if (arg1 != null && arg2 != null && arg3 != null) callback(arg1, arg2, arg3) else null

fun <First, Second, Third, Fourth, Result> let4(
    arg1: First?,
    arg2: Second?,
    arg3: Third?,
    arg4: Fourth?,
    callback: (First, Second, Third, Fourth) -> Result
) = if (arg1 != null && arg2 != null && arg3 != null && arg4 != null) callback(arg1, arg2, arg3, arg4) else null

fun Second?.percentOf(value: Second?): Int =
    if (value == null || value.value == 0L) 0 else (this!!.value * 100 / value.value).toInt()

fun String.takeIfNotEmpty(): String? = takeIf { it.isNotBlank() }

/**
 * Returns the block's result unchanged after logging its elapsed monotonic time under the measure
 * tag.
 */
suspend fun <T> measure(message: String = "", block: suspend () -> T): T {
    val mark = TimeSource.Monotonic.markNow()
    val result = block()
    Timber.tag("measure").i("🕐 | $message >> ${mark.elapsedNow().absoluteValue}")
    return result
}

fun String.toURI() = URI(this)
/**
 * Splits the query on & and each token on =, keeping only the text up to a second = as the value.
 * Every token needs an =, a repeated key keeps its last value, and a null or blank query gives an
 * empty map.
 */
val URI.queryParams: Map<String, String>
    get() = query?.takeIfNotEmpty()?.split("&")?.associate { queryToken ->
        queryToken.split("=").let {
            it[0] to it[1]
        } } ?: emptyMap()

fun Int?.orZero(): Int = if (this == null) 0 else this

fun Second.toMillis(): Millisecond = Millisecond(rawValue * 1000)

/**
 * Whole seconds, rounded down.
 */
fun Millisecond.toSecond(): Second = Second(rawValue / 1000)

/**
 * Whole minutes, rounded down.
 */
fun Second.toMinute(): Minute = Minute(rawValue / 60)

/** An http(s) address, such as a logo's image URL (not a resource name or a blank). */
fun String.isUrl(): Boolean = android.util.Patterns.WEB_URL.matcher(this).matches() &&
    (startsWith("http://") || startsWith("https://"))
