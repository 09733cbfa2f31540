package com.prinoza.android.tveapps.provider

import com.prinoza.android.tveapps.utils.model.Millisecond

/**
 * The wall clock, so time can be set in tests.
 */
interface TimeProvider {
    fun currentTime(): Millisecond
}
