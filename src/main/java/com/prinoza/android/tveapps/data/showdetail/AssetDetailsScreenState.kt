/*
 * Models the asset detail screen as one of three states: loading, an error carrying string
 * resource ids for its title and description, or a loaded snapshot of series data, season
 * selector, episode lists and playlist rows. Because the class is sealed, a `when` over it can
 * cover every case without an else branch.
 */
package com.prinoza.android.tveapps.data.showdetail

import androidx.annotation.StringRes

import com.prinoza.android.tveapps.data.playList.Playlists

import screen.MviState

import graphql.core.model.Season
import graphql.core.model.Series

sealed class AssetDetailsScreenState : MviState() {
    /**
     * A single shared instance that carries no data.
     */
    object Loading : AssetDetailsScreenState()
    data class Error(@StringRes val title: Int, @StringRes val description: Int) :
        AssetDetailsScreenState()

    /**
     * As a data class, equality compares every field, so two snapshots that match field by field
     * are equal.
     */
    data class Loaded(
        val id: String,
        val series: Series?,
        val ssoEmail: String,
        val title: String?,
        val description: String?,
        val logline: String?,
        val image: String?,
        val season: Season?,
        val isExpanded: Boolean,
        val skipAnimation: Boolean,
        val slug: String,
        val episodesTotal: Int,
        val episodesUnlocked: Int,
        val isFilteringUnlockedEpisodes: Boolean,
        val isShowingAllEpisodes: Boolean,
        val seasons: List<SeasonSelectorItem>,
        val currentSeasonSelectorItem: SeasonSelectorItem?,
        val episodes: List<EpisodeListItem>,
        val isSeeAllVisible: Boolean,
        val seriesPlaylistItems: List<Playlists>,
        val seasonsPlaylistItems: List<Playlists>,
        val insightsRecommendation: List<Playlists>,
        val continuePlay: List<EpisodeListItem>,
        val screenSource: String,
        val hasNewsletter: Boolean,
        val notifyAdapter: Boolean,
        val selectedSeasonId: String
    ) : AssetDetailsScreenState()
}
