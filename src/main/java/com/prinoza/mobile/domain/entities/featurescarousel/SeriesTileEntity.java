/*
 * Carousel tile for a series, with id, title, description, logo, tune-in text, call-to-action and
 * an episode count that can be hidden. The setters for id, call-to-action and count keep the
 * previous value when given empty or non-positive input. The count getter reports 0 while
 * suppression is on. Equality and hashing compare toString text, which covers the id, title,
 * stored count, suppression flag and call-to-action.
 */
package com.prinoza.mobile.domain.entities.featurescarousel;

public class SeriesTileEntity extends CarouselTileEntity {
    private String seriesId;
    private String seriesCallToAction;
    private String seriesTitle, description, logoUrl, tuneInInfo;
    private int episodeCount;
    private boolean suppressEpisodeCount;

    /**
     * "WATCH NOW" holds until setSeriesCallToAction receives non-empty text.
     */
    public SeriesTileEntity() {
        this.seriesCallToAction="WATCH NOW";
    }

    @Override
    public boolean equals(final Object o)  {
        if (this == o)  {
            return true;
        }
        if (o == null || getClass() != o.getClass())  {
            return false;
        }

        final SeriesTileEntity seriesTileEntity = (SeriesTileEntity) o;

        // equality is based on the full toString() representation
        return this.toString().equals(seriesTileEntity.toString());

    }

    @Override
    public String getContentTitle() {
        return seriesTitle;
    }

    public String getDescription() {
        return description;
    }

    public int getEpisodeCount() {
        // Hides the count without erasing it: a stored 12 reads as 0 while suppressed and as 12
        // again once suppression is off. toString shows 12 in both cases.
        return isSuppressEpisodeCount()?0:episodeCount;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getSeriesCallToAction() {
        return seriesCallToAction;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getSeriesTitle() {
        return seriesTitle;
    }

    public String getTuneInInfo() {
        return tuneInInfo;
    }

    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.SERIES;
    }

    @Override
    public int hashCode() {
        return this.toString().hashCode();
    }

    public boolean isSuppressEpisodeCount() {
        return suppressEpisodeCount;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEpisodeCount(int episodeCount) {
        // Zero or negative counts are ignored, so the count stays at its default 0 or at the last
        // positive value; setting 12 and then 0 leaves 12.
        if (episodeCount > 0) {
            this.episodeCount = episodeCount;
        }
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setSeriesCallToAction(String seriesCallToAction) {
        if (!isNullOrEmpty(seriesCallToAction)) {
            this.seriesCallToAction = seriesCallToAction;
        }
    }

    public void setSeriesId(String seriesId) {
        // A null or empty id, as isNullOrEmpty judges it, keeps the earlier id.
        if (!isNullOrEmpty(seriesId)) {
            this.seriesId = seriesId;
        }
    }

    public void setSeriesTitle(String seriesTitle) {
        this.seriesTitle = seriesTitle;
    }

    public void setSuppressEpisodeCount(boolean suppressEpisodeCount) {
        this.suppressEpisodeCount = suppressEpisodeCount;
    }

    public void setTuneInInfo(String tuneInInfo) {
        this.tuneInInfo = tuneInInfo;
    }

    @Override
    public String toString()  {
        return "SeriesTileEntity{" +
                "seriesId='" + seriesId + '\'' +
                ", seriesTitle='" + seriesTitle + '\'' +
                ", episodeCount=" + episodeCount +
                ", suppressEpisodeCount=" + suppressEpisodeCount +
                ", seriesCallToAction='" + seriesCallToAction + '\'' +
                '}';
    }
}
