/*
 * Describes a feature-carousel tile for a special, holding its video id, display fields and
 * playback position. Callers fill it through setters. Progress and duration arrive with a time
 * unit and are kept in milliseconds, and getType reports SPECIAL.
 */
package com.prinoza.mobile.domain.entities.featurescarousel;

import java.util.concurrent.TimeUnit;

/**
 * Special tile: a one-off program tied to one video.
 */
public class SpecialsTileEntity extends CarouselTileEntity {
    private String videoId;
    /**
     * These are the special's own title fields, kept apart from the base tile's private title and
     * subTitle.
     */
    private String specialsId, style, specialsTitle, specialsSubTitle;
    private boolean isBehindTheWall;
    private boolean useThumbnail;
    private long progress;
    private long duration;
    private long endCreditsStartTime;
    private String description;
    private String logoUrl;
    private String tuneInInfo;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Overrides the base class's type getter, so the tile reports SPECIAL without the base's
     * late-initialized type being assigned.
     */
    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.SPECIAL;
    }

    public void setSpecialsId(String specialsId) { this.specialsId = specialsId; }

    public void setStyle(String style) { this.style = style; }

    public void setSpecialsTitle(String specialsTitle) { this.specialsTitle = specialsTitle; }

    public void setSpecialsSubTitle(String specialsSubTitle) { this.specialsSubTitle = specialsSubTitle; }

    public void setBehindTheWall(boolean isBehindTheWall) { this.isBehindTheWall = isBehindTheWall; }

    public void setUseThumbnail(boolean useThumbnail) { this.useThumbnail = useThumbnail; }

    /** Stored in milliseconds, as the episode and movie tiles do. */
    public void setProgress(long progress, TimeUnit timeUnit) { this.progress = TimeUnit.MILLISECONDS.convert(progress, timeUnit); }

    /**
     * Converts the same way as setProgress. For example, setDuration(90, TimeUnit.SECONDS) stores
     * 90000. Converting from a finer unit truncates, so 1500 MICROSECONDS becomes 1.
     */
    public void setDuration(long duration, TimeUnit timeUnit) { this.duration = TimeUnit.MILLISECONDS.convert(duration, timeUnit); }

    /**
     * Unlike progress and duration, this value is stored as given, with no unit conversion.
     */
    public void setEndCreditsStartTime(long endCreditsStartTime) { this.endCreditsStartTime = endCreditsStartTime; }

    public void setDescription(String description) { this.description = description; }

    public void setLogoUrl(String logoUrl) { this.logoUrl = logoUrl; }

    public void setTuneInInfo(String tuneInInfo) { this.tuneInInfo = tuneInInfo; }
}
