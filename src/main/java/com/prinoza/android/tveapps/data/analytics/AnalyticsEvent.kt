/*
 * Defines the closed set of analytics events: a screen view, a series info tap, and a playlist
 * item event carrying its GraphQL item, playlist name and source screen.
 */
package com.prinoza.android.tveapps.data.analytics

import graphql.core.model.PlaylistItem as GraphqlPlaylistItem

sealed class AnalyticsEvent {
    /**
     * sourcePosition defaults to 0 and isDynamicTile to false, so callers may omit both.
     */
    data class Screen(
        val showName: String,
        val screenSource: String,
        val sourcePosition: Int = 0,
        val isDynamicTile: Boolean = false,
        val analyticsScreen: AnalyticsScreen
    ) : AnalyticsEvent()

    data class SeriesInfoTap(
        val seriesName: String,
        val analyticsScreen: AnalyticsScreen
    ) : AnalyticsEvent()

    data class PlaylistItem(
        val playlistItem: GraphqlPlaylistItem,
        val playListName: String,
        val screenSource: String
    ) : AnalyticsEvent()
}
