// Stand-in for the download SDK's secure clock (com.briridor.common.internal.interfaces.IVirtuosoClock):
// the device clock, trusted only once a network check has marked it connected and while it has not
// been set back behind a time it already gave.
package com.briridor.common.internal.interfaces

import android.content.Context

interface IVirtuosoClock {
    /** Set when a check ran while the device was online (the SDK's ClockWorker). */
    var connected: Boolean

    /** Milliseconds since the epoch. */
    fun time(): Long

    fun timeInSeconds(): Long

    fun trusted(): Boolean

    fun reloadIfNeeded(): IVirtuosoClock

    /** A background job starts using the clock; the device clock needs no start. */
    fun onResume() {}

    /** A background job is done with the clock. */
    fun onPause() {}

    companion object {
        private val clock = DeviceClock()

        @JvmStatic fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context): IVirtuosoClock = clock
    }

}

private class DeviceClock : IVirtuosoClock {
    @Volatile override var connected = false
    @Volatile private var latest = 0L
    @Volatile private var setBack = false

    override fun time(): Long = System.currentTimeMillis().also {
        if (it < latest) setBack = true else latest = it
    }

    override fun timeInSeconds(): Long = time() / 1000

    override fun trusted(): Boolean = connected && !setBack

    override fun reloadIfNeeded(): IVirtuosoClock = apply { time() }
}
