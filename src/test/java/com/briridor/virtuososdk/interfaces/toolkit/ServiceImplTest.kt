/*
 * Exercises ServiceImpl against the download service under Robolectric. Calls made before binding
 * throw ServiceException. Once Robolectric's shadow application hands the service's binder to
 * bindService, the connection observer is told, and pause and resume reach the downloader. A
 * second case binds and unbinds at once and expects no connection to stay registered. Status
 * changes are awaited by polling instead of being read at once.
 */
package com.briridor.virtuososdk.interfaces.toolkit

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.briridor.virtuososdk.Common
import com.briridor.virtuososdk.client.IService
import com.briridor.virtuososdk.client.ServiceException
import com.briridor.virtuososdk.service.VirtuosoService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Pausing and resuming downloads goes through the bound download service's downloader; unbound,
 * calls fail. Without a licence the downloader does not leave the pause.
 */
@RunWith(RobolectricTestRunner::class)
class ServiceImplTest {

    @Test
    fun pauseAndResumeReachTheBoundService() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = ServiceImpl(context)
        try {
            service.pauseDownloads()
            fail("paused without a service")
        } catch (expected: ServiceException) {
            assertEquals("Service is not connected", expected.message)
        }
        // Before any binding the status reads 1, and the later assertions are compared against
        // this starting value.
        assertEquals(1, service.getStatus())

        val intent = Intent(context, VirtuosoService::class.java).setAction(Common.START_VIRTUOSO_SERVICE)
        // The binder comes from a service that Robolectric builds directly. Registering it for
        // this same intent makes the application's bindService return it.
        val binder = Robolectric.buildService(VirtuosoService::class.java).create().get().onBind(intent)
        shadowOf(context as android.app.Application).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(context, VirtuosoService::class.java), binder)
        var connected = false
        service.setConnectionObserver(object : IService.IConnectionObserver {
            override fun connected() { connected = true }
            override fun disconnected() { connected = false }
        })
        assertTrue(service.bind())
        // Robolectric delivers the service connection on the main looper, so the looper has to be
        // idled before the observer's flag is set.
        ShadowLooper.idleMainLooper()
        assertTrue(connected)

        service.pauseDownloads()
        waitFor { service.getStatus() == 2 }
        assertEquals(2, service.getStatus())
        // A fixed wait is used here instead of waitFor, because the expected outcome is that the
        // status does not move and there is no condition to poll for.
        service.resumeDownloads()
        Thread.sleep(500)
        assertEquals(2, service.getStatus())

        service.unbind()
        assertFalse(service.isBound)
    }

    @Test
    fun unbindBeforeTheConnectionArrivesReleasesTheBinding() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = ServiceImpl(context)
        assertTrue(service.bind())
        // Unbinding before the looper has delivered the connection must still remove the binding
        // that the shadow application recorded.
        service.unbind()
        assertTrue(shadowOf(context as android.app.Application).boundServiceConnections.isEmpty())
    }

    /**
     * Polls every 20 ms for at most ten seconds and returns quietly on timeout, so a timeout shows
     * up as the caller's next assertion failing.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
