package com.prinoza.mobile.domain.entities.video;

/**
 * The kinds of video the app plays.
 */
public enum VideoType {
    EPISODE, MOVIE, SPECIAL, PREVIEW, CLIP
}
