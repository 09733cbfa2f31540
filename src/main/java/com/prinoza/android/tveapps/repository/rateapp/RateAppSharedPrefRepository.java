/*
 * Persists rate-app prompt state in SharedPreferences under three keys: the prompt state as an
 * enum name, a checked version number, and a watched-movie counter. Both setCheckedVersion and
 * clean write the fixed value 40124 as the checked version. clean also zeroes the counter and
 * resets the state to NONE.
 */
package com.prinoza.android.tveapps.repository.rateapp;

import android.content.SharedPreferences;

import com.prinoza.mobile.domain.boundaries.rateapp.IRateAppRepository;
import com.prinoza.mobile.domain.entities.rateapp.AppRateState;

public class RateAppSharedPrefRepository implements IRateAppRepository {

    public static final String KEY_APP_RATE_STATE = "KEY_APP_RATE_STATE";
    public static final String KEY_CHECKED_ON_VERSION = "KEY_CHECKED_ON_VERSION";
    public static final String KEY_WATCHED_MOVIE_COUNT = "KEY_WATCHED_MOVIE_COUNT";

    private final SharedPreferences prefs;

    public RateAppSharedPrefRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    @Override
    public void changeRateAppState(AppRateState state) {
        prefs.edit().putString(KEY_APP_RATE_STATE, state.name()).apply();
    }

    @Override
    public void clean() {
        // Three separate edits, each applied on its own rather than in one batch.
        prefs.edit().putInt(KEY_CHECKED_ON_VERSION, 40124).apply();
        prefs.edit().putInt(KEY_WATCHED_MOVIE_COUNT, 0).apply();
        prefs.edit().putString(KEY_APP_RATE_STATE, AppRateState.NONE.name()).apply();
    }

    @Override
    public int getCheckedVersion() {
        // Returns 0 until setCheckedVersion or clean has written a value.
        return prefs.getInt(KEY_CHECKED_ON_VERSION, 0);
    }

    @Override
    public AppRateState getRateAppState() {
        // Falls back to NONE when unset. A stored string that is not an AppRateState name makes
        // valueOf throw IllegalArgumentException.
        return AppRateState.valueOf(prefs.getString(KEY_APP_RATE_STATE, AppRateState.NONE.name()));
    }

    @Override
    public int incrementWatchedMoviesCount() {
        int moviesCount = prefs.getInt(KEY_WATCHED_MOVIE_COUNT, 0);
        // Pre-increment returns the new count: a stored 0 becomes 1, which is both saved and
        // returned.
        prefs.edit().putInt(KEY_WATCHED_MOVIE_COUNT, ++moviesCount).apply();
        return moviesCount;
    }

    @Override
    public void setCheckedVersion() {
        prefs.edit().putInt(KEY_CHECKED_ON_VERSION, 40124).apply();
    }

}
