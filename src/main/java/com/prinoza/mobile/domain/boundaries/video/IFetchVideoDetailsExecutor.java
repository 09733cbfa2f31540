package com.prinoza.mobile.domain.boundaries.video;

import com.prinoza.mobile.domain.entities.video.VideoEntity;

import io.reactivex.Observable;

import java.util.List;

public interface IFetchVideoDetailsExecutor {
    /**
     * A guid yields one video, while a pid yields a list.
     */
    Observable<VideoEntity> getVideoDetailsForID(String guid);

    Observable<List<VideoEntity>> getVideosForPID(String pid);

    Observable<VideoEntity> getVideoForSpecial(String channel);
}
