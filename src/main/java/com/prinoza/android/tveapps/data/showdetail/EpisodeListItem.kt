/*
 * Turns either a GraphQL episode or a standalone video into one flat row for an episode list.
 * Progress and duration are in seconds, and missing values become defaults instead of nulls.
 */
package com.prinoza.android.tveapps.data.showdetail

import graphql.core.model.Episode
import graphql.core.model.Video
import java.util.concurrent.TimeUnit

data class EpisodeListItem(
    val id: String,
    val videoId: String,
    val tvSeasonNumber: String?,
    val tvSeasonEpisodeNumber: String?,
    val imageUrl: String?,
    val originalAirDate: Long,
    val title: String?,
    val description: String?,
    val isBehindWall: Boolean,
    val isPreview: Boolean,
    val progress: Long,
    val duration: Long,
) {

    /**
     * From an episode, isPreview is always false. With no video, videoId is "", and air date,
     * progress and duration are 0, with isBehindWall false.
     */
    constructor(episode: Episode) : this(
        episode.id,
        episode.video?.id ?: "",
        episode.tvSeasonNumber,
        episode.tvSeasonEpisodeNumber,
        episode.images?.sizes?.video16x9,
        episode.video?.originalAirDate ?: 0L,
        episode.title,
        episode.shortDescription,
        episode.video?.isBehindWall ?: false,
        false,
        episode.video?.getProgress(TimeUnit.SECONDS) ?: 0,
        episode.video?.getDuration(TimeUnit.SECONDS) ?: 0
    )

    /**
     * From a video, isPreview is always true, and videoId prefers the linked movie's video id over
     * the video's own id.
     */
    constructor(video: Video) : this(
        video.id,
        video.movie?.getVideo()?.id ?: video.id,
        "${video.tvSeasonNumber}",
        "${video.tvSeasonEpisodeNumber}",
        video.images?.sizes?.video16x9,
        video.originalAirDate ?: 0L,
        video.title,
        video.description,
        video.isBehindWall ?: false,
        true,
        video.getProgress(TimeUnit.SECONDS),
        video.getDuration(TimeUnit.SECONDS),
    )
}
