package homenavigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes

/** The older home screen's moves in the program's main graph. */
object HomeDirections {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    fun authenticationAction(videoId: String, playlistName: String?, videoViewSource: String?): NavDirections =
        Directions(R.id.action_to_auth_fragment, bundleOf("videoId" to videoId, "playlistName" to playlistName, "videoViewSource" to videoViewSource))

    /** A title's detail (a movie tile's) is the program's movie detail. */
    fun detailsAction(videoId: String, playlistName: String?): NavDirections =
        Directions(R.id.open_movie_detail, bundleOf("id" to videoId, "playlistName" to playlistName))

    fun showAction(showId: String, playlistName: String?, seasonId: String?, videoViewSource: String?): NavDirections =
        Directions(R.id.open_series_detail, bundleOf("id" to showId, "isDocuSeries" to false, "playlistName" to playlistName, "seasonId" to seasonId, "videoViewSource" to videoViewSource))

    /** A row's whole list opens in the program's playlist screen. */
    fun homeDetailsAction(seeAll: SeeAllActionTypes.HomeDetails): NavDirections =
        Directions(R.id.open_playlist_fragment, bundleOf("listId" to seeAll.slug))
}
