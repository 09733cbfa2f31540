package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/** The older program detail screen's arguments: the show, the program and video it opens at, and where it was listed. */
data class ProgramDetailsScreenArgs(
    val showTitle: String,
    val programId: String,
    val videoId: String,
    val showId: String,
    val seasonNumber: Int,
    val episodeNumber: Int,
    val index: Int,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = ProgramDetailsScreenArgs(
            bundle.getString("showTitle").orEmpty(),
            requireNotNull(bundle.getString("programId")) { "Argument \"programId\" is missing" },
            bundle.getString("videoId").orEmpty(),
            bundle.getString("showId").orEmpty(),
            bundle.getInt("seasonNumber"),
            bundle.getInt("episodeNumber"),
            bundle.getInt("index"),
        )
    }
}
