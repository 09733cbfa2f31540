/*
 * Maps a GraphQL Episode into the Episode that a series or season screen lists, taking the
 * episode's own fields first and its primary video's for the rest. invoke works out the title, the
 * season-and-episode label and the info subtitle once. It reuses them in both the Episode and its
 * MetaInfo, so the card and its playback data agree. When the video has no detailed description,
 * buildInfo puts the subtitle together from duration and air date and formats the date with the
 * pattern of the injected DateFormat.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.domain.mapper.DomainMapper
import com.prinoza.android.tveapps.core.domain.mapper.getCurrentProgress
import com.prinoza.android.tveapps.core.domain.mapper.getExpireDays
import com.prinoza.android.tveapps.core.domain.mapper.getGenresString
import com.prinoza.android.tveapps.core.domain.mapper.getInfoContentDescriptionString
import com.prinoza.android.tveapps.core.domain.mapper.getPreviewImageUrl
import com.prinoza.android.tveapps.core.domain.mapper.getSeasonAndEpisode
import com.prinoza.android.tveapps.core.domain.mapper.toContentType
import com.prinoza.android.tveapps.core.domain.mapper.toDurationString
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.program.Episode
import com.prinoza.android.tveapps.core.utils.fromHtml
import com.prinoza.android.tveapps.provider.ResProvider
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * An episode of a series or season list, played through its primary video. The air date shows as
 * a year (SVOD) or in full, as [dateFormat] says.
 */
class EpisodeDomainMapper(
    private val resProvider: ResProvider,
    private val dateFormat: DateFormat,
) : DomainMapper<graphql.core.model.Episode, Episode> {

    /**
     * Each pattern is a SimpleDateFormat pattern and is applied with the device's default locale.
     */
    enum class DateFormat(val pattern: String) {
        /**
         * Shows only the four-digit year of the air date.
         */
        YEAR("yyyy"),
        /**
         * Shows the month abbreviation, a two-digit day and the year, such as "Mar, 05, 2019" in
         * an English locale.
         */
        FULL("MMM, dd, yyyy"),
    }

    /**
     * Season and episode numbers arrive as strings, and a missing or non-numeric one such as "S1"
     * becomes 0.
     */
    override fun invoke(model: graphql.core.model.Episode): Episode {
        val video = model.video
        val title = model.title?.fromHtml().orEmpty()
        val seasonAndEpisode = model.getSeasonAndEpisode()
        // The video's detailed description is used when present; otherwise buildInfo builds the
        // subtitle from duration and date.
        val infoSubtitle = video?.displayMetadata?.detailedDesc?.takeIfNotEmpty() ?: buildInfo(model)
        // This is worked out once so that the Episode and its MetaInfo report the same wall state;
        // with no video, the episode counts as not behind the wall.
        val isBehindWall = video?.isBehindWall ?: false
        // The description falls back from the episode's description to its short description and
        // then to the video's. The preview image prefers the episode's images over the video's.
        // With no video, MetaInfo's isLongForm defaults to true.
        return Episode(
            id = model.id,
            title = title,
            description = (model.description ?: model.shortDescription ?: video?.description)?.fromHtml().orEmpty(),
            infoSubtitle = infoSubtitle,
            previewTitle = seasonAndEpisode,
            seasonNumber = model.tvSeasonNumber?.toIntOrNull() ?: 0,
            episodeNumber = model.tvSeasonEpisodeNumber?.toIntOrNull() ?: 0,
            progress = PercentProgress(video.getCurrentProgress()),
            previewImage = (model.images ?: video?.images).getPreviewImageUrl(),
            expireDays = video?.getExpireDays() ?: 0,
            behindWall = isBehindWall,
            contentDescription = video?.getInfoContentDescriptionString(true).orEmpty(),
            metaInfo = MetaInfo(
                videoId = video?.id.orEmpty(),
                title = title,
                showName = model.series?.title?.fromHtml().orEmpty(),
                episode = seasonAndEpisode,
                info = infoSubtitle,
                genres = video?.getGenresString().orEmpty(),
                contentType = video?.getVideoType()?.toContentType(),
                assetId = model.id,
                isBehindWall = isBehindWall,
                isLongForm = video?.isLongForm ?: true,
            ),
        )
    }

    /** Duration and air date, the empty ones left out. */
    private fun buildInfo(model: graphql.core.model.Episode): String {
        val video = model.video
        val duration = video?.duration.toDurationString(inclusiveSeconds = true)
        // The date source is the episode's publish message first, then the video's
        // original-air-date message, then the raw originalAirDate. The raw value is read as epoch
        // milliseconds by Date and formatted only when positive, so 0 or a missing value ends as
        // an empty string.
        val date = model.displayMetadata?.pubDateMsg
            ?: video?.displayMetadata?.originalAirDateMsg
            ?: video?.originalAirDate?.takeIf { it > 0 }
                ?.let { SimpleDateFormat(dateFormat.pattern, Locale.getDefault()).format(Date(it)) }
            ?: ""
        // Empty parts are dropped so no stray separator appears, giving "<duration> | <date>" with
        // both parts, just one part alone, or "" with neither.
        return listOf(duration, date).filter { it.isNotEmpty() }.joinToString(" | ")
    }
}
