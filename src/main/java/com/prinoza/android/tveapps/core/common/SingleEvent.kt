package com.prinoza.android.tveapps.core.common

/**
 * A value that a replaying holder (StateFlow) hands out once: the first
 * [getContentIfNotHandled] gets it, later ones get null.
 */
class SingleEvent<out T>(private val content: T) {
    private var handled = false

    @Synchronized
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
