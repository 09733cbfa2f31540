/*
 * Declares reads and writes of two user switches: push notifications and streaming over cellular.
 */
package com.prinoza.mobile.domain.boundaries.settings;

/**
 * The user's playback and notification settings.
 */
public interface ISettingsRepository {
    void enablePushNotifications(boolean on);

    void enableStreamOverCellular(boolean on);

    boolean isPushNotificationsEnable();

    boolean isStreamOverCellularEnable();
}
