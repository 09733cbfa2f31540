/*
 * Schedules a single background job that needs network access and, when it runs, sets the
 * connected flag on the shared clock instance to true. scheduleClockSync builds a one-time request
 * and picks RemoteWorkManager or WorkManager depending on which process it runs in. It enqueues
 * the request under the unique name CLOCK_SCHEDULE with REPLACE, so a new call supersedes a
 * request that is still pending. doWork runs only once the CONNECTED network constraint is
 * satisfied.
 */
package com.briridor.common.utility

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteWorkManager
import com.briridor.common.internal.interfaces.IVirtuosoClock
import com.briridor.common.repository.interfaces.GlobalAppContext
import com.briridor.common.utility.CommonUtil.ProcessUtilities
import java.util.concurrent.TimeUnit

/**
 * [Worker] that marks the clock as connected once it runs, which requires
 * the device to have a network connection.
 */
class ClockWorker(context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    override fun doWork(): Result {
        IVirtuosoClock.getInstance(applicationContext).let {
            // An exception from setting the flag is logged and swallowed, so the work still
            // finishes normally.
            try {
                it.connected = true
            } catch (e: Exception) {
                Logger.w("Issue in clock worker connected: ${e.message}")
            }
        }
        // Success is returned whether or not the flag was set, so this path never asks for the
        // linear backoff configured in scheduleClockSync.
        return Result.success()
    }

    companion object {
        const val CLOCK_SCHEDULE = "ClockSync"

        /**
         * Convenience method to create the clock schedule and enqueue it
         * @param delay the delay (sec) after which to run
         */
        fun scheduleClockSync(delay: Long) {
            val context = GlobalAppContext.getInstance().get()
            val result = ProcessUtilities.inMainAppProcess(context)
            val request =  OneTimeWorkRequest.Builder(ClockWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType
                        (NetworkType.CONNECTED).build())
                    .setBackoffCriteria(BackoffPolicy.LINEAR,60, TimeUnit.SECONDS )
                    .addTag(CLOCK_SCHEDULE)
            // A delay of zero or below adds no initial delay, so the job may run as soon as a
            // network is available; a delay of 30 means no earlier than 30 seconds after
            // enqueueing.
            if (delay > 0) {
                request.setInitialDelay(delay, TimeUnit.SECONDS)
            }
            request.build().let {
                when (result) {
                    // Called from a non-main process, the request goes through the multiprocess
                    // API so it still joins the same unique work name.
                    ProcessUtilities.AppProcessResult.REMOTE_PROCESS -> {
                        RemoteWorkManager.getInstance(context).apply {
                            enqueueUniqueWork(CLOCK_SCHEDULE,
                                    ExistingWorkPolicy.REPLACE,
                                    it)!!
                        }
                    }
                    // An UNKNOWN process result is handled like the main process.
                    ProcessUtilities.AppProcessResult.MAIN_PROCESS, ProcessUtilities.AppProcessResult.UNKNOWN -> {
                        WorkManager.getInstance(context).apply {
                            enqueueUniqueWork(CLOCK_SCHEDULE,
                                    ExistingWorkPolicy.REPLACE,
                                    it)
                        }
                    }
                    else -> Logger.w("Process detection failed in clock sync")
                }
            }
        }
    }
}
