package com.prinoza.mobile.domain.entities.video;

/**
 * A playable URL and the CDN provider it was built for (empty when no CDN was chosen).
 */
public class VideoUrl {
    private final String videoUrl;
    private final String cdnProvider;

    public VideoUrl(String videoUrl, String cdnProvider) {
        this.videoUrl = videoUrl;
        this.cdnProvider = cdnProvider;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getCdnProvider() {
        return cdnProvider;
    }
}
