package auth

import androidx.navigation.NavDirections
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import navdirections.ShowsScreenDirections

/** The older screens' moves to an asset's detail and to sign-in (the same actions as the shows screen's). */
object AuthDirections {
    fun actionToAssetDetails(videoId: String, videoViewType: ShowMetadata.MetadataType, pageSource: String): NavDirections =
        ShowsScreenDirections.actionToAssetDetails(videoViewType, videoId, pageSource)

    fun actionToAuthentication(videoId: String, playListName: String?, videoViewSource: String?): NavDirections =
        ShowsScreenDirections.actionToAuthentication(videoId, playListName, videoViewSource)
}
