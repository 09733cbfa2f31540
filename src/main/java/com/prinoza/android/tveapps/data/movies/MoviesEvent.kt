/*
 * Defines the closed set of MVI events for the movies screen: detail navigation, playback,
 * authentication, promos and priority-feature refresh.
 */
package com.prinoza.android.tveapps.data.movies

import com.prinoza.mobile.domain.entities.metadata.ShowMetadata
import screen.MviEvent

sealed class MoviesEvent : MviEvent() {
    data class MovieDetails(
        val movieId: String,
        val screenSource: String = "",
        val type: ShowMetadata.MetadataType
    ) : MoviesEvent()

    /**
     * Parameter order differs from MovieDetails, so positional calls are not interchangeable
     * between the two.
     */
    data class SpecialDetails(
        val specialId: String,
        val type: ShowMetadata.MetadataType,
        val screenSource: String = ""
    ) : MoviesEvent()

    data class NavigateToVideoPlayerScreen(
        val videoId: String,
        val playListName: String? = null,
        val videoViewSource: String? = null,
    ) : MoviesEvent()

    /**
     * Unlike NavigateToVideoPlayerScreen, the playlist name and view source have no defaults and
     * must be passed, even as null.
     */
    data class NavigateToAuthenticationScreen(
        val videoId: String,
        val playListName: String?,
        val videoViewSource: String?,
        val redirect: Boolean = false,
    ) : MoviesEvent()

    data class NavigateToPromo(val promo: Promo) : MoviesEvent()

    data class RefreshPriorityFeature(val state: MoviesState) : MoviesEvent()
}
