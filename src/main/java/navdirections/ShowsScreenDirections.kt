package navdirections

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.prinoza.android.tveapps.R
import com.prinoza.mobile.domain.entities.metadata.ShowMetadata

/** The older shows screen's moves onto the main graph's detail actions and the root graph's sign-in. */
object ShowsScreenDirections {
    private class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections

    /** [bucketMetricName] is the screen the pick was made on. */
    fun actionToShowDetails(bucketId: String, bucketMetricName: String): NavDirections =
        Directions(R.id.open_series_detail, bundleOf("id" to bucketId, "isDocuSeries" to false, "viewedFrom" to bucketMetricName))

    fun actionToAssetDetails(bucketType: ShowMetadata.MetadataType, bucketId: String, bucketMetricName: String): NavDirections =
        Directions(
            if (bucketType == ShowMetadata.MetadataType.MOVIE_ID) R.id.open_movie_detail else R.id.open_special_detail,
            bundleOf("id" to bucketId, "viewedFrom" to bucketMetricName),
        )

    /** Sign-in before playing [assetId]; the pick's list and source ride along. */
    fun actionToAuthentication(assetId: String, bucketName: String?, viewSource: String?): NavDirections =
        Directions(R.id.action_to_auth_fragment, bundleOf("videoId" to assetId, "playlist_slug" to bucketName, "viewedFrom" to viewSource))
}
