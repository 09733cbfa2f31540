package seeallnav

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.showdetail.RootHost

/** The older see-all screen's moves in the program's main graph. */
object SeeAllNavigation {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    /** A title's detail is the program's movie detail; [rootHost] is the tab the screen was opened from. */
    fun toDetail(rootHost: RootHost, videoId: String, playlistName: String?): NavDirections =
        Directions(R.id.open_movie_detail, bundleOf("id" to videoId, "playlistName" to playlistName, "rootHost" to rootHost.name))

    /** A show's (or an episode's show's) page is the program's series detail. */
    fun toPlaylist(videoId: String, playlistName: String?, videoViewSource: String?): NavDirections =
        Directions(R.id.open_series_detail, bundleOf("id" to videoId, "isDocuSeries" to false, "playlistName" to playlistName, "videoViewSource" to videoViewSource))
}
