package com.prinoza.mobile.domain.entities.video;

/**
 * The kinds of video the app plays.
 */
public enum VideoType {
    EPISODE, MOVIE, SPECIAL, PREVIEW, CLIP;

    /** The kind a video's videoType string names ("episode", "movie"...); an unknown or missing one is a CLIP. */
    public static VideoType forName(String name) {
        for (VideoType type : values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return CLIP;
    }
}
