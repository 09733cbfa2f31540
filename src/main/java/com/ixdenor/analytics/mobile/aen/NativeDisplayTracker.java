/*
 * Contract, marked for the UI thread, for tracking a native display ad: start and stop tracking,
 * report touch or click interactions, and attach or detach a TrackerListener for start, failure
 * and stop callbacks.
 */
package com.ixdenor.analytics.mobile.aen;

import android.app.Activity;

import androidx.annotation.UiThread;

@UiThread
public interface NativeDisplayTracker {
    void removeListener();

    void reportUserInteractionEvent(MoatUserInteractionType interactionType);

    @Deprecated
    void setActivity(Activity activity);

    void setListener(TrackerListener listener);

    void startTracking();

    void stopTracking();

    public static enum MoatUserInteractionType {
        TOUCH,
        CLICK;
    }
}
