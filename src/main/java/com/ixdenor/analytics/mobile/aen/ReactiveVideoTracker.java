/*
 * Contract for video ad tracking: trackVideoAd starts from ad id pairs, a duration and the player
 * view and returns a boolean outcome. Ad events, volume and target-view changes are passed in
 * afterwards, and two separate listener slots report tracker status and reported video events.
 */
package com.ixdenor.analytics.mobile.aen;

import android.app.Activity;
import android.view.View;

import java.util.Map;

public interface ReactiveVideoTracker {
    void changeTargetView(View view);

    void dispatchEvent(MoatAdEvent event);

    void removeListener();

    void removeVideoListener();

    @Deprecated
    void setActivity(Activity activity);

    void setListener(TrackerListener listener);

    void setPlayerVolume(Double volume);

    void setVideoListener(VideoTrackerListener listener);

    void stopTracking();

    boolean trackVideoAd(Map<String, String> adIds, Integer duration, View view);
}
