/*
 * Carousel tile describing one episode: identifiers, season and episode numbers, titles, style,
 * call-to-action text, paywall and thumbnail flags, and playback progress, duration and end-credit
 * timing. Progress and duration are stored in milliseconds and converted to and from the caller's
 * TimeUnit on each set and get. The style is "S" unless setStyle changes it, and it picks the
 * default call-to-action when none was set. The suppression flag decides whether the season and
 * episode label is empty. Equality and hashing compare toString text, which leaves out
 * description, logo, tune-in text and end-credit time.
 */
package com.prinoza.mobile.domain.entities.featurescarousel;

import java.util.concurrent.TimeUnit;

public class EpisodeTileEntity extends CarouselTileEntity {
    /**
     * Call-to-action strings returned by getEpisodeCallToAction when no value has been stored; the
     * style codes below choose between them.
     */
    public static final String LATEST_CTA = "LATEST EPISODE";
    public static final String START_CTA = "START WATCHING";

    public static final String LATEST_EPISODE_STYLE = "L";
    public static final String START_WATCHING_STYLE="S";

    private String episodeId;
    private String videoId, episodeNumber, seasonNumber;
    private boolean suppressSeasonNumEpisodeNum;
    /**
     * Starts as "S", so a tile whose style is never set gets "START WATCHING" as its default
     * call-to-action.
     */
    private String style=START_WATCHING_STYLE;
    private String episodeSeriesId;

    private String episodeCallToAction;
    private String episodeTitle;
    private String episodeSubtitle;
    private boolean isBehindTheWall;
    private boolean useThumbnail;
    private String episodeButtonText;
    /**
     * progress and duration hold milliseconds; only the setters and getters that take a TimeUnit
     * touch them.
     */
    private long progress;
    private long duration;
    /**
     * Stored exactly as passed, with no unit conversion, unlike progress and duration.
     */
    private long endCreditsStartTime;
    private String description;
    private String logoUrl;
    private String tuneInInfo;


    // Call to action used when none was set, based on the tile style
    private String getDefaultCTAForStyle() {
       // Case-insensitive: a style of "l" gives "LATEST EPISODE", while null or any other style,
       // such as "S", gives "START WATCHING".
       return LATEST_EPISODE_STYLE.equalsIgnoreCase(style)?LATEST_CTA:START_CTA;
    }

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }
        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final EpisodeTileEntity episodeTileEntity = (EpisodeTileEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(episodeTileEntity.toString());
    }

    @Override
    public String getContentTitle() {
        return episodeTitle;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration(TimeUnit timeUnit) {
        // Converts the stored milliseconds to the requested unit, truncating toward zero. For
        // example, 90,000 ms gives 1 in MINUTES and 90 in SECONDS.
        return timeUnit.convert(duration,TimeUnit.MILLISECONDS);
    }

    public long getEndCreditsStartTime() {
        return endCreditsStartTime;
    }

    public String getEpisodeButtonText() {
        return episodeButtonText;
    }

    public String getEpisodeCallToAction() {
        // Falls back to the style's default only while nothing is stored. The setter refuses null
        // or empty text, so a stored value stays until another non-empty value replaces it.
        return episodeCallToAction==null?getDefaultCTAForStyle():episodeCallToAction;
    }

    public String getEpisodeId() {
        return episodeId;
    }

    public String getEpisodeSeriesId() {
        return episodeSeriesId;
    }

    public String getEpisodeSubtitle() {
        return episodeSubtitle;
    }

    public String getEpisodeTitle() {
        return episodeTitle;
    }

    public String getFormattedSeasonAndEpisodeNumber() {
        // With suppression off, season "3" and episode "7" give "S3 E7", and unset numbers are
        // concatenated as the text null. With suppression on, the result is the empty string
        // whatever the numbers are.
        return isSuppressSeasonNumEpisodeNum()?"":("S" + seasonNumber + " E" + episodeNumber);
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public long getProgress(TimeUnit timeUnit) {
        return timeUnit.convert(progress,TimeUnit.MILLISECONDS);
    }

    public String getTuneInInfo() {
        return tuneInInfo;
    }

    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.EPISODE;
    }

    public String getVideoId() {
        return videoId;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    public boolean isBehindTheWall() {
        return isBehindTheWall;
    }

    public boolean isLatestEpisodeStyle() {
        // Exact, case-sensitive match, unlike the default call-to-action choice: a style of "l"
        // returns false here yet still picks "LATEST EPISODE" there.
        return LATEST_EPISODE_STYLE.equals(style);
    }

    public boolean isSuppressSeasonNumEpisodeNum() {
        return suppressSeasonNumEpisodeNum;
    }

    public boolean isUseThumbnail() {
        return useThumbnail;
    }

    /**
     * Writes the same field as setIsBehindTheWall, so either setter can be used.
     */
    public void setBehindTheWall(boolean isBehindTheWall) {
        this.isBehindTheWall = isBehindTheWall;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration, TimeUnit timeUnit) {
        // Normalises to milliseconds, so 2 MINUTES stores 120,000. Values too large for
        // milliseconds saturate at Long.MAX_VALUE or Long.MIN_VALUE, as TimeUnit.convert does.
        this.duration=TimeUnit.MILLISECONDS.convert(duration,timeUnit);
    }

    public void setEndCreditsStartTime(long endCreditsStartTime) {
        this.endCreditsStartTime = endCreditsStartTime;
    }

    public void setEpisodeButtonText(String episodeButtonText) {
        this.episodeButtonText = episodeButtonText;
    }

    public void setEpisodeCallToAction(String episodeCallToAction) {
        // Input for which isNullOrEmpty reports true is ignored, so the getter keeps returning the
        // earlier value or the style default.
        if (!isNullOrEmpty(episodeCallToAction)) {
            this.episodeCallToAction = episodeCallToAction;
        }
    }

    public void setEpisodeId(String episodeId) {
        // Same guard as the call-to-action setter: a null or empty id leaves any earlier id in
        // place.
        if (!isNullOrEmpty(episodeId)) {
           this.episodeId = episodeId;
        }
    }

    public void setEpisodeNumber(String episodeNumber) {
        this.episodeNumber = episodeNumber;
    }

    public void setEpisodeSeriesId(String episodeSeriesId) {
        this.episodeSeriesId = episodeSeriesId;
    }

    public void setEpisodeSubtitle(String episodeSubtitle) {
        this.episodeSubtitle = episodeSubtitle;
    }

    public void setEpisodeTitle(String episodeTitle) {
        this.episodeTitle = episodeTitle;
    }

    public void setIsBehindTheWall(boolean behindTheWall) {
        isBehindTheWall = behindTheWall;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setProgress(long progress, TimeUnit timeUnit) {
        // Same millisecond normalisation as setDuration; for example, 30 SECONDS stores 30,000.
        this.progress=TimeUnit.MILLISECONDS.convert(progress,timeUnit);
    }

    public void setSeasonNumber(String seasonNumber) {
        this.seasonNumber = seasonNumber;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setSuppressSeasonNumEpisodeNum(boolean suppressSeasonNumEpisodeNum) {
        this.suppressSeasonNumEpisodeNum = suppressSeasonNumEpisodeNum;
    }

    public void setTuneInInfo(String tuneInInfo) {
        this.tuneInInfo = tuneInInfo;
    }

    public void setUseThumbnail(boolean useThumbnail) {
        this.useThumbnail = useThumbnail;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public String toString()  {
        return "EpisodeTileEntity{" +
                "episodeId='" + episodeId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", episodeNumber='" + episodeNumber + '\'' +
                ", seasonNumber='" + seasonNumber + '\'' +
                ", suppressSeasonNumEpisodeNum=" + suppressSeasonNumEpisodeNum +
                ", style='" + style + '\'' +
                ", episodeSeriesId='" + episodeSeriesId + '\'' +
                ", episodeCallToAction='" + episodeCallToAction + '\'' +
                ", episodeSubtitle='" + episodeSubtitle + '\'' +
                ", isBehindTheWall=" + isBehindTheWall +
                ", episodeTitle='" + episodeTitle + '\'' +
                ", useThumbnail=" + useThumbnail +
                ", episodeButtonText='" + episodeButtonText + '\'' +
                ", progress=" + progress +
                ", duration=" + duration +
                '}';
    }
}
