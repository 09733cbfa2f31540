/*
 * Maps a GraphQL Video to an Episode domain model for preview display, using empty-string, zero or
 * false defaults where data is missing. invoke resolves the label, subtitle and title once and
 * reuses them in the nested MetaInfo. When no detailed description exists, buildInfo builds the
 * subtitle from duration and a date, with getFormattedData and the formatter as the last date
 * source.
 */
package com.prinoza.android.tveapps.core.domain.mapper.show

import com.prinoza.android.tveapps.core.R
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

import graphql.core.model.Video

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PreviewEpisodeDomainMapper(
    private val resProvider: ResProvider
) : DomainMapper<Video, Episode> {
    /**
     * Shared by every getFormattedData call on this instance, and uses the device locale, so month
     * names follow the user's language.
     */
    private val formatter = SimpleDateFormat("MMM, dd, yyyy", Locale.getDefault())

    override fun invoke(model: Video): Episode {
        val previewImage = model.images?.getPreviewImageUrl() ?: ""
        // The season/episode label is taken from the episode object first, then the display
        // metadata, and finally derived from the video itself.
        val episodeInfo = model.episode?.getSeasonAndEpisode() ?: model.displayMetadata?.seasonEpisode
        ?: model.getSeasonAndEpisode()
        // The resolved label is inserted into a localized string resource, which becomes both
        // previewTitle and MetaInfo.episode.
        val previewTitle = resProvider.getString(R.string.episode_preview_episode_info, episodeInfo)
        val title = model.episode?.title?.fromHtml() ?: ""
        // Only when detailedDesc is missing, or takeIfNotEmpty gives null for it, is the subtitle
        // assembled by buildInfo.
        val infoSubtitle = model.displayMetadata?.detailedDesc?.takeIfNotEmpty() ?: buildInfo(model)
        val description = model.description?.fromHtml() ?: ""
        val contentDescription = model.getInfoContentDescriptionString(true)
        // Missing season or episode numbers become 0 rather than null.
        val seasonNumber = model.tvSeasonNumber ?: 0
        val episodeNumber = model.tvSeasonEpisodeNumber ?: 0
        val expiredDays = model.getExpireDays()
        val progress = PercentProgress(model.getCurrentProgress())
        return Episode(
            id = model.id,
            description = description,
            title = title,
            infoSubtitle = infoSubtitle,
            previewTitle = previewTitle,
            seasonNumber = seasonNumber,
            episodeNumber = episodeNumber,
            progress = progress,
            previewImage = previewImage,
            expireDays = expiredDays,
            behindWall = model.isBehindWall ?: false,
            contentDescription = contentDescription,
            metaInfo = MetaInfo(
                videoId = model.id,
                title = title,
                showName = model.series?.title?.fromHtml() ?: "",
                episode = previewTitle,
                info = infoSubtitle,
                genres = model.getGenresString(),
                contentType = model.getVideoType().toContentType(),
                assetId = model.id,
                isBehindWall = model.isBehindWall ?: false,
                isLongForm = model.isLongForm ?: true
            )
        )
    }

    /**
     * Joins the duration and a date with " | ", dropping empty parts, so a video with no date
     * yields only the duration with no separator.
     */
    private fun buildInfo(video: Video): String {
        val duration = video.duration.toDurationString(inclusiveSeconds = true)
        // Date sources in priority order: the episode's publish message, the video's air-date
        // message, then the raw originalAirDate formatted locally.
        val date = video.episode?.displayMetadata?.pubDateMsg
            ?: video.displayMetadata?.originalAirDateMsg
            ?: getFormattedData(video.originalAirDate ?: 0)

        return listOf(duration, date).filter { it.isNotEmpty() }.joinToString(" | ")
    }

    private fun getFormattedData(time: Long): String {
        // A missing air date arrives here as 0, and any non-positive value returns "" so buildInfo
        // drops it from the joined subtitle.
        return if (time > 0) {
            formatter.format(Date(time))
        } else {
            ""
        }
    }
}
