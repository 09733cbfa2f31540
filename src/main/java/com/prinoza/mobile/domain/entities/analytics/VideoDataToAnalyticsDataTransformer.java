/*
 * Flattens one VideoEntity into a list of analytics entries. Each entry is made by
 * IAnalyticsDataFactory.create with a key from AnalyticsEvents, a String value,
 * EventType.VIDEO_DATA and a null last argument. transform appends the entries in a fixed order:
 * 28 for a non-null video, none for null. Private helpers turn progress, dates and form flags into
 * the exact strings each key expects. The class keeps no instance state, and each call builds its
 * own list and date formatter.
 */
package com.prinoza.mobile.domain.entities.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.entities.video.VideoEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class VideoDataToAnalyticsDataTransformer {
    /**
     * Public labels reused both for the longForm value and for the short-form case of
     * fastFollowVsArchive.
     */
    public static final String SHORT_FORM = "Shortform";
    public static final String FAST_FOLLOW = "FastFollow";
    public static final String ARCHIVE = "Archive";
    public static final String LONG_FORM = "Longform";

    public static final String VIDEO_VIEW = "Video View";
    public static final String VIDEO_PAUSE = "Video Pause";

    /**
     * Private flag strings for isFullEpisode; other flags in this class use "1"/"0" or
     * "true"/"false" instead.
     */
    private static final String NO = "n";
    private static final String YES = "y";

    private static final String SHOW = "Show";
    private static final String SPECIAL = "Special";

    /**
     * Builds a new list on each call and calls the factory once per entry. After the null check,
     * the code dereferences getType(), getGenres(), getCategories(), getCuePoints() and
     * getContentType() directly, so a non-null video whose one of these returns null throws a
     * NullPointerException partway through.
     */
    public List<AnalyticsDataEntity> transform(IAnalyticsDataFactory analyticsDataFactory, VideoEntity videoEntity) {

        List<AnalyticsDataEntity> contextData = new ArrayList<>();

        // A null video yields an empty list rather than null, so callers can iterate the result
        // without checking it.
        if (null == videoEntity) {
            return contextData;
        }

        // The same getTitle() value is written under both the clip title and the episode title
        // keys.
        AnalyticsDataEntity videoTitle = analyticsDataFactory.create(AnalyticsEvents.VIDEO_CLIP_TITLE, videoEntity.getTitle(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoTitle);

        AnalyticsDataEntity videoEpisodeTitle = analyticsDataFactory.create(AnalyticsEvents.VIDEO_EPISODE_TITLE, videoEntity.getTitle(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoEpisodeTitle);

        AnalyticsDataEntity videoSeriesTitle = analyticsDataFactory.create(AnalyticsEvents.VIDEO_SERIES_TITLE, videoEntity.getSeriesTitle(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoSeriesTitle);

        // Both resume entries test the same condition, progress above one second: at 1 second they
        // give "false" and "0", at 2 seconds "true" and "1".
        AnalyticsDataEntity videoIsResumed = analyticsDataFactory.create(AnalyticsEvents.VIDEO_RESUME, getIsVideoResumed(videoEntity), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoIsResumed);

        AnalyticsDataEntity videoIsResumeFromSavedProgress = analyticsDataFactory.create(AnalyticsEvents.VIDEO_IS_RESUME_FROM_SAVED_PROGRESS, getIsVideoResumedFromSavedProgress(videoEntity), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoIsResumeFromSavedProgress);

        // isLongForm() drives three entries: this one, fastFollowVsArchive and isFullEpisode.
        AnalyticsDataEntity videoIsLongform = analyticsDataFactory.create(AnalyticsEvents.VIDEO_LONG_FORM, videoEntity.isLongForm() ? LONG_FORM : SHORT_FORM, AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoIsLongform);

        AnalyticsDataEntity videoFastFollowVsArchive = analyticsDataFactory.create(AnalyticsEvents.VIDEO_FAST_FOLLOW_VS_ARCHIVE, getFastFollowValue(videoEntity), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoFastFollowVsArchive);

        AnalyticsDataEntity videoIsFullEpisode = analyticsDataFactory.create(AnalyticsEvents.VIDEO_IS_FULL_EPISODE, videoEntity.isLongForm() ? YES : NO, AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoIsFullEpisode);

        // String.valueOf turns the number into decimal text, so a season of 3 becomes "3".
        AnalyticsDataEntity videoSeason = analyticsDataFactory.create(AnalyticsEvents.VIDEO_SEASON, String.valueOf(videoEntity.getSeasonNumber()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoSeason);

        AnalyticsDataEntity videoEpisodeNumber = analyticsDataFactory.create(AnalyticsEvents.VIDEO_EPISODE_NUMBER, String.valueOf(videoEntity.getEpisodeNumber()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoEpisodeNumber);

        // The original air date is read as epoch milliseconds and compared with the current clock.
        AnalyticsDataEntity videoDayssincePremiere = analyticsDataFactory.create(AnalyticsEvents.VIDEO_DAYS_SINCE_PREMIERE, getDaysSince(videoEntity.getOriginalAirDate()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoDayssincePremiere);

        // Sends the raw millisecond value as decimal text, not a formatted date.
        AnalyticsDataEntity videoOriginalAirDate = analyticsDataFactory.create(AnalyticsEvents.VIDEO_ORIGINAL_AIR_DATE, String.valueOf(videoEntity.getOriginalAirDate()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoOriginalAirDate);

        // Adding the original air date as per Nielsen format: yyyyMMddHH:mm:ss
        AnalyticsDataEntity videoOriginalAirDateNielsen = analyticsDataFactory.create(AnalyticsEvents.VIDEO_ORIGINAL_AIR_DATE_NIELSEN, getNielsenFormat(videoEntity.getOriginalAirDate()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoOriginalAirDateNielsen);

        AnalyticsDataEntity videoPplId = analyticsDataFactory.create(AnalyticsEvents.VIDEO_PPLID, videoEntity.getPplId(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoPplId);

        // The boolean becomes "1" or "0", not "true"/"false".
        AnalyticsDataEntity videoIsBehindWall = analyticsDataFactory.create(AnalyticsEvents.VIDEO_IS_BEHIND_WALL, String.valueOf(videoEntity.isBehindWall() ? 1 : 0), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoIsBehindWall);

        // The duration is requested in seconds before being turned into text.
        AnalyticsDataEntity videoDuration = analyticsDataFactory.create(AnalyticsEvents.VIDEO_DURATION, String.valueOf(videoEntity.getDuration(TimeUnit.SECONDS)) , AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoDuration);

        AnalyticsDataEntity videoDigitalAirDate = analyticsDataFactory.create(AnalyticsEvents.VIDEO_DIGITAL_AIR_DATE, String.valueOf(videoEntity.getAvailableDate()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoDigitalAirDate);

        AnalyticsDataEntity videoSeriesType = analyticsDataFactory.create(AnalyticsEvents.VIDEO_SERIES_TYPE, videoEntity.getType().getName(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoSeriesType);

        AnalyticsDataEntity supplierName = analyticsDataFactory.create(AnalyticsEvents.VIDEO_SUPPLIER_NAME, videoEntity.getSupplierName(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(supplierName);

        // Relies on the collection's toString, so the format follows its implementation; for
        // standard Java lists that is "[a, b]".
        AnalyticsDataEntity videoGenres = analyticsDataFactory.create(AnalyticsEvents.VIDEO_GENRES, videoEntity.getGenres().toString(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoGenres);

        AnalyticsDataEntity videoCategories = analyticsDataFactory.create(AnalyticsEvents.VIDEO_CATEGORIES, videoEntity.getCategories().toString(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoCategories);

        // Adding metadata as the attribute
        AnalyticsDataEntity videoMetaData = analyticsDataFactory.create(AnalyticsEvents.VIDEO_METADATA, videoEntity.getMetadata(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoMetaData);

        // Adding analytics-specific series and media names
        AnalyticsDataEntity videoAnalyticsSeriesName = analyticsDataFactory.create(AnalyticsEvents.VIDEO_ANALYTICS_SERIES_NAME, videoEntity.getAnalyticsVideoCategory(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoAnalyticsSeriesName);

        AnalyticsDataEntity videoAnalyticsMediaName = analyticsDataFactory.create(AnalyticsEvents.VIDEO_ANALYTICS_CLIP_TITLE, videoEntity.getAnalyticsMediaTitle(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoAnalyticsMediaName);

        AnalyticsDataEntity videoAnalyticsEpisodeTitle = analyticsDataFactory.create(AnalyticsEvents.VIDEO_ANALYTICS_EPISODE_TITLE, videoEntity.getAnalyticsMediaTitle(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoAnalyticsEpisodeTitle);

        AnalyticsDataEntity videoId = analyticsDataFactory.create(AnalyticsEvents.VIDEO_ID, videoEntity.getId(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoId);

        // The number of cue points is reported as the chapter total; an empty cue point list gives
        // "0".
        AnalyticsDataEntity videoChapters = analyticsDataFactory.create(AnalyticsEvents.VIDEO_TOTAL_CHAPTERS, String.valueOf(videoEntity.getCuePoints().size()), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoChapters);

        AnalyticsDataEntity videoContentType = analyticsDataFactory.create(AnalyticsEvents.VIDEO_CONTENT_TYPE, videoEntity.getContentType().getType(), AnalyticsEvents.EventType.VIDEO_DATA, null);
        contextData.add(videoContentType);

        return contextData;
    }

    /**
     * Uses the same one-second threshold as getIsVideoResumed, but encodes the result as "1" or
     * "0".
     */
    private String getIsVideoResumedFromSavedProgress(VideoEntity videoEntity) {

        String isVideoResumedFromProgress = "0";

        if (videoEntity.getProgress(TimeUnit.SECONDS) > 1) {
            isVideoResumedFromProgress = "1";
        }

        return isVideoResumedFromProgress;
    }

    /**
     * Returns "true" only when saved progress exceeds one second, so a video stopped within its
     * first second counts as not resumed.
     */
    private String getIsVideoResumed(VideoEntity videoEntity) {

        String isVideoResumed = "false";

        if (videoEntity.getProgress(TimeUnit.SECONDS) > 1) {
            isVideoResumed = "true";
        }

        return isVideoResumed;
    }

    /**
     * Integer conversion truncates toward zero: an air time 36 hours ago is 129,600,000 ms, giving
     * "1". A time 12 hours in the future gives "0", and larger future offsets give negative
     * counts.
     */
    private String getDaysSince(long time) {

        long diff = System.currentTimeMillis() - time;

        return String.valueOf(TimeUnit.MILLISECONDS.toDays(diff));
    }

    /**
     * A new SimpleDateFormat is made on each call because that class keeps mutable state and is
     * not safe to share across threads. It formats in the JVM's default time zone, with the hour
     * in 24-hour form placed directly after the day with no separator.
     */
    private String getNielsenFormat(long time) {

        SimpleDateFormat nielsenDateFormat = new SimpleDateFormat("yyyyMMddHH:mm:ss");
        return nielsenDateFormat.format(new Date(time));
    }

    /**
     * Short-form videos always get "Shortform", whatever isFastFollow() returns. Only long-form
     * videos split into "FastFollow" or "Archive".
     */
    private String getFastFollowValue(VideoEntity videoEntity) {

        String value;

        if (!videoEntity.isLongForm()) {
            value = SHORT_FORM;
        } else {
            value = videoEntity.isFastFollow() ? FAST_FOLLOW : ARCHIVE;
        }

        return value;
    }
}
