package pulse

import com.prinoza.android.tveapps.core.data.repository.show.ShowRepository
import graphql.core.model.Video

/** Watch progress of the older screens: where a viewer left off in a series (the program's progress reads). */
class PulseService(private val showRepository: ShowRepository) {

    /** The series' video to continue with (its progress filled in), none when the viewer has none or the read fails. */
    suspend fun continueWatching(seriesId: String): List<Video> =
        runCatching { listOf(showRepository.getSeriesContinueWatchVideo(seriesId)) }.getOrDefault(emptyList())
}
