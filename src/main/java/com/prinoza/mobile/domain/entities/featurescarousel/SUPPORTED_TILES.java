package com.prinoza.mobile.domain.entities.featurescarousel;

/**
 * The kinds of tile the feature carousel shows.
 */
public enum SUPPORTED_TILES {
    EPISODE, MOVIE, SERIES, SPECIAL, PLAYLIST, EXTERNAL, MVPD_MESSAGING
}
