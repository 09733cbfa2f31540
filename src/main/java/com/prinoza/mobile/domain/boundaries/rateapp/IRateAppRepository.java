package com.prinoza.mobile.domain.boundaries.rateapp;

import com.prinoza.mobile.domain.entities.rateapp.AppRateState;

/**
 * Storage for the rate-the-app prompt: its state, the app version it was last checked on and the
 * number of watched movies.
 */
public interface IRateAppRepository {
    void changeRateAppState(AppRateState state);

    void clean();

    int getCheckedVersion();

    AppRateState getRateAppState();

    int incrementWatchedMoviesCount();

    void setCheckedVersion();
}
