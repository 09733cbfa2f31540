/*
 * Result wrapper holding loaded data, a loading marker, or a failure's throwable.
 */
package com.prinoza.android.tveapps.models

sealed class DeferredData<out T> {
    data class Success<out T>(val data: T) : DeferredData<T>()

    object Loading : DeferredData<Nothing>()

    data class Failed(val throwable: Throwable) : DeferredData<Nothing>()
}
