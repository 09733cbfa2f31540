/*
 * Builds analytics events for video playback and passes them on. Each public method turns one
 * player happening (a session, chapter, ad, seek, pause, live-stream step or user control) into an
 * ordered list of AnalyticsDataEntity values, then hands that list to the inherited execute with
 * dispatch set to true. A primary entry, added first, names the event. Standard entries for its
 * attributes follow; the video's own attributes come from analyticsDataFactory and the playlist
 * name from the injected AnalyticsMetaData. Shared helpers add the three screen levels, the
 * chapter position text and the playlist name. The only mutable state is sessionContinuousPlay:
 * trackSessionStart replaces it and trackChapterStart reads it, so the continuous-play mode a
 * chapter start reports comes from the latest session start.
 */
package com.prinoza.mobile.domain.interactors.analytics;

import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataFactory;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsDataRepository;
import com.prinoza.mobile.domain.boundaries.analytics.IAnalyticsProcessor;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsDataEntity;
import com.prinoza.mobile.domain.entities.analytics.AnalyticsEvents;
import com.prinoza.mobile.domain.entities.metadata.AnalyticsMetaData;

import graphql.core.model.Video;
import graphql.core.model.VideoType;
import player.AdInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Relies on BaseAnalyticsUseCase for create, createPrimary, execute,
 * convertBooleanToAnalyticsValue and the analyticsDataFactory field; this class only decides which
 * entries each event carries and in what order.
 */
public class VideoTrackingUseCase extends BaseAnalyticsUseCase {
    /**
     * VIDEO is the value of every screenLevelOne entry. Play, Pause and CC are the actions passed
     * to trackUserAction. Close is the videoUserAction of both trackUserClose overloads, Dismiss
     * is the value of videoClose, and Stop is both the name and the value of trackVideoStop's
     * event. Pause and Play also serve as the values of trackVideoPause, trackVideoPlay and
     * onPauseDetails.
     */
    public static final String VIDEO = "Video";
    /**
     * Returned by getChapterPosition in place of a number whenever a video is given and is not
     * flagged long-form.
     */
    public static final String CHAPTER_SHORTFORM = "Shortform";
    public static final String VALUE_STOP = "Stop";
    public static final String VALUE_PLAY = "Play";
    public static final String VALUE_PAUSE = "Pause";
    public static final String VALUE_CLOSE = "Close";
    public static final String VALUE_DISMISS = "Video Dismiss";
    public static final String VALUE_CC = "CC";

    /**
     * Two integer slots, season then episode; season 2 and episode 5 give "S2E5".
     */
    private static final String SCREEN_LEVEL_TWO_EVENT_FORMATTER = "S%dE%d";
    /**
     * Read afresh on each addPlaylistNameAttr call, so an event carries the playlist name held at
     * the moment it is built, not the name held at construction.
     */
    private final AnalyticsMetaData analyticsMetaData;

    /**
     * Starts as a default ContinuousPlay, so a chapter start tracked before any trackSessionStart
     * reports that default's mode. Each trackSessionStart replaces it, and it is not cleared at
     * session end.
     */
    private ContinuousPlay sessionContinuousPlay = new ContinuousPlay();

    /**
     * The processors are forwarded as given; this class never reads them itself, it only reaches
     * them through execute.
     */
    public VideoTrackingUseCase(AnalyticsMetaData analyticsMetaData, IAnalyticsDataFactory dataFactory, IAnalyticsDataRepository repo, IAnalyticsProcessor... executors) {
        super(dataFactory, repo, executors);
        this.analyticsMetaData = analyticsMetaData;
    }

    /**
     * Adds the playlistName entry, restricted to the given executors, only when the metadata
     * returns a non-null name. With no playlist the event simply lacks the entry, rather than
     * carrying a null value. Callers pass a different executor list per event, mostly the
     * HEARTBEAT and NIELSEN pair.
     */
    private void addPlaylistNameAttr(List<AnalyticsDataEntity> dataEntities, List<AnalyticsEvents.SUPPORTED_EXECUTORS> supportedExecutors) {
        String pName = analyticsMetaData.getPlaylistName();
        if (pName != null)
            dataEntities.add(createPrimary("playlistName", pName, AnalyticsEvents.EventType.STANDARD, supportedExecutors));
    }

    /**
     * Shared body of trackUserCC, trackUserPause and trackUserPlay: a videoController entry, then
     * videoUserAction holding the action, then optionally the video's attributes, sent with the
     * given dispatch flag.
     */
    private void trackUserAction(String action, boolean dispatchNow, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // The videoController entry has a null value and type ACTION, and is limited to AMPLITUDE
        // and COMSCORE. This differs from trackUserClose, whose videoController is PRIMARY with
        // the value "Video Close".
        AnalyticsDataEntity entity = createPrimary("videoController", null, AnalyticsEvents.EventType.ACTION,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.COMSCORE));
        AnalyticsDataEntity analyticsDataEntity = create("videoUserAction",
                action, AnalyticsEvents.EventType.STANDARD);
        analyticsDataList.add(entity);
        analyticsDataList.add(analyticsDataEntity);

        // All three callers pass null here, so the user play, pause and CC events carry no video
        // attributes.
        if (videoEntity != null)
            analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        execute(analyticsDataList, dispatchNow);
    }

    /**
     * Adds screenLevelOne with the constant VIDEO, whatever the video; it takes no video argument.
     */
    void addScreenLevelOne(List<AnalyticsDataEntity> analyticsDataList) {
        analyticsDataList.add(create("screenLevelOne", VIDEO, AnalyticsEvents.EventType.STANDARD));
    }

    /**
     * Adds screenLevelThree only for EPISODE or CLIP videos, using the video's analytics media
     * title. A null video or any other type adds nothing, so events may carry two or three screen
     * levels.
     */
    void addScreenLevelThree(Video videoEntity, List<AnalyticsDataEntity> analyticsDataList) {
        if (videoEntity == null) return;
        if (videoEntity.getVideoTypeEnum() == VideoType.EPISODE || videoEntity.getVideoTypeEnum() == VideoType.CLIP) {
            String seasonEpisodeFormat = videoEntity.getAnalyticsMediaTitle();
            analyticsDataList.add(create("screenLevelThree", seasonEpisodeFormat, AnalyticsEvents.EventType.STANDARD));
        }
    }

    /**
     * Unlike level three, this always adds screenLevelTwo; a null video still yields an entry
     * whose value is "none".
     */
    void addScreenLevelTwo(Video videoEntity, List<AnalyticsDataEntity> analyticsDataList) {
        String seasonEpisodeFormat = getSeasonEpisodeFormat(videoEntity);
        analyticsDataList.add(create("screenLevelTwo", seasonEpisodeFormat, AnalyticsEvents.EventType.STANDARD));
    }

    /**
     * Gives the chapter text used for Chapter Name and Chapter Position. The number is shown when
     * no video is given or when isLongForm is exactly TRUE; otherwise the result is "Shortform".
     * For example, position 3 with a long-form episode gives "3", position 3 with a short-form
     * episode gives "Shortform", and position 3 with a null episode gives "3".
     */
    String getChapterPosition(int position, Video episode) {
        if (episode == null) {
            return String.valueOf(position);
        } else {
            return Boolean.TRUE.equals(episode.isLongForm()) ? String.valueOf(position) : CHAPTER_SHORTFORM;
        }
    }

    /**
     * A null video yields the literal "none". Otherwise the season and episode numbers are
     * formatted through SCREEN_LEVEL_TWO_EVENT_FORMATTER, so season 1, episode 12 becomes "S1E12".
     */
    String getSeasonEpisodeFormat(Video videoEntity) {
        if (videoEntity == null) return "none";

        return String.format(SCREEN_LEVEL_TWO_EVENT_FORMATTER, videoEntity.getTvSeasonNumber(), videoEntity.getTvSeasonEpisodeNumber());
    }

    /**
     * Sends Ad Break Complete with the series title only, not the full video attributes.
     * videoEntity must be non-null because getSeries is called on it; a video without a series
     * sends a null series name.
     */
    public void trackAdBreakComplete(Video videoEntity) {
        System.out.println("Tracking ::> videotrackingUseCase.trackAdBreakComplete()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // Name and value are the same text; the executor list restricts this primary entry to
        // HEARTBEAT, FACEBOOK and NIELSEN.
        analyticsDataList.add(createPrimary("Ad Break Complete", "Ad Break Complete", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.FACEBOOK,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        // getSeries is called twice, once for the null test and once for the title, so the title
        // comes from the second call.
        analyticsDataList.add(create("Attribute: Series Name",
                videoEntity.getSeries() == null ? null : videoEntity.getSeries().getTitle(), AnalyticsEvents.EventType.STANDARD));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));

        execute(analyticsDataList, true);
    }

    /**
     * Reports an ad break's name, its position as text and its start time. The start time is
     * converted with unit.toSeconds, which truncates: 90500 milliseconds becomes "90". unit must
     * be non-null.
     */
    public void trackAdBreakStart(String adBreakName, int adBreakPosition, long adBreakStartTime, TimeUnit unit) {
        System.out.println("Tracking ::> videotrackingUseCase.trackAdBreakStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Ad Break Start", "Ad Break Start", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        analyticsDataList.add(create("adBreakName", adBreakName, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("adBreakPosition", String.valueOf(adBreakPosition), AnalyticsEvents.EventType.STANDARD));
        // Only the start time is converted; adBreakPosition goes out exactly as the int was given.
        analyticsDataList.add(create("adBreakStartTime", String.valueOf(unit.toSeconds(adBreakStartTime)), AnalyticsEvents.EventType.STANDARD));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));

        execute(analyticsDataList, true);
    }

    /**
     * Sends Ad Complete followed by the full video attributes and, if set, the playlist name; it
     * carries no ad details of its own.
     */
    public void trackAdComplete(Video videoEntity) {
        System.out.println("Tracking ::> videotrackingUseCase.trackAdComplete()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Ad Complete", "Ad Complete", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.COMSCORE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        addPlaylistNameAttr(analyticsDataList, Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT, AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * Sends Ad Start with the ad's identity, position, CDN, length and creative details, followed
     * by the video attributes and the playlist name. trackAd calls it with times in milliseconds
     * and a null cdn.
     */
    public void trackAdStart(String adName, String adId, String adType, int adPosition, long pingTime, TimeUnit unit,
                             Video videoEntity, String cdn, String advertiserName,
                             int adCreativeId, String adCreativeName) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Ad Start", "Ad Start", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.COMSCORE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        analyticsDataList.add(create("adName", adName, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("adType", adType, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("adId", adId, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("adPosition", String.valueOf(adPosition), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoCDN", cdn, AnalyticsEvents.EventType.STANDARD));
        // pingTime is reported as the ad's length, truncated to whole seconds; 15999 milliseconds
        // gives "15".
        analyticsDataList.add(create("length", String.valueOf(unit.toSeconds(pingTime)), AnalyticsEvents.EventType.STANDARD));

        analyticsDataList.add(create("advertiserName", advertiserName, AnalyticsEvents.EventType.STANDARD));
        // The creative id is an int, so it always produces digits, while a null creative name is
        // passed through unchanged.
        analyticsDataList.add(create("videoAdCreativeId",
                String.valueOf(adCreativeId), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoAdCreativeName", adCreativeName, AnalyticsEvents.EventType.STANDARD));

        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * The new bitrate becomes the event's value as decimal text (2500000 gives "2500000"). The
     * primary entry gets a null executor list rather than a chosen one.
     */
    public void trackBitrateChange(int bitrateChange) {
        System.out.println("Tracking ::> videotrackingUseCase.trackBitrateChange()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Bitrate change", String.valueOf(bitrateChange), AnalyticsEvents.EventType.PRIMARY, null));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * Sends Chapter Complete with the chapter text, CDN, video attributes, all three screen
     * levels, the playlist name, then position, progress and view source. totalTime is sent as
     * given, not converted through a TimeUnit.
     */
    public void trackChapterComplete(int position, long totalTime,
                                     String videoCdn, Video episode, String viewSource) {
        System.out.println("Tracking ::> videotrackingUseCase.trackChapterComplete()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // Five executors receive the completion, which is more than the chapter start, whose
        // primary entry has a null executor list.
        analyticsDataList.add(createPrimary("Chapter Complete", "Chapter Complete", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.KRUX,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        // Chapter Name and the later Chapter Position are computed by the same call, so both read
        // "Shortform" for a short-form episode.
        analyticsDataList.add(create("Chapter Name", getChapterPosition(position, episode), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoCDN", videoCdn, AnalyticsEvents.EventType.STANDARD));
        // The factory's video attributes go in before the screen levels here; trackChapterStart
        // adds them after the screen levels.
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(episode));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(episode, analyticsDataList);
        addScreenLevelThree(episode, analyticsDataList);
        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));

        // Added after the playlist name, so in this list the position follows the video and screen
        // entries.
        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, episode), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(totalTime), AnalyticsEvents.EventType.STANDARD));

        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Sends Chapter Start with chapter text, start time in seconds, CDN, screen levels, video
     * attributes, playlist name and the session's continuous-play mode. status becomes
     * videoProgress unconverted.
     */
    public void trackChapterStart(int position, long startTime, TimeUnit unit, Video episode, String videoCdn, long status, String viewSource) {
        System.out.println("Tracking ::> videotrackingUseCase.trackChapterStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Chapter Start", "Chapter Start", AnalyticsEvents.EventType.PRIMARY, null));

        analyticsDataList.add(create("Chapter Name", getChapterPosition(position, episode), AnalyticsEvents.EventType.STANDARD));
        // Chapter Position is added here and again below, so the list holds it twice with the same
        // value.
        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, episode), AnalyticsEvents.EventType.STANDARD));
        // startTime is truncated to seconds; 61000 milliseconds gives "61".
        analyticsDataList.add(create("Chapter Start Time",
                String.valueOf(unit.toSeconds(startTime)), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoCDN", videoCdn, AnalyticsEvents.EventType.STANDARD));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(episode, analyticsDataList);
        addScreenLevelThree(episode, analyticsDataList);
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(episode));
        // This playlist-name entry goes to four executors, including OMNITURE and AMPLITUDE, which
        // is wider than the pair used by most other events.
        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE));

        // Reads the mode held by sessionContinuousPlay. This is the mode from the latest
        // trackSessionStart, or the default object's mode if there has been none. It is sent as a
        // STANDARD entry restricted to HEARTBEAT and NIELSEN.
        analyticsDataList.add(createPrimary("continuousPlay", sessionContinuousPlay.getMode(),
                AnalyticsEvents.EventType.STANDARD,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, episode), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Starts a live-stream session with the same Session Start name as trackSessionStart. It
     * carries screen levels, video attributes, CDN and playlist name, but no chapter, ad position
     * or continuous-play entry.
     */
    public void trackLiveStreamInit(Video videoEntity, String cdn, String viewSource) {
        System.out.println("Tracking ::> videotrackingUseCase.trackSessionStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Session Start", "Session Start", AnalyticsEvents.EventType.PRIMARY, null));

        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(videoEntity, analyticsDataList);
        addScreenLevelThree(videoEntity, analyticsDataList);
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        analyticsDataList.add(create("videoCDN", cdn, AnalyticsEvents.EventType.STANDARD));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        // viewSource is added through createPrimary, limited to AMPLITUDE, instead of through
        // create as in the other live methods.
        analyticsDataList.add(createPrimary("videoViewSource", viewSource,
                AnalyticsEvents.EventType.STANDARD,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));

        execute(analyticsDataList, true);
    }

    /**
     * Sends LiveTVProgramChange with CDN, video attributes and view source. trackLiveSchedule
     * sends the same event name with playhead and session id instead of CDN and view source.
     */
    public void trackLiveStreamProgramChange(Video videoEntity, String cdn, String viewSource) {
        System.out.println("Tracking ::> videotrackingUseCase.trackChapterStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("LiveTVProgramChange", "LiveTVProgramChange", AnalyticsEvents.EventType.PRIMARY, null));

        analyticsDataList.add(create("videoCDN", cdn, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Ends a live-stream session with only the three screen levels. Unlike trackSessionEnd, it has
     * no ad break position, playlist name or video attributes.
     */
    public void trackLiveStreamSessionEnd(Video videoEntity) {
        System.out.println("Tracking ::> videotrackingUseCase.trackSessionEnd()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Session End",
                "Session End", AnalyticsEvents.EventType.PRIMARY, null));

        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(videoEntity, analyticsDataList);
        addScreenLevelThree(videoEntity, analyticsDataList);

        execute(analyticsDataList, true);
    }

    /**
     * Sends LiveTVStart with CDN, video attributes and view source; screen levels and playlist
     * name are not added.
     */
    public void trackLiveStreamStart(Video videoEntity, String cdn, String viewSource) {
        System.out.println("Tracking ::> videotrackingUseCase.trackChapterStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("LiveTVStart", "LiveTVStart", AnalyticsEvents.EventType.PRIMARY, null));

        analyticsDataList.add(create("videoCDN", cdn, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Seek completion carries nothing but the optional playlist name.
     */
    public void trackSeekComplete() {
        System.out.println("Tracking ::> videotrackingUseCase.trackSeekComplete()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Video Seek Complete",
                "Video Seek Complete", AnalyticsEvents.EventType.PRIMARY, null));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));

        execute(analyticsDataList, true);
    }

    /**
     * The seek start time, truncated to seconds, becomes the event's own value rather than a
     * separate attribute.
     */
    public void trackSeekStart(long startTime, TimeUnit unit, Integer adBreakPosition, Video episode) {
        System.out.println("Tracking ::> videotrackingUseCase.trackSeekStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Video Seek Start", String.valueOf(unit.toSeconds(startTime)), AnalyticsEvents.EventType.PRIMARY, null));

        // adBreakPosition is an Integer, so String.valueOf sends the text "null" when none is
        // given.
        analyticsDataList.add(create("adBreakPosition", String.valueOf(adBreakPosition), AnalyticsEvents.EventType.STANDARD));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(episode, analyticsDataList);
        addScreenLevelThree(episode, analyticsDataList);

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT, AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * Sends Session End with the ad break position, the playlist name and the screen levels, but
     * no video attributes. A null adBreakPosition is sent as "null".
     */
    public void trackSessionEnd(Integer adBreakPosition, Video episode) {
        System.out.println("Tracking ::> videotrackingUseCase.trackSessionEnd()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Session End", "Session End", AnalyticsEvents.EventType.PRIMARY, null));

        analyticsDataList.add(create("adBreakPosition",
                String.valueOf(adBreakPosition), AnalyticsEvents.EventType.STANDARD));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(episode, analyticsDataList);
        addScreenLevelThree(episode, analyticsDataList);

        execute(analyticsDataList, true);
    }

    /**
     * Sends Session Start with the ad position, screen levels, video attributes, CDN, chapter
     * position, playlist name, continuous-play mode, progress and view source. It also records the
     * continuous-play mode for later chapter starts.
     */
    public void trackSessionStart(int position, Video episode, String videoCdn,
                                  String continuousPlayMode, long status, String viewSource) {

        // Replacing the field before building the list means the continuousPlay entry below, and
        // every later trackChapterStart until the next session start, report this mode.
        sessionContinuousPlay = new ContinuousPlay(continuousPlayMode);

        System.out.println("Tracking ::> videotrackingUseCase.trackSessionStart()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Session Start", "Session Start",
                AnalyticsEvents.EventType.PRIMARY, null));

        // The chapter position number is sent under adBreakPosition here, and the same position
        // feeds Chapter Position below.
        analyticsDataList.add(create("adBreakPosition", String.valueOf(position), AnalyticsEvents.EventType.STANDARD));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(episode, analyticsDataList);
        addScreenLevelThree(episode, analyticsDataList);

        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(episode));
        analyticsDataList.add(create("videoCDN", videoCdn, AnalyticsEvents.EventType.STANDARD));

        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, episode), AnalyticsEvents.EventType.STANDARD));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.OMNITURE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));

        analyticsDataList.add(createPrimary("continuousPlay", sessionContinuousPlay.getMode(),
                AnalyticsEvents.EventType.STANDARD,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        // Progress and view source go only to AMPLITUDE through createPrimary, whereas
        // trackChapterStart adds them with create.
        analyticsDataList.add(createPrimary("videoProgress", String.valueOf(status),
                AnalyticsEvents.EventType.STANDARD, Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        analyticsDataList.add(createPrimary("videoViewSource", viewSource,
                AnalyticsEvents.EventType.STANDARD, Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));

        execute(analyticsDataList, true);
    }

    /**
     * Sends videoUserAction "CC" with no video attributes.
     */
    public void trackUserCC() {
        this.trackUserAction(VALUE_CC, true, null);

    }

    /**
     * Builds a user close event from the two-entry videoController/videoUserAction prefix. It then
     * adds the chapter position, progress, video attributes and view source.
     */
    public void trackUserClose(int position, long status, String viewSource, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // This primary entry has the value "Video Close" and goes only to AMPLITUDE.
        AnalyticsDataEntity entity = createPrimary("videoController", "Video Close", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE));

        AnalyticsDataEntity analyticsDataEntity = create("videoUserAction",
                VALUE_CLOSE, AnalyticsEvents.EventType.STANDARD);
        analyticsDataList.add(entity);
        analyticsDataList.add(analyticsDataEntity);

        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, videoEntity), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Same close event without chapter position and progress, for callers that have no playhead.
     */
    public void trackUserClose(String viewSource, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        AnalyticsDataEntity entity = createPrimary("videoController", "Video Close", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE));

        AnalyticsDataEntity analyticsDataEntity = create("videoUserAction", VALUE_CLOSE,
                AnalyticsEvents.EventType.STANDARD);
        analyticsDataList.add(entity);
        analyticsDataList.add(analyticsDataEntity);

        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Sends videoUserAction "Pause"; unlike trackVideoPause it has no CDN, background flag or
     * video attributes.
     */
    public void trackUserPause() {
        this.trackUserAction(VALUE_PAUSE, true, null);

    }

    /**
     * Sends videoUserAction "Play" with no video attributes.
     */
    public void trackUserPlay() {
        this.trackUserAction(VALUE_PLAY, true, null);

    }

    /**
     * Sends videoClose with the value Video Dismiss, plus the chapter position, progress and view
     * source. The video only decides the chapter text; its attributes are not added.
     */
    public void trackVideoClose(int position, long status, String viewSource, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("videoClose", VALUE_DISMISS, AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));

        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, videoEntity), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Sends Complete with the playlist name, chapter position, progress and view source, with the
     * video attributes added last.
     */
    public void trackVideoComplete(int position, long status, String viewSource, Video videoEntity) {
        System.out.println("Tracking ::> videotrackingUseCase.trackVideoComplete()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Complete", "Complete", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.KRUX,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));
        // The playlist name here also goes to AMPLITUDE, matching the AMPLITUDE executor in the
        // primary entry above.
        addPlaylistNameAttr(analyticsDataList, Arrays.asList(
                AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN,
                AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE));
        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, videoEntity), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        execute(analyticsDataList, true);
    }

    /**
     * The error message itself is the event's value; an empty or null message is passed through
     * unchanged.
     */
    public void trackVideoError(String errorMessage) {
        System.out.println("Tracking ::> videotrackingUseCase.trackVideoError()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Video Error", errorMessage, AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                              AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));
        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * Sends eventPause with CDN, a background flag, video attributes and the playlist name.
     */
    public void trackVideoPause(Video videoEntity, String cdn, boolean isBackground) {
        System.out.println("Tracking ::> videotrackingUseCase.trackVideoPause()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("eventPause", VALUE_PAUSE, AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.COMSCORE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        analyticsDataList.add(create("videoCDN", cdn, AnalyticsEvents.EventType.STANDARD));
        // The boolean becomes "true" or "false" through String.valueOf, unlike onTrackingEvent,
        // which converts its flag with convertBooleanToAnalyticsValue.
        analyticsDataList.add(create("videoGoToBackground",
                String.valueOf(isBackground), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT, AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * Sends eventPlay with video attributes and the playlist name, to HEARTBEAT, COMSCORE and
     * NIELSEN.
     */
    public void trackVideoPlay(Video videoEntity) {
        System.out.println("Tracking ::> videotrackingUseCase.trackVideoPlay()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("eventPlay", VALUE_PLAY, AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.COMSCORE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));

        execute(analyticsDataList, true);
    }

    /**
     * Sends Resume to AMPLITUDE with chapter position, progress, video attributes and view source.
     * The one-argument overload sends the same event name with only the video attributes.
     */
    public void trackVideoResume(int position, long status, String viewSource, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();

        analyticsDataList.add(createPrimary("Resume", "Resume", AnalyticsEvents.EventType.PRIMARY,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, videoEntity), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * Stop is both the event's name and its value; the event carries only the optional playlist
     * name.
     */
    public void trackVideoStop() {
        System.out.println("Tracking ::> videotrackingUseCase.trackVideoStop()");

        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary(VALUE_STOP, VALUE_STOP, AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                              AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));
        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT, AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * The pause's details for Amplitude, the counterpart of trackVideoResume: chapter position
     * and progress before the video attributes.
     */
    public void onPauseDetails(int position, long status, String viewSource, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();

        // Name and value are both Pause, which differs from trackVideoPause's eventPause, so the
        // two pause events stay distinct.
        analyticsDataList.add(createPrimary(VALUE_PAUSE, VALUE_PAUSE, AnalyticsEvents.EventType.PRIMARY,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        analyticsDataList.add(create("Chapter Position", getChapterPosition(position, videoEntity), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * The player waits for data; like seek complete it carries only the playlist name.
     */
    public void onBuffering() {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // No video attributes are added, so a buffering event carries only the playlist name when
        // one is set.
        analyticsDataList.add(createPrimary("Buffer Start", "Buffer Start", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * A playback error with its category and label (the event's name and value, for Amplitude)
     * and how far into the video it came, in whole seconds.
     */
    public void onErrorEvent(String category, String label, long duration, TimeUnit unit) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary(category, label, AnalyticsEvents.EventType.PRIMARY,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        // The duration is truncated to seconds; 2500 milliseconds gives "2".
        analyticsDataList.add(create("videoProgress", String.valueOf(unit.toSeconds(duration)), AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * The content reached its end (before any closing ad or the next video), for the playback
     * measurers; completion itself is trackVideoComplete.
     */
    public void onVideoEnded(Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Video End", "Video End", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));
        // The video attributes come before the playlist name, in the same order as trackVideoPlay.
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * A playhead tick, for the playback measurers: the video's id and the playlist name only, as
     * it comes every few seconds.
     */
    public void onProgressTick(Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Progress", "Progress", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));
        // videoEntity must be non-null here because getId is called on it directly.
        analyticsDataList.add(create(AnalyticsEvents.VIDEO_ID, videoEntity.getId(), AnalyticsEvents.EventType.STANDARD));

        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        execute(analyticsDataList, true);
    }

    /**
     * A live-stream event: the live video's attributes, the playhead (seconds) and the player
     * session it belongs to.
     */
    private void trackLiveEvent(String event, Video videoEntity, long position, String sessionId) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // The event text is both name and value, and the executor list is null. All three public
        // wrappers share this shape.
        analyticsDataList.add(createPrimary(event, event, AnalyticsEvents.EventType.PRIMARY, null));

        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));
        // position is sent as given, with no TimeUnit conversion, so callers must already pass
        // seconds.
        analyticsDataList.add(create("videoProgress", String.valueOf(position), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoSessionId", sessionId, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /** The live stream's video is loaded: its session starts. */
    public void trackVideoLoaded(Video videoEntity, long position, String sessionId) {
        // The session-start name comes from AnalyticsEvents.EVENT_SESSION_START rather than the
        // "Session Start" literal used elsewhere.
        trackLiveEvent(AnalyticsEvents.EVENT_SESSION_START, videoEntity, position, sessionId);
    }

    /** The live schedule moved on to another program. */
    public void trackLiveSchedule(Video videoEntity, long position, String sessionId) {
        // Uses the same event name as trackLiveStreamProgramChange, but through trackLiveEvent, so
        // it carries the playhead and session id.
        trackLiveEvent("LiveTVProgramChange", videoEntity, position, sessionId);
    }

    /** A playhead tick of the live stream. */
    public void trackProgress(Video videoEntity, long position, String sessionId) {
        // Same event name as onProgressTick, but with full video attributes and the session id
        // instead of the playlist name.
        trackLiveEvent("Progress", videoEntity, position, sessionId);
    }

    /**
     * The live stream resumes: the Resume event of trackVideoResume, without chapter or progress
     * (a live stream has neither).
     */
    public void trackVideoResume(Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // Same primary entry as the four-argument trackVideoResume, limited to AMPLITUDE.
        analyticsDataList.add(createPrimary("Resume", "Resume", AnalyticsEvents.EventType.PRIMARY,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        execute(analyticsDataList, true);
    }

    /** The resumed live stream goes on in the same player session. */
    public void trackVideoSession(String sessionId, Video videoEntity) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        // Sends the session-resume constant as both name and value with a null executor list,
        // followed by the session id and the screen levels, but no video attributes.
        analyticsDataList.add(createPrimary(AnalyticsEvents.EVENT_SESSION_RESUME, AnalyticsEvents.EVENT_SESSION_RESUME,
                AnalyticsEvents.EventType.PRIMARY, null));
        analyticsDataList.add(create("videoSessionId", sessionId, AnalyticsEvents.EventType.STANDARD));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(videoEntity, analyticsDataList);
        addScreenLevelThree(videoEntity, analyticsDataList);

        execute(analyticsDataList, true);
    }

    /**
     * The ad the player is in, when there is one. With contentStopped its break starts (the
     * content stopped for it); otherwise the ad itself starts. AdInfo times are in milliseconds,
     * and the player state knows no CDN.
     */
    public void trackAd(Video videoEntity, AdInfo adInfo, boolean contentStopped) {
        // With no ad info the method returns before building anything, so no event is sent.
        if (adInfo == null) return;
        if (contentStopped) {
            // Break start time is in milliseconds and is truncated to seconds by
            // trackAdBreakStart, so 30000 gives "30".
            trackAdBreakStart(adInfo.getAdBreakName(), adInfo.getAdBreakPosition(),
                    adInfo.getAdBreakStartTime(), TimeUnit.MILLISECONDS);
        } else {
            // The ad length is passed as pingTime in milliseconds and reported in whole seconds by
            // trackAdStart; cdn is null here.
            trackAdStart(adInfo.getAdName(), adInfo.getAdId(), adInfo.getAdType(), adInfo.getAdPosition(),
                    adInfo.getLength(), TimeUnit.MILLISECONDS, videoEntity, null,
                    adInfo.getAdvertiserName(), adInfo.getCreativeId(), adInfo.getCreativeName());
        }
    }

    /**
     * The viewer skipped a chapter: Chapter Skip, shaped as trackChapterComplete, with the ad
     * break position when an ad is on.
     */
    public void onChapterSkip(Integer position, long status, AdInfo adInfo, Video episode, String viewSource) {
        // A null position is treated as chapter 0, which gives "0" for a long-form or absent
        // episode and "Shortform" otherwise.
        int chapter = position == null ? 0 : position;
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary("Chapter Skip", "Chapter Skip", AnalyticsEvents.EventType.PRIMARY,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN)));

        analyticsDataList.add(create("Chapter Position", getChapterPosition(chapter, episode), AnalyticsEvents.EventType.STANDARD));
        // The ad break position entry is included only when an ad is on, so the list's length
        // varies with adInfo.
        if (adInfo != null)
            analyticsDataList.add(create(AnalyticsEvents.AD_BREAK_POSITION, String.valueOf(adInfo.getAdBreakPosition()), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(episode));
        addScreenLevelOne(analyticsDataList);
        addScreenLevelTwo(episode, analyticsDataList);
        addScreenLevelThree(episode, analyticsDataList);
        addPlaylistNameAttr(analyticsDataList,
                Arrays.asList(AnalyticsEvents.SUPPORTED_EXECUTORS.HEARTBEAT,
                        AnalyticsEvents.SUPPORTED_EXECUTORS.NIELSEN));
        analyticsDataList.add(create("videoProgress", String.valueOf(status), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("videoViewSource", viewSource, AnalyticsEvents.EventType.STANDARD));

        execute(analyticsDataList, true);
    }

    /**
     * A control the viewer used: its category and label are the event's name and value (for
     * Amplitude), followed by how it was raised, where, how often, its flag, the ad on (if any),
     * up to three extra values and the video's attributes.
     */
    public void onTrackingEvent(String category, String label, String type, String source, long count,
                                boolean flag, Video videoEntity, AdInfo adInfo,
                                String extraA, String extraB, String extraC) {
        List<AnalyticsDataEntity> analyticsDataList = new ArrayList<>();
        analyticsDataList.add(createPrimary(category, label, AnalyticsEvents.EventType.PRIMARY,
                Collections.singletonList(AnalyticsEvents.SUPPORTED_EXECUTORS.AMPLITUDE)));
        analyticsDataList.add(create("trackingType", type, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("trackingSource", source, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("trackingCount", String.valueOf(count), AnalyticsEvents.EventType.STANDARD));
        // The flag is converted by the inherited convertBooleanToAnalyticsValue, not by
        // String.valueOf as in trackVideoPause.
        analyticsDataList.add(create("trackingFlag", convertBooleanToAnalyticsValue(flag), AnalyticsEvents.EventType.STANDARD));
        // The ad name is added only with a non-null adInfo; the three extra values are always
        // added, even when null.
        if (adInfo != null)
            analyticsDataList.add(create(AnalyticsEvents.AD_NAME, adInfo.getAdName(), AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("trackingExtraA", extraA, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("trackingExtraB", extraB, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.add(create("trackingExtraC", extraC, AnalyticsEvents.EventType.STANDARD));
        analyticsDataList.addAll(analyticsDataFactory.videoEntityToAnalyticsDataList(videoEntity));

        execute(analyticsDataList, true);
    }
}
