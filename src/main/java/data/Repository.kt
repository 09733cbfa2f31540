package data

import com.prinoza.android.tveapps.core.data.repository.video.VideoRepository
import kotlin.coroutines.cancellation.CancellationException

/** Decides where a video of the older program detail leads, from the video as the program's video store has it. */
class Repository(private val videoRepository: VideoRepository) {

    /** A locked video (behind the TV-provider wall) leads to its details, any other to the player. */
    @Suppress("UNUSED_PARAMETER")
    suspend fun resolve(videoId: String, seriesId: String?, playlistName: String, programId: String): RepositoryResult {
        // A failed lookup counts as not found, which its caller ignores; cancellation is rethrown.
        val video = runCatching { videoRepository.getVideoById(videoId) }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull() ?: return RepositoryResult.NotFound
        return if (video.isBehindWall == true) RepositoryResult.Details else RepositoryResult.Player
    }
}
