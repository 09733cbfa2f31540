/*
 * Maps a tapped row item to the coordinator event it triggers: playable items and episodes become
 * PlayVideo, non-playable items open a playlist, and non-playable movies open their detail; any
 * other item type yields null.
 */
package routing

import com.prinoza.android.tveapps.data.homerow.NonPlayable
import com.prinoza.android.tveapps.data.homerow.NonPlayableMovie
import com.prinoza.android.tveapps.data.homerow.Playable
import com.prinoza.android.tveapps.data.homerow.PlayableEpisode
import com.prinoza.android.tveapps.data.homerow.ScreenRowItem
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import contentactions.ContentAction
import listactions.ListAction
import navigation.CoordinatorEvent

/** Where a tap on a tile of an older list leads: videos play (after sign-in when behind the wall), shows and movies open. */
class NavigationRepository(private val authStatus: IAuthStatus) {
    fun actionFor(item: ScreenRowItem, playlistName: String?, videoViewSource: String?): CoordinatorEvent? = when (item) {
        is Playable -> ListAction.PlayVideo(item.id, playlistName, videoViewSource, requiresAuth(item.isBehindWall))
        is PlayableEpisode -> ListAction.PlayVideo(item.id, playlistName, videoViewSource, requiresAuth(item.isBehindWall))
        is NonPlayable -> ContentAction.NavigateToPlaylist(item.id, playlistName, videoViewSource)
        is NonPlayableMovie -> ContentAction.NavigateToDetail(item.id, playlistName)
        else -> null
    }

    /**
     * Sign-in is needed only for a walled item while not logged in to the MVPD: walled and signed
     * out gives true, walled and signed in gives false.
     */
    private fun requiresAuth(isBehindWall: Boolean) = isBehindWall && !authStatus.isLoggedInToMVPD()
}
