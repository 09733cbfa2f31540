package repository

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.prinoza.android.tveapps.feature.workmanager.UpdateProgressWorker
import graphql.core.model.Video
import java.util.concurrent.TimeUnit

/**
 * Saves a video's watch progress through the program's progress worker (sent once a network is
 * there; a newer save of the same video replaces one still waiting).
 */
class ProgressVideoRepository(private val context: Context) : VideoRepository {
    override fun saveVideo(video: Video) {
        val tag = "${video.id}#progress"
        val request = OneTimeWorkRequestBuilder<UpdateProgressWorker>()
            .setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(tag)
            .setInputData(
                UpdateProgressWorker.workDataOf(
                    videoId = video.id,
                    currentPosition = video.getProgress(TimeUnit.SECONDS),
                    duration = video.duration ?: 0,
                    videoName = video.title.orEmpty()
                )
            )
            .build()
        WorkManager.getInstance(context).beginUniqueWork(tag, ExistingWorkPolicy.REPLACE, request).enqueue()
    }
}
