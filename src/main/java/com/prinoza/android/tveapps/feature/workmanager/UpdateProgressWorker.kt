/*
 * Saves a video's watch position and duration through UpdateRemoteVideoProgressUseCase as
 * WorkManager work. The companion workDataOf packs id, position, duration and name under the keys
 * that doWork and createNotification later read. doWork attempts foreground promotion with a
 * notification, then calls the use case on the IO dispatcher and returns success or a retry.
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
import com.prinoza.android.tveapps.core.domain.usecase.player.UpdateRemoteVideoProgressUseCase
import com.prinoza.android.tveapps.utils.model.second

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import timber.log.Timber

class UpdateProgressWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Koin's inject is lazy, so the use case is looked up only when doWork first touches it.
     */
    private val updateRemoteVideoProgressUseCase: UpdateRemoteVideoProgressUseCase
        by inject()

    /**
     * Falls back to an empty string when no id was given; its hash doubles as the notification id.
     */
    private val videoId by lazy {
        inputData.getString(KEY_VIDEO_ID) ?: ""
    }

    override suspend fun doWork(): Result {
        // A failed setForeground is logged and ignored, so the save proceeds without a foreground
        // notification.
        try {
            setForeground(getForegroundInfo())
        } catch (e: Exception) {
            Timber.e(e)
        }

        // Position and duration each default to 0 when absent and each pass through the second
        // extension.
        val result = withContext(Dispatchers.IO) {
            updateRemoteVideoProgressUseCase(
                UpdateRemoteVideoProgressUseCase.Params(
                    videoId = videoId,
                    position = inputData.getLong(KEY_CURRENT_PROGRESS, 0).second,
                    duration = inputData.getLong(KEY_DURATION, 0).second
                )
            )
        }

        // Every non-Success result leads to a retry, so WorkManager reschedules the save instead
        // of dropping it.
        return if (result is DataResult.Success) {
            Result.Success()
        } else {
            Result.retry()
        }
    }

    /**
     * Q and newer receive an extra foreground service type argument; the notification id depends
     * only on the video id.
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
                // The title appears only for a non-empty name.
                inputData.getString(KEY_NAME)?.takeIf { it.isNotEmpty() }?.let {
                    setContentTitle(it)
                }
            }
            .setContentText("Save video watch progress")
            .setAutoCancel(true)
            .build()
    }

    /**
     * Uses the same channel id as UpdateLocalProgressWorker, so notifications from both workers
     * share one channel.
     */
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
        private const val KEY_DURATION = "duration"
        private const val KEY_NAME = "name"
        private const val CHANNEL_ID = "save_video_progress"

        /**
         * Builds this worker's input; the inner workDataOf call goes to the androidx vararg
         * version, since its arguments are pairs.
         */
        fun workDataOf(
            videoId: String,
            currentPosition: Long,
            duration: Long,
            videoName: String
        ): Data {
            return workDataOf(
                KEY_VIDEO_ID to videoId,
                KEY_CURRENT_PROGRESS to currentPosition,
                KEY_DURATION to duration,
                KEY_NAME to videoName,
            )
        }
    }
}
