/*
 * Callback for tracker lifecycle changes; each callback carries a message string.
 */
package com.ixdenor.analytics.mobile.aen;

public interface TrackerListener {
    void onTrackingFailedToStart(String message);

    void onTrackingStarted(String message);

    void onTrackingStopped(String message);
}
