/*
 * Helpers that build DataResult values and unwrap them in one of two ways: leniently, by logging
 * the failure and yielding null, or strictly, by rethrowing the stored Throwable.
 */
package com.prinoza.android.tveapps.core.domain.model

import timber.log.Timber

fun <T> T.toDataResultSuccess(): DataResult.Success<T> {
    return DataResult.Success(this)
}

fun Throwable.toDataResultFail(): DataResult.Fail {
    return DataResult.Fail(this)
}

/**
 * A Fail is logged through Timber and becomes null, so a caller cannot tell a failure from a
 * Success that holds null.
 */
fun <T> DataResult<out T>.getSafeData(): T? {
    return when (this) {
        is DataResult.Success -> this.data
        is DataResult.Fail -> {
            Timber.e(
                this.throwable
            )
            null
        }
    }
}

fun <T> DataResult<out T>.getSuccessData(): T {
    return when (this) {
        is DataResult.Success -> this.data
        is DataResult.Fail -> throw this.throwable
    }
}

inline infix fun <T1, T2> DataResult<out T1>.with(second: DataResult<out T2>): Pair<T1, T2> {
    return zip(this, second)
}

/**
 * Arguments are checked in order, so when both fail the first Throwable is thrown and the second
 * is never seen.
 */
fun <T1, T2> zip(first: DataResult<out T1>, second: DataResult<out T2>): Pair<T1, T2> {
    val firstData = when (first) {
        is DataResult.Success -> first.data
        is DataResult.Fail -> throw first.throwable
    }
    val secondData = when (second) {
        is DataResult.Success -> second.data
        is DataResult.Fail -> throw second.throwable
    }
    return firstData to secondData
}

fun <T1, T2, T3> zip(
    first: DataResult<out T1>,
    second: DataResult<out T2>,
    third: DataResult<out T3>
): Triple<T1, T2, T3> {
    // Reuses the two-argument zip, so a failure in first or second is thrown before third is
    // examined.
    val (firstData, secondData) = zip(first, second)

    val thirdData = when (third) {
        is DataResult.Success -> third.data
        is DataResult.Fail -> throw third.throwable
    }
    return Triple(firstData, secondData, thirdData)
}

fun <T> DataResult<out T>.doIfSuccess(
    action: (DataResult.Success<T>) -> Unit
) {
    if (this is DataResult.Success) {
        action(this)
    }
}

/**
 * The JvmName stops this getter clashing on the JVM with the getSafeData extension function, which
 * compiles to the same signature.
 */
val <T> DataResult<out T>.safeData: T?
    @JvmName("safeDataOf")
    get() = getSafeData()

val <T> DataResult<out T>.successData: T
    @JvmName("successDataOf")
    get() = getSuccessData()

@JvmName("safeDataOfResult")
fun <T> getSafeData(result: DataResult<out T>): T? = result.getSafeData()
