/*
 * Turns a GraphQL Episode or Video into flat, non-null data for an episode tile. Both factories
 * read the same fields and normalize titles with TitleHelper. Any missing value becomes an empty
 * string, false, 0 or 0.0, and the raw video type goes to VideoType.forName. Both factories fill
 * title and episodeTitle from the same source title.
 */
package com.prinoza.android.tveapps.data.homerow

import com.prinoza.mobile.domain.entities.video.VideoType
import graphql.core.model.Episode
import graphql.core.model.Video
import helpers.TitleHelper

/**
 * RowItem maps this class to the episode tile layout. It passes no arguments to ScreenRowItem.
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
    val imageUrl: String,
) : ScreenRowItem(
) {
    companion object {
        fun toPlayableEpisode(
            episode: Episode
        ): PlayableEpisode {
            // Falls back to the preview video when there is no primary video
            val video = episode.primaryVideo ?: episode.previewVideo
            // If both videos are null, every field read from the video takes its default. For
            // example, id becomes an empty string and duration and progress become 0. Through
            // these fields, a missing video looks the same as one with empty values.
            return PlayableEpisode(
                id = video?.id ?: "",
                title = episode.title?.let(TitleHelper::normalize) ?: "",
                isBehindWall = video?.isBehindWall ?: false,
                videoType = VideoType.forName(video?.videoType),
                programId = video?.programId ?: "",
                duration = video?.duration ?: 0L,
                progress = video?.progress?.position?.toLong() ?: 0L,
                seriesTitle = episode.series?.title?.let(TitleHelper::normalize) ?: "",
                tvSeasonNumber = episode.tvSeasonNumber?.toInt() ?: 0,
                tvSeasonEpisodeNumber = episode.tvSeasonEpisodeNumber?.toInt() ?: 0,
                episodeTitle = episode.title?.let(TitleHelper::normalize) ?: "",
                endCreditsStartTime = video?.endCreditsStartTime?.toDouble() ?: 0.0,
                imageUrl = episode.images?.sizes?.video16x9 ?: "",
            )
        }

        /**
         * Unlike the Episode overload, id is taken straight from video.id with no fallback. Season
         * and episode numbers are used as they are, without toInt.
         */
        fun toPlayableEpisode(
            video: Video
        ) = PlayableEpisode(
            id = video.id,
            title = video.title?.let(TitleHelper::normalize) ?: "",
            isBehindWall = video.isBehindWall ?: false,
            videoType = VideoType.forName(video.videoType),
            programId = video.programId ?: "",
            duration = video.duration ?: 0L,
            progress = video.progress?.position?.toLong() ?: 0L,
            seriesTitle = video.series?.title?.let(TitleHelper::normalize) ?: "",
            tvSeasonNumber = video.tvSeasonNumber ?: 0,
            tvSeasonEpisodeNumber = video.tvSeasonEpisodeNumber ?: 0,
            episodeTitle = video.title?.let(TitleHelper::normalize) ?: "",
            endCreditsStartTime = video.endCreditsStartTime?.toDouble() ?: 0.0,
            imageUrl = video.images?.sizes?.video16x9 ?: "",
        )
    }
}
