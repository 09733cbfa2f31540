package com.prinoza.android.tveapps.core.common

/** A loaded value, or the error that kept it from loading. */
sealed class State<out T> {
    data class Result<out T>(val data: T) : State<T>()
    data class Error(val throwable: Throwable) : State<Nothing>()
}

fun <T> T.toStateResult(): State.Result<T> = State.Result(this)

/** The value of a Result; null for an Error. */
fun <T> State<T>.getSafeData(): T? = (this as? State.Result<T>)?.data

val <T> State<T>.safeData: T?
    @JvmName("safeDataOf")
    get() = getSafeData()
