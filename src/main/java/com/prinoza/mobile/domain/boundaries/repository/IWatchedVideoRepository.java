package com.prinoza.mobile.domain.boundaries.repository;

import com.prinoza.mobile.domain.entities.video.VideoEntity;

import io.reactivex.p;

import java.util.List;

public interface IWatchedVideoRepository {
    p<List<VideoEntity>> getWatchedLongFormVideos();
    /**
     * Returns Object, so callers must check the actual type.
     */
    Object getParentFor(VideoEntity entity);
}
