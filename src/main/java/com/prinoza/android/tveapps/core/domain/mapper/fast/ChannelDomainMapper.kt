/*
 * Turns a screen item from the GraphQL layer into a domain Channel, and gives null for any item
 * that is not a LiveChannel. invoke reads the channel metadata, chooses the source type and
 * navigation type, and maps the now-playing and up-next schedule entries through getProgram.
 * getProgram builds a linear or fast program model and uses getSubtitle and getTime for its
 * display strings. The mapper holds no state, so each call stands on its own.
 */
package com.prinoza.android.tveapps.core.domain.mapper.fast

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.FastChannelType
import com.prinoza.android.tveapps.core.domain.model.common.OnNowNavigationType
import com.prinoza.android.tveapps.core.domain.model.common.SourceType
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.core.utils.isWithinLast7Days
import com.prinoza.android.tveapps.core.utils.toLiveTimeFormat
import com.prinoza.android.tveapps.utils.extentions.orZero
import com.prinoza.android.tveapps.utils.model.millis
import com.prinoza.android.tveapps.utils.model.second
import graphql.core.model.ChannelLogo
import graphql.core.model.ChannelMetadata
import graphql.core.model.LiveChannel
import graphql.core.model.ScheduleProgram
import graphql.core.model.ScheduleProgramFast
import graphql.core.model.ScheduleProgramLinear
import graphql.core.model.ScreenItem
import graphql.core.model.TimeSlot

/**
 * The result is nullable because invoke returns null for screen items that are not live channels,
 * not because mapping can fail partway.
 */
class ChannelDomainMapper : DomainMapper<ChannelDomainMapper.Params, Channel?> {

    /**
     * channelId names the one channel that receives navigationType; every other mapped channel
     * gets OnNowNavigationType.NONE.
     */
    data class Params(
        val screenItem: ScreenItem,
        val channelId: String,
        val navigationType: OnNowNavigationType
    )

    /**
     * Both ends of the slot are formatted with toLiveTimeFormat, so the text follows that helper's
     * format and only the separator is set here.
     */
    private fun getTime(timeSlot: TimeSlot): String {
        val start = timeSlot.startTime.millisTimestamp.toLiveTimeFormat()
        val end = timeSlot.endTime.millisTimestamp.toLiveTimeFormat()
        /**
         * The result reads as "start - end", with a spaced hyphen between the two formatted times.
         */
        return "$start - $end"
    }

    /**
     * Program subtypes other than linear and fast map to null, so onNow or onNext is then null
     * on the channel.
     */
    private fun getProgram(program: ScheduleProgram?): Channel.ScheduleProgram? = when (program) {
        is ScheduleProgramLinear -> Channel.ScheduleProgramLinear(
            description = program.description.fromHtml(),
            episodeNumber = program.episode?.number.orZero(),
            subtitle = getSubtitle(program),
            rating = program.rating,
            seasonNumber = program.season?.number.orZero(),
            timeSlot = Channel.TimeSlot(
                startTime = program.timeSlot.startTime.millisTimestamp.millis,
                endTime = program.timeSlot.endTime.millisTimestamp.millis,
                duration = program.timeSlot.duration.second
            ),
            title = program.program?.series?.title?.fromHtml()
                ?: program.title.fromHtml(),
            episodeTitle = program.episode?.title?.fromHtml() ?: "",
            time = getTime(program.timeSlot),
            // The original air date decides when known, otherwise the premiere flag
            isNew = program.program?.primaryVideo?.originalAirDate?.isWithinLast7Days()
                ?: program.program?.inPremiere ?: false,
            programId = program.program?.id ?: ""
        )

        is ScheduleProgramFast -> Channel.ScheduleProgramFast(
            description = program.description.fromHtml(),
            episodeNumber = program.episode?.number.orZero(),
            subtitle = getSubtitle(program),
            rating = program.rating,
            seasonNumber = program.season?.number.orZero(),
            timeSlot = Channel.TimeSlot(
                startTime = program.timeSlot.startTime.millisTimestamp.millis,
                endTime = program.timeSlot.endTime.millisTimestamp.millis,
                duration = program.timeSlot.duration.second
            ),
            title = program.title.fromHtml(),
            episodeTitle = program.episode?.title?.fromHtml() ?: null,
            time = getTime(program.timeSlot),
            isNew = false,
            programId = program.fastProgramId ?: ""
        )

        else -> null
    }

    /**
     * A missing season or episode number is checked here as null, whereas the mapped episodeNumber
     * and seasonNumber fields fall back to zero.
     */
    private fun getSubtitle(program: ScheduleProgram): String {
        // The raw nullable numbers are read on purpose, since a missing number must choose the
        // fallback branch rather than show as zero.
        val seasonNumber = program.season?.number
        val episodeNumber = program.episode?.number
        val description = program.episode?.title?.fromHtml()

        // The branches are checked in order. Season 2, episode 5 with episode title "Pilot" gives
        // "S2 E5 | Pilot". Without a title it gives "S2 E5". With no season, the result is the
        // title alone, and if there is no title either, the uppercased rating, so "tv-14" becomes
        // "TV-14".
        return when {
            episodeNumber == null || seasonNumber == null -> {
                // The rating is the last fallback, so the subtitle is never null and never empty
                // unless the rating itself is empty.
                description ?: program.rating.uppercase()
            }

            description == null -> {
                "S$seasonNumber E$episodeNumber"
            }

            else -> {
                "S$seasonNumber E$episodeNumber | $description"
            }
        }
    }

    override fun invoke(model: Params): Channel? {
        // Any other ScreenItem subtype goes straight to the null branch without reading metadata.
        return if (model.screenItem is LiveChannel) {
            val channel = (model.screenItem as LiveChannel)
            val metadata: ChannelMetadata = channel.metadata
            val logo: ChannelLogo? = metadata.logo
            // A missing logo gives an empty URL rather than null, so the logo field is never null.
            val logoUrl: String = logo?.url ?: ""
            val title: String = metadata.title?.fromHtml() ?: ""
            val streamUrl: String? = metadata.streamUrl
            // Only the exact string "fast" maps to FAST; any other value, including null or a
            // different case, is treated as LINEAR.
            val type: SourceType = when (metadata.type) {
                "fast" -> SourceType.FAST
                else -> SourceType.LINEAR
            }
            val slug: String = metadata.slug
            val id: String = metadata.id
            val epg: String? = metadata.epgUrl
            // Navigation is attached only when this channel's id equals the requested channelId;
            // the comparison is exact and case-sensitive.
            val navigation = if (id == model.channelId) {
                model.navigationType
            } else {
                OnNowNavigationType.NONE
            }
            val fastChannelType = FastChannelType.fromValue(metadata.source)
            // This is null when the channel has no current program or when its program is neither
            // linear nor fast.
            val nowPlaying = getProgram(channel.nowPlaying)
            val upNext = getProgram(channel.upNext)

            Channel(
                id = id,
                logo = logoUrl,
                videoUrl = streamUrl,
                type = type,
                slug = slug,
                epgUrl = epg,
                title = title,
                source = fastChannelType,
                navigationType = navigation,
                onNow = nowPlaying,
                onNext = upNext
            )
        } else {
            // A non-live item gives null, so callers that map lists can drop it.
            null
        }
    }
}
