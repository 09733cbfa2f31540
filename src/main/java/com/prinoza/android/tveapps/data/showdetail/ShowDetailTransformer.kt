/*
 * Turns a Program (Series, Movie or Special) into a flat list of BaseListItem rows for a detail
 * screen. For movies and specials, the list holds the main video, then a header and the extra
 * videos. For series, the list starts with curated playlists resolved to season episodes. An
 * unlocked section follows when the user is not logged in to MVPD and some episode is behind the
 * wall. Each season then adds its header, curated and preview lists, and episodes. Any list longer
 * than three rows shows three rows and packs the rest into one ListContinuation; expired videos
 * are filtered out everywhere.
 */
package com.prinoza.android.tveapps.data.showdetail

import android.content.Context

import com.prinoza.history.watch.R
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import com.prinoza.mobile.domain.entities.treeview.SeasonEntity

import graphql.core.model.Episode
import graphql.core.model.ListEmptyItem
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListFeatureItem
import graphql.core.model.ListMapCuratedList
import graphql.core.model.ListMapSeasonPreview
import graphql.core.model.ListMovieItem
import graphql.core.model.ListSeasonItem
import graphql.core.model.ListSeriesItem
import graphql.core.model.ListSpecialItem
import graphql.core.model.ListTopicItem
import graphql.core.model.ListVideoItem
import graphql.core.model.Movie
import graphql.core.model.Playlist
import graphql.core.model.PlaylistItem
import graphql.core.model.Program
import graphql.core.model.Season
import graphql.core.model.Series
import graphql.core.model.Special
import graphql.core.model.Video
import graphql.core.model.VideoType

import io.reactivex.Observable

import java.util.Date

/**
 * The context is used only in init to resolve two strings, while mvpdAuthStatus is checked on
 * every series transform.
 */
class ShowDetailTransformer(
            context: Context,
            val mvpdAuthStatus: IAuthStatus
    ) {

    /**
     * Configured once in init with the extras title, so every build() produces the same extras
     * header.
     */
    private val detailHeaderBuilder = DetailListHeaderBuilder()
    /**
     * Resolved once in init and used as the header title of the unlocked section.
     */
    private val unlockedListTitle: String

    /**
     * Dispatches on the concrete type, and any other Program subtype yields an empty list.
     */
    fun transform(entity: Program): List<BaseListItem> {
        return when (entity) {
            is Series -> treeViewSeriesEntityTransformation(entity)
            is Movie -> movieEntityTransformation(entity)
            is Special -> specialEntityTransformation(entity)
            else -> emptyList()
        }
    }

    /**
     * Returns the index of the first season whose episodeList is non-empty. Seasons [no episodes,
     * 2 episodes, 5 episodes] give 1. A null list, an empty list or no season with episodes all
     * give 0, the same as when the first season qualifies.
     */
    fun getLatestSeasonIndex(seasons: List<SeasonEntity>?): Int {
        if (seasons != null) {
            for (i in 0 until seasons.size) {
                val season = seasons[i]

                if (season.episodeList?.isNotEmpty() == true) {
                    return i
                }
            }
        }
        return 0
    }

    /**
     * Runs after detailHeaderBuilder is initialised, because Kotlin runs initializers and init
     * blocks in declaration order; it also performs the required single assignment of
     * unlockedListTitle.
     */
    init {
        detailHeaderBuilder.withTitle(context.getString(R.string.video_extras))
        unlockedListTitle = context.getString(R.string.default_unlocked_list_title)
    }

    // For one main video creates video extras list and video playlist
    private fun transformProgram(mainVideo: Video?, videoExtras: List<Video> = listOf()): ArrayList<BaseListItem> {
        // Expired extras are dropped before sizing, so the header depends only on extras that can
        // actually be shown.
        val toShow = videoExtras.filter(::isAvailable)
        // Create an array of items to show
        var size = if (toShow.isEmpty()) 0 else MAIN_VIDEO + toShow.size

        // Capacity hint: 4 available extras give size 5 and capacity 6, which fits the main row,
        // the header, 3 visible rows and one continuation; 2 extras give capacity 4, for the main
        // row, the header and 2 rows.
        val listItems = ArrayList<BaseListItem>(size + 1)

        // Main video item
        if (mainVideo != null && isAvailable(mainVideo)) {
            // A missing or expired main video is skipped, but the header and extras are still
            // added.
            listItems.add(DetailListItem(mainVideo))
        }

        // Adds header if there are extra videos
        if (size > 0) {
            // size is above zero only when at least one extra is available.
            listItems.add(detailHeaderBuilder.build())
        }

        // Tries to create playlist - if there are enough videos to create it
        addListItems(listItems, toShow, false)

        return listItems
    }

    /**
     * A null expiration date is treated as 0, meaning the video never expires.
     */
    private fun isAvailable(video: Video) = isAvailable(video.expirationDate ?: 0L)

    /**
     * The preview video decides whenever it exists, even if it is expired; the primary video is
     * checked only when there is no preview, and an episode with neither is unavailable.
     */
    private fun isAvailable(episode: Episode) = episode.previewVideo?.let { isAvailable(it) }
            ?: run { episode.primaryVideo?.let { isAvailable(it) } ?: false }

    /**
     * 0 means no expiry; otherwise the value is a millisecond timestamp, and the video counts as
     * available only strictly before it.
     */
    private fun isAvailable(expirationDate: Long) = expirationDate == 0L || Date().before(Date(expirationDate))

    /**
     * Create shared playlist from video items
     * @param listItems list to append new list items
     * @param list list with video items to create playlist
     */
    private fun addListItems(listItems: MutableList<BaseListItem>, list: List<*>?, isInPlaylist : Boolean) {
        if (list.isNullOrEmpty()) return

        // 5 items give the first 3 as visible rows plus one ListContinuation holding 2; exactly 3
        // items stay all visible, because the check is strictly greater.
        val shareListSize: Int = list.size

        // Creates shared playlist only if there are enough videos to show
        if (shareListSize > MIN_VIDEOS_TO_CREATE_PLAY_LIST) {
            // Displays shared playlist first videos
            addVisibleItems(listItems, list.subList(0, MIN_VIDEOS_TO_CREATE_PLAY_LIST), isInPlaylist)
            // Shows as selected video queue
            addHiddenItems(listItems, list.subList(MIN_VIDEOS_TO_CREATE_PLAY_LIST, shareListSize), isInPlaylist)
        } else {
            addVisibleItems(listItems, list, isInPlaylist)
        }
    }

    private fun addHiddenItems(listItems: MutableList<BaseListItem>, list: List<*>, isInPlaylist: Boolean) {
        // The hidden rows occupy one entry in listItems, nested inside the ListContinuation.
        listItems.add(ListContinuation(transformList(list, isInPlaylist)))
    }

    private fun addVisibleItems(listItems: MutableList<BaseListItem>, list: List<*>, isInPlaylist: Boolean) {
        listItems.addAll(transformList(list, isInPlaylist))
    }

    private fun addSeasonHeader(itemIndex: Int, items: MutableList<BaseListItem>, season: Season) {
        // Inserts at an index rather than appending; the series loop passes the size from before
        // the season's rows, so the header lands in front of them.
        items.add(itemIndex, DetailListHeader.fromEntity(season))
    }

    private fun setUnlockedData(listItems: ArrayList<BaseListItem>, seasonList: List<Season>) {
        // Flattens all episodes of all seasons and keeps those that are available and whose video
        // is explicitly not behind the wall, so a null video is excluded. With no scheduler the
        // chain runs synchronously, so listItems is filled before this returns. The filter after
        // toList turns an empty result into no emission, so no header is added then.
        Observable.fromIterable(seasonList)
                .map { season -> season.episodes.orEmpty() }
                .flatMapIterable { episodeList -> episodeList }
                .filter {
                    isAvailable(it) && it.video?.isBehindWall == false
                }
                .map { it.copy() }
                .toList()
                .filter { it.isNotEmpty() }
                .subscribe {
                    addUnlockedListHeader(listItems, unlockedListTitle)
                    // isInPlaylist is true for these rows, unlike in the other sections.
                    addListItems(listItems, it, true)
                }
    }

    private fun addUnlockedListHeader(items: ArrayList<BaseListItem>, title:String) {
        items.add(DetailListHeader.fromEntity(displayTitle = title))
    }

    private fun setPlaylistData(listItems: MutableList<BaseListItem>, playlists: List<Playlist>?) {
        if (playlists.isNullOrEmpty()) return

        for (playlist in playlists) {
            // Only episode items of the playlist count, and null docs and expired episodes are
            // removed; a playlist with nothing left gets no header.
            val list = playlist.items
                    ?.filterIsInstance<ListEpisodeItem>()
                    ?.mapNotNull { it.doc }
                    ?.filter(::isAvailable)
                    .orEmpty()

            if (list.isEmpty()) continue

            listItems.add(DetailListHeader.fromEntity(displayTitle = playlist.displayTitle))

            // Captured after the header, so only this playlist's rows, including any continuation,
            // are marked below.
            val itemIndex = listItems.size

            addListItems(listItems, list, false)

            // Already added items should know that there are inside playlist
            addPlaylistName(listItems, itemIndex, playlist.displayTitle.orEmpty())
        }
    }

    private fun setPreviewData(listItems: MutableList<BaseListItem>, listMapSeasonPreview: ListMapSeasonPreview) {
        val list = listMapSeasonPreview.doc?.let {
            it.items
                    ?.filterIsInstance<ListVideoItem>()
                    ?.mapNotNull { it.doc }
                    ?.filter(::isAvailable)
            }
                .orEmpty()

        if (list.isEmpty()) return

        // The assertion holds because a null doc yields an empty list, which has already returned.
        listItems.add(DetailListHeader.fromEntity(listMapSeasonPreview.doc!!))

        addListItems(listItems, list, false)
    }

    private fun setCuratedData(listItems: MutableList<BaseListItem>, listMapCurated: ListMapCuratedList) {
        val list = listMapCurated.doc?.let {
            it.items
                    ?.filterIsInstance<ListVideoItem>()
                    ?.mapNotNull { it.doc }
                    ?.filter(::isAvailable)
            }
            .orEmpty()

        if (list.isEmpty()) return

        // Same reasoning as in setPreviewData: a non-empty list implies doc is non-null.
        listItems.add(DetailListHeader.fromEntity(listMapCurated.doc!!))

        addListItems(listItems, list, false)
    }

    private fun setEpisodeData(listItems: MutableList<BaseListItem>, season: Season) {
        val list = season.episodes
                ?: emptyList()
        val filteredList = list.filter(::isAvailable)

        if (filteredList.isEmpty()) return

        // Adds all available episodes as visible items
        addVisibleItems(listItems, filteredList, false)
    }

    private fun transformList(extrasList: List<*>, isInPlaylist: Boolean): MutableList<BaseListItem> {
        val listItems = ArrayList<BaseListItem>(extrasList.size)
        for (listItem in extrasList) {
            // Videos of type EPISODE are skipped, as is any element that is neither Video nor
            // Episode, so the result can be shorter than the input.
            if (listItem is Video && listItem.getVideoType() != VideoType.EPISODE) {
                listItems.add(DetailListItem(listItem))
            } else if (listItem is Episode) {
                listItems.add(DetailListItem(listItem, isInPlaylist))
            }
        }
        return listItems
    }

    /**
     * This method adds information about name of the
     * playlist to items that are added before
     */
    private fun addPlaylistName(items: List<BaseListItem>, startIndex: Int, name: String) {
        for (index in startIndex until items.size) {
            val item = items[index]

            if (item.detailType == ItemType.PLAYLIST_ITEM) {
                val uglyItem = item as ListContinuation

                uglyItem.moreItems.forEach {
                    (it as DetailListItem).apply {
                        playlistName = name
                        inPlaylist = true
                    }
                }
            } else {
                val uglyItem = item as DetailListItem
                uglyItem.apply {
                    playlistName = name
                    inPlaylist = true
                }
            }
        }
    }

    private fun areSeasonsContainVideosBehindWall(seasons: List<Season>): Boolean {
        when {
            seasons.isEmpty() -> {
                return false
            }
            else -> {
                seasons.forEach { season ->
                    val episodeList = season.episodes
                    if (!episodeList.isNullOrEmpty()) {
                        episodeList.forEach { episode ->
                            if (episode.video?.isBehindWall != false) {
                                return true
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    private fun isListValid(list: List<*>?): Boolean = list != null && list.isNotEmpty()

    private fun treeViewSeriesEntityTransformation(series: Series): List<BaseListItem> {
        // Sections are appended in order: playlists, then the unlocked list, then each season.
        val listItems = ArrayList<BaseListItem>()
        val seasons = series.seasons ?: emptyList()

        // Curated lists from series extras become playlists whose items are resolved against the
        // season episodes.
        setPlaylistData(listItems, transformPlaylists(
                seasons = seasons,
                list = series.seriesExtras
                        ?.lists
                        ?.filterIsInstance<ListMapCuratedList>()
                        ?.mapNotNull { it.doc }
        ))

        // The unlocked section appears only for users not logged in to MVPD who have something
        // locked to contrast with.
        if (!mvpdAuthStatus.isLoggedInToMVPD() && areSeasonsContainVideosBehindWall(seasons)) {
            setUnlockedData(listItems, seasonList = seasons)
        }

        if (seasons.isNotEmpty()) {
            for (season in seasons) {
                val itemIndex: Int = listItems.size

                val seasonExtras = season.seasonExtras
                // The check looks at the unfiltered lists, before expired items are removed.
                if (isListValid(seasonExtras?.lists) || isListValid(season.episodes)) {
                    addSeasonHeader(itemIndex, listItems, season)
                }

                // List types other than curated and preview are ignored.
                seasonExtras?.lists?.forEach {
                    when (it) {
                        is ListMapCuratedList -> setCuratedData(listItems, it)
                        is ListMapSeasonPreview -> setPreviewData(listItems, it)
                        else -> Unit
                    }
                }

                setEpisodeData(listItems, season)
            }
        }

        return listItems
    }

    private fun movieEntityTransformation(movieEntity: Movie): List<BaseListItem> {
        // The primary video is preferred, and the preview is the fallback.
        val mainVideo = if (movieEntity.primaryVideo != null) movieEntity.primaryVideo else movieEntity.previewVideo
        val videoExtras = movieEntity.clips?.toList() ?: listOf()

        return transformProgram(mainVideo, videoExtras)
    }

    private fun specialEntityTransformation(specialEntity: Special): List<BaseListItem> {
        val mainVideo = if (specialEntity.primaryVideo != null) specialEntity.primaryVideo else specialEntity.previewVideo

        // Specials pass no extras, so the result is at most the main video row, with no header.
        return transformProgram(mainVideo)
    }

    private fun transformPlaylists(seasons: List<Season>, list: List<Playlist>?) : List<Playlist> {
        val result = mutableListOf<Playlist>()

        list?.let {
            for (playlist in list) {
                // Playlists whose items resolve to no episode are dropped; the rest are copied
                // with items replaced by ListEpisodeItem wrappers around the resolved episodes.
                val items = findFullFilledItems(seasons, playlist.items?.toList())

                if (items.isNotEmpty()) {
                    result += playlist.copy(
                        items = items.map { ListEpisodeItem("", "", it) }
                    )
                }
            }
        }

        return result
    }

    private fun findFullFilledItems(
            seasons: List<Season>?,
            items: List<PlaylistItem>?
    ): List<Episode> {
        if (items == null) return emptyList()

        val result = ArrayList<Episode>(items.size)

        for (item in items) {
            // The id is read from each known item type, and any other type gives null.
            val id =
                    when (item) {
                        is ListFeatureItem -> item.id
                        is ListMovieItem -> item.id
                        is ListVideoItem -> item.id
                        is ListEpisodeItem -> item.id
                        is ListSeriesItem -> item.id
                        is ListTopicItem -> item.id
                        is ListSpecialItem -> item.id
                        is ListEmptyItem -> item.id
                        is ListSeasonItem -> item.id
                        else -> null
                    }

            // A null id is replaced by an empty string before the lookup, and items with no
            // matching episode are skipped.
            val episode = findEpisodeWithId(seasons, id ?: "")

            if (episode != null) {
                result += episode
            }
        }

        return result
    }

    private fun findEpisodeWithId(
            seasonsList: List<Season>?,
            id: String
    ): Episode? {
        if (seasonsList == null) return null

        val episodes = mutableListOf<Episode>()

        seasonsList.forEach {
            // Rebuilds the combined episode list on every call, so each lookup scans all episodes
            // of all seasons.
            episodes += it.episodes ?: emptyList()
        }

        // The first match in season order wins when ids repeat.
        return episodes.firstOrNull { it.id == id }
    }


    companion object {
        /**
         * Counts the main video slot when transformProgram sizes its list.
         */
        private const val MAIN_VIDEO = 1
        /**
         * Count of videos that are visible in list without playlist functionality
         */
        private const val MIN_VIDEOS_TO_CREATE_PLAY_LIST = 3
    }
}
