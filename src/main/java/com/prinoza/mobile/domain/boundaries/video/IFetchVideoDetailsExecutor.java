/*
 * Looks up videos as Observables: one video by guid, a list by pid, or one video for a channel's
 * special.
 */
package com.prinoza.mobile.domain.boundaries.video;

import graphql.core.model.Video;

import io.reactivex.Observable;

import java.util.List;

public interface IFetchVideoDetailsExecutor {
    Observable<Video> getVideoDetailsForID(String guid);

    Observable<List<Video>> getVideosForPID(String pid);

    Observable<Video> getVideoForSpecial(String channel);
}
