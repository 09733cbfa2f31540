package com.prinoza.mobile.domain.boundaries.video;

import com.prinoza.mobile.domain.entities.video.VideoEntity;

import io.reactivex.p;

import java.util.List;

public interface IFetchVideoDetailsExecutor {
    /**
     * A guid yields one video, while a pid yields a list.
     */
    p<VideoEntity> getVideoDetailsForID(String guid);

    p<List<VideoEntity>> getVideosForPID(String pid);

    p<VideoEntity> getVideoForSpecial(String channel);
}
