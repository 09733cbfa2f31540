package com.prinoza.mobile.domain.boundaries.repository;

import com.prinoza.mobile.domain.entities.video.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IWatchedVideoRepository {
    Observable<List<VideoEntity>> getWatchedLongFormVideos();
    /**
     * Returns Object, so callers must check the actual type.
     */
    Object getParentFor(VideoEntity entity);
}
