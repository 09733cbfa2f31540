/*
 * Supplies watched long-form videos as a list and, for a given Video, a parent typed only as
 * Object, which callers must cast.
 */
package com.prinoza.mobile.domain.boundaries.repository;

import graphql.core.model.Video;

import io.reactivex.Observable;

import java.util.List;

public interface IWatchedVideoRepository {
    Observable<List<Video>> getWatchedLongFormVideos();
    Object getParentFor(Video entity);
}
