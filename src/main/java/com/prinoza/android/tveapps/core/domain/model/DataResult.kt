/*
 * Holds either a successful value or the Throwable that caused a failure.
 */
package com.prinoza.android.tveapps.core.domain.model

sealed class DataResult <out T> {
    data class Success<out T>(
        val data: T
    ) : DataResult<T>()

    data class Fail(
        val throwable: Throwable
    ) : DataResult<Nothing>()
}
