package repository

import graphql.core.model.Video

/**
 * The older player's store of the video it plays (SaveVideoUseCase).
 */
interface VideoRepository {
    fun saveVideo(video: Video)
}
