/*
 * Builds a playable row item from a GraphQL Video. It flattens nested progress and image data and
 * replaces absent values with false, empty text or zero.
 */
package com.prinoza.android.tveapps.data.homerow

import com.prinoza.mobile.domain.entities.video.VideoType

import graphql.core.model.Video

import helpers.TitleHelper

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
) : ScreenRowItem() {
    companion object {
        fun toPlayable(video: Video): Playable {
            val id = video.id
            val title = video.title?.let(TitleHelper::normalize) ?: ""
            val isBehindWall = video.isBehindWall ?: false
            // The type has no local default and comes straight from VideoType.forName on the raw
            // name.
            val videoType: VideoType = VideoType.forName(video.videoType)
            val programId = video.programId ?: ""
            val duration = video.duration ?: 0L
            // Progress is progress.position widened to Long, and it is 0 when there is no progress
            // object.
            val progress = video.progress?.position?.toLong() ?: 0L
            val endCreditsStartTime = video.endCreditsStartTime?.toDouble() ?: 0.0
            val imageUrl = video.images?.sizes?.video16x9 ?: ""

            // The arguments are positional, so they must follow the constructor's parameter order.
            // Swapping duration and progress would still compile, because both are Long.
            return Playable(
                id,
                title,
                isBehindWall,
                videoType,
                programId,
                duration,
                progress,
                endCreditsStartTime,
                imageUrl
            )
        }
    }
}
