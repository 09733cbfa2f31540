package home

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import navdirections.ShowsScreenDirections

/** The older screens' moves from a featured tile: its detail, or a home row's whole list (the main graph's playlist screen). */
object HomeDirections {
    private class Directions(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

    fun actionToAssetDetails(videoViewType: ShowMetadata.MetadataType, videoId: String, pageSource: String): NavDirections =
        if (videoViewType == ShowMetadata.MetadataType.SHOW_ID) ShowsScreenDirections.actionToShowDetails(videoId, pageSource)
        else ShowsScreenDirections.actionToAssetDetails(videoViewType, videoId, pageSource)

    /** A home row's list by its slug; an asset's own list opens its detail's list id. */
    fun actionToSeeAll(action: SeeAllActionTypes): NavDirections =
        Directions(
            R.id.open_playlist_fragment,
            when (action) {
                is SeeAllActionTypes.HomeDetails -> bundleOf("listId" to action.slug)
                is SeeAllActionTypes.AssetDetails -> bundleOf("listId" to action.id, "title" to (action.displayTitle ?: action.title ?: ""))
            },
        )
}
