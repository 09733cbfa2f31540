/*
 * Checks how LatchedServiceResultFuture holds a service result until its latches settle. A SUCCESS
 * stays unavailable until its latch is set. A latch set to false turns that success into
 * CANCELLED. A failure result is released once cancelLatches is called.
 */
package com.briridor.virtuososdk.internal.impl.service

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A service request's result waits for the secondary downloads latched on it. */
class LatchedServiceResultFutureTest {

    @Test
    fun resultWaitsForLatchesAndFailsWhenOneDidNotFinish() {
        val finished = LatchedServiceResultFuture.create()
        val finishedLatch = finished.createLatch()
        finished.set(DownloaderServiceClient.ServiceResult(ServiceCallback.SUCCESS, "ok"))
        // Setting the result is not enough while a latch created from this future is still open.
        assertFalse(finished.isDone)
        finishedLatch.set(true)
        assertEquals(ServiceCallback.SUCCESS, finished.get().code)

        val unfinished = LatchedServiceResultFuture.create()
        val unfinishedLatch = unfinished.createLatch()
        unfinished.set(DownloaderServiceClient.ServiceResult(ServiceCallback.SUCCESS, "ok"))
        unfinishedLatch.set(false)
        // The latch reports false, so get returns CANCELLED in place of the stored SUCCESS.
        assertEquals(ServiceCallback.CANCELLED, unfinished.get().code)

        // a failure is not held back by the latches
        val failed = LatchedServiceResultFuture.create()
        failed.createLatch()
        failed.set(DownloaderServiceClient.ServiceResult(ServiceCallback.REMOTE_SERVICE_EXCEPTION, "boom", true))
        assertFalse(failed.isDone)
        // Cancelling the still-open latch completes the future, and the stored failure comes back
        // unchanged.
        failed.cancelLatches()
        assertTrue(failed.isDone)
        assertEquals(ServiceCallback.REMOTE_SERVICE_EXCEPTION, failed.get().code)
    }
}
