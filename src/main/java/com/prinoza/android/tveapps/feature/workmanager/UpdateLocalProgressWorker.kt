/*
 * Saves a video's watch position through UpdateLocalVideoProgressUseCase as WorkManager work.
 * Callers build the input with the companion workDataOf, whose keys doWork and createNotification
 * read back. doWork first tries to run in the foreground with a notification from
 * getForegroundInfo, then calls the use case on the IO dispatcher and maps its outcome to success
 * or retry.
 */
package com.prinoza.android.tveapps.feature.workmanager

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.core.domain.model.DataResult
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateLocalVideoProgressUseCase
import com.prinoza.android.tveapps.utils.model.second

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class UpdateLocalProgressWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Resolved lazily from Koin on first access, so the use case must be registered in the Koin
     * graph before the worker runs.
     */
    private val updateLocalVideoProgressUseCase: UpdateLocalVideoProgressUseCase
            by inject()

    /**
     * A missing id falls back to an empty string; its hash also serves as the notification id.
     */
    private val videoId by lazy {
        inputData.getString(KEY_VIDEO_ID) ?: ""
    }

    override suspend fun doWork(): Result {
        // Foreground promotion is best effort: if setForeground throws, the error is only logged
        // and the save still runs as ordinary background work.
        try {
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            Timber.e(e)
        }

        // The position defaults to 0 when absent and passes through the second extension before
        // reaching the use case.
        val result = withContext(Dispatchers.IO) {
            updateLocalVideoProgressUseCase(
                UpdateLocalVideoProgressUseCase.Params(
                    videoId = videoId,
                    position = inputData.getLong(KEY_CURRENT_PROGRESS, 0).second
                )
            )
        }

        // Any result other than DataResult.Success asks WorkManager to run the work again later
        // under its backoff policy.
        return if (result is DataResult.Success) {
            Result.success()
        } else {
            Result.retry()
        }
    }

    /**
     * On Android Q and newer a foreground service type argument is passed as well; the same video
     * id always gives the same notification id.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                videoId.hashCode(),
                createNotification(),
                2048
            )
        } else {
            ForegroundInfo(
                videoId.hashCode(),
                createNotification()
            )
        }
    }

    private fun createNotification(): Notification {
        createNotificationChannel()
        return NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setLargeIcon(BitmapFactory.decodeResource(applicationContext.resources, R.mipmap.ic_launcher))
            .apply {
                // A title is set only when a non-empty name was supplied; otherwise only the fixed
                // text shows.
                inputData.getString(KEY_NAME)?.takeIf { it.isNotEmpty() }?.let {
                    setContentTitle(it)
                }
            }
            .setContentText("Save video watch progress")
            .setAutoCancel(true)
            .build()
    }

    private fun createNotificationChannel() {
        val channelName = "Save video watch progress"
        val description = "Save video watch progress."
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(CHANNEL_ID, channelName, importance)
        channel.description = description
        val notificationManager = ContextCompat.getSystemService(
            applicationContext,
            NotificationManager::class.java
        )
        notificationManager?.createNotificationChannel(channel)
    }

    companion object {
        private const val KEY_VIDEO_ID = "video_id"
        private const val KEY_CURRENT_PROGRESS = "current_progress"
        private const val KEY_NAME = "name"
        private const val CHANNEL_ID = "save_video_progress"

        /**
         * The inner call resolves to the androidx vararg workDataOf, not this function, because
         * the argument lists differ.
         */
        fun workDataOf(
            videoId: String,
            currentPosition: Long,
            videoName: String
        ): Data {
            return workDataOf(
                KEY_VIDEO_ID to videoId,
                KEY_CURRENT_PROGRESS to currentPosition,
                KEY_NAME to videoName,
            )
        }
    }
}
