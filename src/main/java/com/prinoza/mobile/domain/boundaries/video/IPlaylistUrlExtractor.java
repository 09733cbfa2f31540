package com.prinoza.mobile.domain.boundaries.video;

import io.reactivex.Single;

public interface IPlaylistUrlExtractor {
    /**
     * Uses Single, not Observable like the other boundaries.
     */
    Single<String> extractFrom(String url);
}
