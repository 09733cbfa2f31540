package details

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes

/** The older show detail screen's moves in the program's graphs. */
object AssetDetailsScreenDirections {
    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** A locked video: the TV-provider sign-in (root graph), which plays it afterwards. */
    fun actionToAuthentication(videoId: String, playListName: String?, videoViewSource: String?): NavDirections =
        Directions(R.id.action_to_tv_provider, bundleOf("videoId" to videoId, "playlist_slug" to playListName, "viewedFrom" to videoViewSource))

    /** Another series' detail. */
    fun actionToAssetDetails(id: String, source: String): NavDirections =
        Directions(R.id.open_series_detail, bundleOf("id" to id, "isDocuSeries" to false, "slug" to source))

    /** A playlist of the series in full; [title] names it when the action carries none. */
    fun actionToSeeAll(title: String, actionTypes: SeeAllActionTypes): NavDirections = when (actionTypes) {
        is SeeAllActionTypes.AssetDetails ->
            Directions(R.id.open_playlist_fragment, bundleOf("listId" to actionTypes.id, "title" to (actionTypes.displayTitle ?: actionTypes.title ?: title)))
        is SeeAllActionTypes.HomeDetails -> Directions(R.id.open_playlist_fragment, bundleOf("listId" to actionTypes.slug, "title" to title))
    }

    fun actionToSettings(): NavDirections = Directions(R.id.action_to_settings_fragment, Bundle())
}
