package com.prinoza.mobile.domain.boundaries.video;

/**
 * The playlist's real URL could not be read; it ends the URL search instead of trying the next CDN.
 */
public class VideoExtractException extends Exception {
    public VideoExtractException(String message) {
        super(message);
    }
}
