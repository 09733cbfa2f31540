/*
 * Turns one GraphQL Video into a flat list of VIDEO_DATA analytics entries, one per key, each
 * built through the caller's AnalyticsDataFactory. transform is the only public method. It reads
 * most values straight off the video and calls the private helpers for derived ones: days since
 * air, the form category, the resume flags and a Nielsen-style date string. The class holds no
 * fields, so one instance can be reused across videos, and a null video yields an empty list.
 */
package com.prinoza.android.tveapps.data.analytics

import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents

import graphql.core.model.Video

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class VideoDataToAnalyticsDataTransformer {

    /**
     * Whole days between originalAirDate (epoch millis) and now, truncated toward zero; e.g. an
     * air date 36 hours ago gives 1, and one 36 hours ahead gives -1. An input of 0 counts days
     * since the epoch.
     */
    private fun getDaysSince(originalAirDate: Long): String {
        val different = System.currentTimeMillis() - originalAirDate
        return TimeUnit.MILLISECONDS.toDays(different).toString()
    }

    /**
     * Only an explicit false isLongForm gives SHORT_FORM, and it wins even if isFastFollow is
     * true; a null isLongForm falls through to the fast-follow check, and a false or null
     * isFastFollow then gives ARCHIVE.
     */
    private fun getFastFollowValue(videoEntity: Video): String {
        return when {
            videoEntity.isLongForm == false -> SHORT_FORM
            videoEntity.isFastFollow == true -> FAST_FOLLOW
            else -> ARCHIVE
        }
    }

    /**
     * Resume is inferred from the presence of any progress percentage, even 0. The next helper
     * applies the same test but encodes it as 1/0 for a different key.
     */
    private fun getIsVideoResumed(videoEntity: Video): String =
        if (videoEntity.progress?.percentage != null) "true" else "false"

    private fun getIsVideoResumedFromSavedProgress(videoEntity: Video): String =
        if (videoEntity.progress?.percentage != null) "1" else "0"

    /**
     * A new SimpleDateFormat is built on each call, so no formatter instance is shared between
     * threads. It uses the default time zone and locale, so the same millis can format differently
     * per device. Day and hour are joined with no separator.
     */
    private fun getNielsenFormat(originalAirDate: Long): String =
        SimpleDateFormat("yyyyMMddHH:mm:ss").format(Date(originalAirDate))

    /**
     * Emits exactly 27 entries in the order they are added, all tagged VIDEO_DATA with null as the
     * last factory argument. Null field values are handed to the factory unchanged.
     */
    @Suppress("LongMethod")
    fun transform(
        factory: AnalyticsDataFactory,
        videoEntity: Video?
    ): List<AnalyticsDataEntity> {
        val list = mutableListOf<AnalyticsDataEntity>()
        videoEntity?.let {
            list.add(
                factory.create(
                    "clipTitle",
                    it.title,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Uses the same title as clipTitle, so both keys always carry identical values.
            list.add(
                factory.create(
                    "episodeTitle",
                    it.title,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // A video without a series passes null here.
            list.add(
                factory.create(
                    "seriesName",
                    it.series?.title,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "videoResume",
                    getIsVideoResumed(it),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "isResumeFromSavedProgress",
                    getIsVideoResumedFromSavedProgress(it),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // A null isLongForm counts as short form here but not in getFastFollowValue. For
            // example, a null isLongForm with no fast-follow flag reports longForm Shortform but
            // fastFollowVsArchive Archive.
            list.add(
                factory.create(
                    "longForm",
                    if (it.isLongForm == true) LONG_FORM else SHORT_FORM,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "fastFollowVsArchive",
                    getFastFollowValue(it),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Uses the same test as longForm, encoded as y or n.
            list.add(
                factory.create(
                    "isFullEpisode",
                    if (it.isLongForm == true) YES else NO,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Where these numbers are nullable, toString() gives the text "null" rather than a
            // null value.
            list.add(
                factory.create(
                    "season",
                    it.tvSeasonNumber.toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "episodeNumber",
                    it.tvSeasonEpisodeNumber.toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // A missing air date is replaced with 0 before the day count.
            list.add(
                factory.create(
                    "daysSincePremiere",
                    getDaysSince(it.originalAirDate ?: 0),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // This key has no ?: 0 fallback, so a missing air date reports the text "null" here,
            // while the neighbouring keys use 0.
            list.add(
                factory.create(
                    "originalAirDate",
                    it.originalAirDate.toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Uses the same 0 fallback as daysSincePremiere, so a missing date formats the epoch
            // instant in local time.
            list.add(
                factory.create(
                    "originalAirDateNielsen",
                    getNielsenFormat(it.originalAirDate ?: 0),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Only the first element of pplId is reported, or null when pplId is null or empty.
            list.add(
                factory.create(
                    "videoPPLID",
                    it.pplId?.firstOrNull(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Counted as behind the wall unless explicitly marked otherwise
            list.add(
                factory.create(
                    "isBehindWall",
                    if (it.isBehindWall != false) "1" else "0",
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Reports the video's duration in whole seconds, as returned by
            // getDuration(TimeUnit.SECONDS).
            list.add(
                factory.create(
                    "videoDuration",
                    it.getDuration(TimeUnit.SECONDS).toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Reports availableDate's toString() text, not the Nielsen format used for the
            // original air date.
            list.add(
                factory.create(
                    "digitalAirDate",
                    it.availableDate.toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Reports the type string of getVideoType(), not the SHOW or SPECIAL constants.
            list.add(
                factory.create(
                    "seriesType",
                    it.getVideoType().type,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "supplierName",
                    it.supplierName,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Genres and, below, categories are each sent as a single toString() text rather than
            // as separate entries.
            list.add(
                factory.create(
                    "videoGenres",
                    it.genres.toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "videoCategories",
                    it.categories.toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // analyticsSeriesName comes from analyticsVideoCategory, not from the series title.
            // The two analytics title keys that follow both use analyticsMediaTitle.
            list.add(
                factory.create(
                    "analyticsSeriesName",
                    it.analyticsVideoCategory,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "analyticsClipTitle",
                    it.analyticsMediaTitle,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "analyticsEpisodeTitle",
                    it.analyticsMediaTitle,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            list.add(
                factory.create(
                    "videoId",
                    it.id,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // A null chapters collection counts as 0 chapters.
            list.add(
                factory.create(
                    "videoTotalChapters",
                    (it.chapters?.size ?: 0).toString(),
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
            // Reports the type string of the video's contentType.
            list.add(
                factory.create(
                    "videoContentType",
                    it.contentType.type,
                    AnalyticsEvents.EventType.VIDEO_DATA,
                    null
                )
            )
        }
        return list
    }

    /**
     * These are the literal values written into entries. The long/short form and
     * fast-follow/archive labels are public, while the y/n flags stay private.
     */
    companion object {

        const val ARCHIVE = "Archive"
        const val FAST_FOLLOW = "FastFollow"
        const val LONG_FORM = "Longform"
        /**
         * NO and YES are the isFullEpisode values.
         */
        private const val NO = "n"
        const val SHORT_FORM = "Shortform"
        private const val SHOW = "Show"
        private const val SPECIAL = "Special"
        const val VIDEO_PAUSE = "Video Pause"
        const val VIDEO_VIEW = "Video View"
        private const val YES = "y"
    }
}
