/*
 * Defines the closed set of events that the asset details screen emits through the MVI base class.
 * They cover navigation, refresh requests and dialogs, and because the class is sealed a `when`
 * over it can be exhaustive.
 */
package com.prinoza.android.tveapps.data.showdetail

import com.prinoza.android.tveapps.core.domain.model.newsletter.NewsletterSubscriptionStatus
import com.prinoza.android.tveapps.data.seeall.SeeAllActionTypes
import screen.MviEvent

sealed class AssetDetailsScreenEvent : MviEvent() {
    object NavigateToSettings : AssetDetailsScreenEvent()
    /**
     * Requests a reload of one asset; the caller must supply both the id and the screen source.
     */
    data class RefreshAssetDetails(val id: String, val screenSource: String) : AssetDetailsScreenEvent()
    data class RefreshSeasonsDetails(val seriesId: String, val seasonId: String) : AssetDetailsScreenEvent()
    data class OpenSeasonSelector(val seasons: List<SeasonSelectorItem>) : AssetDetailsScreenEvent()
    data class OpenSubscriptionDialog(
        val email: String,
        val title: String
    ) : AssetDetailsScreenEvent()
    data class NewsletterNotificationDialog(
        val title: String
    ) : AssetDetailsScreenEvent()
    data class NewsletterPostSubscribeDialog(
        val status: NewsletterSubscriptionStatus,
        val title: String
    ) : AssetDetailsScreenEvent()

    /**
     * Playlist name and view source default to null, so only the video id is required.
     */
    data class NavigateToVideoPlayerScreen(
        val videoId: String,
        val playListName: String? = null,
        val videoViewSource: String? = null
    ) : AssetDetailsScreenEvent()
    /**
     * Unlike the player event, playlist name and view source have no defaults and must be passed
     * explicitly, even as null; redirect defaults to false.
     */
    data class NavigateToAuthenticationScreen(
        val videoId : String,
        val playListName: String?,
        val videoViewSource: String?,
        val redirect : Boolean = false
    ) : AssetDetailsScreenEvent()

    data class NavigateToAssetDetailsScreen(
        val id: String,
        val videoViewSource: String? = null
    ) : AssetDetailsScreenEvent()

    data class NavigateToSeeAll(
        val seeAllActionTypes: SeeAllActionTypes
    ) : AssetDetailsScreenEvent()
}
