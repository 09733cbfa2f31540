package auth

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R

/** The program's sign-in, reached from the older screens before a video behind the wall plays. */
object AuthenticationNavigation {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    fun toAuthentication(videoId: String, playlistName: String?, videoViewSource: String?): NavDirections =
        Directions(R.id.action_to_auth_fragment, bundleOf("videoId" to videoId, "playlistName" to playlistName, "videoViewSource" to videoViewSource))
}
