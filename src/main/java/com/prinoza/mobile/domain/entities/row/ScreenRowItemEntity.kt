package com.prinoza.mobile.domain.entities.row

import com.prinoza.mobile.domain.entities.video.VideoType

/**
 * Sealed, so every subtype is declared here and a `when` used as an expression over it must cover
 * each one; adding a subtype forces every such `when` to handle it.
 */
sealed class ScreenRowItemEntity {

    /**
     * Playable episode model
     *
     * @property id item id
     * @property title title of the item
     * @property isBehindWall whether the item is behind a wall
     * @property videoType type of the item
     * @property programId program id of the item
     * @param seriesTitle title of the series of the episode
     * @property tvSeasonNumber season number of the episode
     * @property tvSeasonEpisodeNumber episode number within the season
     * @property episodeTitle title of the episode
     * @property imageUrl url of the item image
     */
    data class PlayableEpisode(
        val id: String,
        val title: String,
        val isBehindWall: Boolean,
        val videoType: VideoType,
        val programId: String,
        val duration: Long,
        val progress: Long,
        val endCreditsStartTime: Double,
        val seriesTitle: String,
        val tvSeasonNumber: Int,
        val tvSeasonEpisodeNumber: Int,
        val episodeTitle: String,
        val imageUrl: String
    ) : ScreenRowItemEntity()

    /**
     * Playable video model
     *
     * @property id item id
     * @property title title of the item
     * @property isBehindWall whether the item is behind a wall
     * @property videoType type of the item
     * @property programId program id of the item
     * @property imageUrl url of the item image
     */
    data class Playable(
        val id: String,
        val title: String,
        val isBehindWall: Boolean,
        val videoType: VideoType,
        val programId: String,
        val duration: Long,
        val progress: Long,
        val endCreditsStartTime: Double,
        val imageUrl: String
    ) : ScreenRowItemEntity()

    /**
     * Item with no video type, duration or progress; it carries an episode count and a tile type
     * instead.
     */
    data class NonPlayable(
        val id: String,
        val title: String,
        val numberOfEpisodes: Int,
        val imageUrl: String,
        val screenTileType: ScreenTileType
    ) : ScreenRowItemEntity()

    /**
     * Unlike the playable items, videoType may be null here, so callers must handle a missing
     * type.
     */
    data class NonPlayableMovie(
        val id: String,
        val title: String,
        val videoType: VideoType?,
        val imageUrl: String
    ) : ScreenRowItemEntity()

    /**
     * Model to use when dealing with the see all item
     *
     * @property screenListType type of the list the item refers to
     */
    data class SeeAll(
        val screenListType: ScreenListType
    ) : ScreenRowItemEntity()
}
