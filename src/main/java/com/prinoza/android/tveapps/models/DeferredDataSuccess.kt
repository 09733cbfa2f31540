package com.prinoza.android.tveapps.models

/** The data of a Success; null while loading or after a failure. */
val <T> DeferredData<T>.success: T?
    get() = (this as? DeferredData.Success<T>)?.data
