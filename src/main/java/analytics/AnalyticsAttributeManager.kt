package analytics

import com.prinoza.android.tveapps.core.data.repository.watchedepisodes.WatchedEpisodesRepository

/**
 * The viewer attributes the older player's tracking keeps, in the program's watched-episodes
 * store: which series' episodes were watched here.
 */
class AnalyticsAttributeManager(private val watchedEpisodes: WatchedEpisodesRepository) {
    /** Notes that [videoId] of [seriesId] was watched; a video of no series is not noted. */
    fun updateSeries(seriesId: String?, videoId: String) {
        if (seriesId != null) watchedEpisodes.saveData(seriesId, videoId)
    }

    /** Whether an episode of some series was watched here. */
    val seriesViewer: Boolean
        get() = watchedEpisodes.hasData()
}
