/*
 * Callback receiving the type of a video event once a tracker has reported it.
 */
package com.ixdenor.analytics.mobile.aen;

public interface VideoTrackerListener {
    void onVideoEventReported(MoatAdEventType eventType);
}
