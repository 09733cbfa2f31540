/*
 * UI-thread contract for tracking a web ad: start or stop tracking, and set or remove a
 * TrackerListener for status callbacks.
 */
package com.ixdenor.analytics.mobile.aen;

import android.app.Activity;

import androidx.annotation.UiThread;

@UiThread
public interface WebAdTracker {
    void removeListener();

    @Deprecated
    void setActivity(Activity activity);

    void setListener(TrackerListener listener);

    void startTracking();

    void stopTracking();
}
