/*
 * App-rating state: markWachedVideo records a watched video, getWatchedVideosCount streams the
 * count, and the AppRateState is read or replaced directly.
 */
package com.prinoza.mobile.domain.boundaries.rateapp;

import com.prinoza.mobile.domain.entities.rateapp.AppRateState;

import io.reactivex.Observable;

public interface IRateAppExecutor {
    void markWachedVideo();
    void checkForUpdate();
    AppRateState getCurrentState();
    void setCurrentState(AppRateState state);
    Observable<Integer> getWatchedVideosCount();
}
