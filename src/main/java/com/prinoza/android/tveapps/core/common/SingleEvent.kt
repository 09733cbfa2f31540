package com.prinoza.android.tveapps.core.common

/** A value to act on once: the first reader gets it, later readers get null. */
class SingleEvent<out T>(private val content: T) {

    private var handled = false

    fun getContentIfNotHandled(): T? =
        if (handled) {
            null
        } else {
            handled = true
            content
        }
}
