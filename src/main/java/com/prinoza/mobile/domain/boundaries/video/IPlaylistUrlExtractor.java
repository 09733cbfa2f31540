package com.prinoza.mobile.domain.boundaries.video;

import io.reactivex.y;

public interface IPlaylistUrlExtractor {
    /**
     * Uses y, not p like the other boundaries.
     */
    y<String> extractFrom(String url);
}
