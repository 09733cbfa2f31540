package directions

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.search.Type

/** The older search screen's moves in the main graph: a result's detail, or the search screen for a list. */
object SearchNavDirections {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    /** [container] names the result's [Type]; [show] is the id its detail opens. */
    fun actionToDetails(container: String, show: String): NavDirections =
        when (container) {
            Type.MOVIE.name -> Directions(R.id.open_movie_detail, bundleOf("id" to show))
            Type.SPECIAL.name -> Directions(R.id.open_special_detail, bundleOf("id" to show))
            else -> Directions(R.id.open_series_detail, bundleOf("id" to show, "isDocuSeries" to false))
        }

    fun actionToResults(contentType: String, query: String): NavDirections =
        Directions(R.id.action_to_search_fragment, bundleOf("contentType" to contentType, "query" to query))
}
