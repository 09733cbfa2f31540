/*
 * Tracks whether the whole app process is in the foreground and exposes it as a read-only
 * StateFlow. Creating an instance registers it with the process lifecycle. From then on, onStart
 * and onStop flip the flag and the other callbacks do nothing.
 */
package com.prinoza.android.tveapps.core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AppLifecycleObserver : DefaultLifecycleObserver {

    /**
     * Starts false, so the app reads as foregrounded until the first onStop.
     */
    private val _isAppBackgrounded = MutableStateFlow(false)
    val isAppBackgrounded: StateFlow<Boolean> = _isAppBackgrounded.asStateFlow()

    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    override fun onStart(owner: LifecycleOwner) {
        _isAppBackgrounded.value = false
    }

    override fun onStop(owner: LifecycleOwner) {
        _isAppBackgrounded.value = true
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
