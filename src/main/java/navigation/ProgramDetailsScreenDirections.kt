package navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R

/** The older program detail screen's moves in the main graph. */
object ProgramDetailsScreenDirections {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    /** The program's detail, opened at the video [videoId] (its playlist is not carried there). */
    @Suppress("UNUSED_PARAMETER")
    fun create(videoId: String, playlistName: String, programId: String): NavDirections =
        Directions(
            R.id.open_series_detail,
            bundleOf("id" to programId, "scrollToVideo" to videoId, "isDocuSeries" to false, "expandVideo" to true)
        )
}
