package com.prinoza.mobile.domain.entities.featurescarousel;

/**
 * Special tile: a one-off program tied to one video.
 */
public class SpecialsTileEntity extends CarouselTileEntity {
    private String videoId;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    public SUPPORTED_TILES getType() {
        return SUPPORTED_TILES.SPECIAL;
    }
}
