/*
 * Registers an observer on a ConnectivityMonitor and sends a connectivity broadcast with
 * EXTRA_NO_CONNECTIVITY set, then checks that the observer hears a lost connection. It then
 * removes the observer and checks that a second identical broadcast reaches nothing.
 */
package com.briridor.virtuososdk.monitor

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A lost network reaches the downloader's observers; a removed observer hears nothing more. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityMonitorTest {

    @Test
    fun networkLossReachesObservers() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val monitor = ConnectivityMonitor(context)
        val heard = mutableListOf<Boolean>()
        // This is a var because the lambda reads the variable itself, so it counts down whichever
        // latch is assigned when it runs.
        var latch = CountDownLatch(1)
        // The observer records true only when the broadcast reported no connectivity and the
        // network info is not connected. The list is guarded with synchronized because the test
        // reads it again after the latch.
        val observer = IConnectivityMonitor.IOnConnectivityChangeObserver { info, noConnectivity ->
            synchronized(heard) { heard.add(noConnectivity && !info.isConnected) }
            latch.countDown()
        }
        monitor.addObserver(observer)

        // setPackage limits the broadcast to this app's receivers.
        val lost = Intent(ConnectivityManager.CONNECTIVITY_ACTION)
            .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true)
            .setPackage(context.packageName)
        context.sendBroadcast(lost)
        // Runs the main looper's pending work so the broadcast is delivered before the wait.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        assertEquals(listOf(true), synchronized(heard) { heard.toList() })

        monitor.removeObserver(observer)
        latch = CountDownLatch(1)
        context.sendBroadcast(lost)
        shadowOf(Looper.getMainLooper()).idle()
        // The latch must time out after 300 ms, meaning no callback arrived after removal.
        assertTrue(!latch.await(300, TimeUnit.MILLISECONDS))
    }
}
