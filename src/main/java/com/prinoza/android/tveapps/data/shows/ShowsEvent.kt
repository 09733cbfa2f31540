/*
 * Sealed MVI events for the shows screen: opening show or special details, or navigating to the
 * video player or authentication screen, each carrying the ids and source strings needed.
 */
package com.prinoza.android.tveapps.data.shows

import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import screen.MviEvent

sealed class ShowsEvent : MviEvent() {

    /**
     * Only showId and type are required; the other fields default to empty strings, false, or
     * Int.MIN_VALUE for itemPosition.
     */
    data class ShowDetails(
        val showId: String,
        val videoId: String = "",
        val expand: Boolean = false,
        val screenSource: String = "",
        val type: ShowMetadata.MetadataType,
        val itemPosition: Int = Int.MIN_VALUE,
        val isDynamicTile: Boolean = false
    ) : ShowsEvent()

    data class SpecialDetails(val specialId: String, val type: ShowMetadata.MetadataType, val screenSource: String = "") : ShowsEvent()
    data class NavigateToVideoPlayerScreen(val videoId: String, val playListName: String? = null, val videoViewSource: String? = null) : ShowsEvent()
    data class NavigateToAuthenticationScreen(
        val videoId: String,
        val playListName: String?,
        val videoViewSource: String?,
        val redirect: Boolean = false
    ) : ShowsEvent()
}
