/*
 * Carousel tile for one movie: title, ids, style, subtitle, call-to-action, paywall and thumbnail
 * flags, playback progress and duration, end-credit time and display text. Progress and duration
 * are kept in milliseconds and converted through TimeUnit on each set and get. The call-to-action
 * starts as "WATCH NOW" and changes only when given non-empty input. Equality and hashing compare
 * toString text, which leaves out description, logo, tune-in text and end-credit time.
 */
package com.prinoza.mobile.domain.entities.featurescarousel;

import java.util.concurrent.TimeUnit;

public class MovieTileEntity extends CarouselTileEntity {
    /**
     * movieStyle is stored and returned as given; nothing in this class reads it to choose
     * behaviour.
     */
    private String movieTitle,movieId,videoId, movieStyle,movieCallToAction, movieSubTitle;
    private boolean isBehindTheWall;
    private boolean useThumbnail;
    /**
     * progress and duration hold milliseconds; their accessors that take a TimeUnit do the
     * conversion.
     */
    private long progress;
    private long duration;
    /**
     * Kept exactly as passed, with no unit attached.
     */
    private long endCreditsStartTime;
    private String description;
    private String logoUrl;
    private String tuneInInfo;

    public MovieTileEntity()  {
        movieCallToAction="WATCH NOW";
    }

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }

        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final MovieTileEntity movieTile = (MovieTileEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(movieTile.toString());
    }

    @Override
    public String getContentTitle() {
        return movieTitle;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration(TimeUnit timeUnit) {
        return timeUnit.convert(duration,TimeUnit.MILLISECONDS);
    }

    public long getEndCreditsStartTime() {
        return endCreditsStartTime;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getMovieCallToAction() {
        return movieCallToAction;
    }

    public String getMovieId() {
        return movieId;
    }

    public String getMovieStyle() {
        return movieStyle;
    }

    public String getMovieSubTitle() {
        return movieSubTitle;
    }

    public String getMovieTitle() {
        return movieTitle;
    }

    public long getProgress(TimeUnit timeUnit) {
        // Truncates when a coarser unit is requested: 59,999 ms gives 0 in MINUTES.
        return timeUnit.convert(progress,TimeUnit.MILLISECONDS);
    }



    public String getTuneInInfo() {
        return tuneInInfo;
    }

    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.MOVIE;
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

    public boolean isUseThumbnail() {
        return useThumbnail;
    }

    /**
     * Writes the same field as setIsBehindTheWall.
     */
    public void setBehindTheWall(boolean behindTheWall) {
        isBehindTheWall = behindTheWall;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration, TimeUnit timeUnit) {
        // For example, 90 MINUTES is stored as 5,400,000 ms; overflow saturates as
        // TimeUnit.convert does.
        this.duration=TimeUnit.MILLISECONDS.convert(duration,timeUnit);
    }

    public void setEndCreditsStartTime(long endCreditsStartTime) {
        this.endCreditsStartTime = endCreditsStartTime;
    }

    public void setIsBehindTheWall(boolean isBehindTheWall) {
        this.isBehindTheWall = isBehindTheWall;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setMovieCallToAction(String movieCallToAction) {
        // Null or empty text, as isNullOrEmpty judges it, leaves the current value, so the
        // constructor's default survives such calls.
        if (!isNullOrEmpty(movieCallToAction)) {
            this.movieCallToAction = movieCallToAction;
        }
    }

    public void setMovieId(String movieId) {
        this.movieId = movieId;
    }

    public void setMovieStyle(String movieStyle) {
        this.movieStyle = movieStyle;
    }

    public void setMovieSubTitle(String movieSubTitle) {
        this.movieSubTitle = movieSubTitle;
    }

    public void setMovieTitle(String movieTitle) {
        this.movieTitle = movieTitle;
    }

    public void setProgress( long progress, TimeUnit timeUnit) {
        this.progress=TimeUnit.MILLISECONDS.convert(progress,timeUnit);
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
        return "MovieTileEntity{" +
                "movieTitle='" + movieTitle + '\'' +
                ", movieId='" + movieId + '\'' +
                ", videoId='" + videoId + '\'' +
                ", movieStyle='" + movieStyle + '\'' +
                ", movieCallToAction='" + movieCallToAction + '\'' +
                ", movieSubTitle='" + movieSubTitle + '\'' +
                ", useThumbnail=" + useThumbnail +
                ", isBehindTheWall=" + isBehindTheWall +
                ", progress=" + progress +
                ", duration=" + duration +
                '}';
    }

}
