package helpers

import com.prinoza.android.tveapps.data.showdetail.EpisodeListItem

/** The older show detail's "continue watching" rows: only videos begun and not yet finished. */
object ContinueWatchingMapper {
    fun toEpisodeListItems(items: List<EpisodeListItem>): List<EpisodeListItem> =
        items.filter { it.progress > 0 && (it.duration <= 0 || it.progress < it.duration) }
}
