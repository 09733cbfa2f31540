/*
 * Builds a live VideoDetails for one schedule channel. It loads the whole channel schedule and
 * picks the channel whose id equals params.videoId. It then maps that channel's current program to
 * the main fields and its next program to the up-next fields. Missing program data falls back to
 * empty strings, zero numbers or Second.zero, so only the channel-level fields are guaranteed to
 * be populated.
 */
package com.prinoza.android.tveapps.core.domain.usecase.player

import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.ListItem
import com.prinoza.android.tveapps.core.domain.model.player.VideoContentType
import com.prinoza.android.tveapps.core.domain.model.player.VideoDetails
import com.prinoza.android.tveapps.core.domain.model.successData
import com.prinoza.android.tveapps.core.domain.usecase.fast.GetScheduleUseCase
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.model.Second

import graphql.core.model.VideoType

class GetChannelDetailsUseCase(
    private val getScheduleUseCase: GetScheduleUseCase,
    private val buildProvider: BuildProvider
) : GetVideoDetailsUseCase() {
    override suspend fun run(params: Params): VideoDetails {
        val channels = getScheduleUseCase(
            GetScheduleUseCase.Params()
        ).successData

        // The cast fails unless the schedule result is a ChannelSchedule; the first channel with a
        // matching id wins, and no match throws IllegalArgumentException.
        val startedChannel = (channels as ListItem.ChannelSchedule).channels.firstOrNull { it.id == params.videoId }
            ?: throw IllegalArgumentException("Channel not found")

        val onNow = startedChannel.onNow
        val onNext = startedChannel.onNext
        // The type depends only on whether the current program has an episode title, so a null
        // onNow yields MOVIE.
        val eventType = if (onNow?.episodeTitle != null) {
            VideoType.EPISODE
        } else {
            VideoType.MOVIE
        }

        return VideoDetails(
            id = startedChannel.id,
            programId = onNow?.programId ?: "",
            title = onNow?.title?.fromHtml() ?: "",
            seasonAndEpisode = getSeasonAndEpisode(onNow),
            episodeName = onNow?.episodeTitle?.fromHtml() ?: "",
            duration = onNow?.timeSlot?.duration ?: Second.zero,
            progressPosition = Second.zero,
            rating = onNow?.rating ?: "",
            description = onNow?.description?.fromHtml() ?: "",
            publicUrl = startedChannel.videoUrl,
            videoContentType = VideoContentType.LIVE,
            episodeNumber = onNow?.episodeNumber ?: 0,
            seasonNumber = onNow?.seasonNumber ?: 0,
            // if eventType is episode add .title to the main title
            type = eventType,
            startDate = onNow?.timeSlot?.startTime,
            endDate = onNow?.timeSlot?.endTime,
            upNextStartDate = onNext?.timeSlot?.startTime,
            upNextEndDate = onNext?.timeSlot?.endTime,
            upNextShowName = onNext?.title ?: "",
            showName = if (eventType == VideoType.EPISODE) onNow?.title ?: "" else "",
            isFastChannel = true,
            fastChannelType = startedChannel.source,
            channelName = startedChannel.title,
            channelLogo = startedChannel.logo,
        )
    }

    /**
     * Produces a label such as "S2 E5" from season 2 and episode 5; a null program or missing
     * numbers give an empty string.
     */
    private fun getSeasonAndEpisode(program: Channel.ScheduleProgram?): String {
        val seasonNumber = program?.seasonNumber
        val episodeNumber = program?.episodeNumber

        // Both numbers must be positive, so season 0 with episode 3 still produces an empty label.
        return if (seasonNumber != null && seasonNumber > 0 && episodeNumber != null && episodeNumber > 0) {
            "S$seasonNumber E$episodeNumber"
        } else {
            ""
        }
    }
}
