/*
 * Stores two boolean settings, push notifications and streaming over cellular, in
 * SharedPreferences through shared read and write helpers. Both settings read as true until they
 * are explicitly set to false.
 */
package com.prinoza.android.tveapps.repository.settings;

import android.content.SharedPreferences;

import com.prinoza.mobile.domain.boundaries.settings.ISettingsRepository;

public class SettingsRepository implements ISettingsRepository {

    public static final String KEY_SETTINGS_PUSH_NOTIFICATIONS = "pushNotifications";
    public static final String KEY_SETTINGS_STREAM_OVER_CELLULAR = "streamOverCellular";
    private final SharedPreferences prefs;

    public SettingsRepository(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    private boolean getValue(String key) {
        // The true default means an unset key counts as enabled.
        return prefs.getBoolean(key, true);
    }

    private void saveValue(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so an
        // immediate read sees the new value.
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public void enablePushNotifications(boolean on) {
        saveValue(KEY_SETTINGS_PUSH_NOTIFICATIONS, on);
    }

    @Override
    public void enableStreamOverCellular(boolean on) {
        saveValue(KEY_SETTINGS_STREAM_OVER_CELLULAR, on);
    }

    @Override
    public boolean isPushNotificationsEnable() {
        return getValue(KEY_SETTINGS_PUSH_NOTIFICATIONS);
    }

    @Override
    public boolean isStreamOverCellularEnable() {
        return getValue(KEY_SETTINGS_STREAM_OVER_CELLULAR);
    }
}
