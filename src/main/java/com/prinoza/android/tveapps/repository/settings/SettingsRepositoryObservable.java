/*
 * Exposes the two settings to data binding by forwarding getters and setters to an
 * ISettingsRepository. It holds no values of its own.
 */
package com.prinoza.android.tveapps.repository.settings;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.prinoza.mobile.domain.boundaries.settings.ISettingsRepository;

public class SettingsRepositoryObservable extends BaseObservable {

    private final ISettingsRepository settingsRepository;

    public SettingsRepositoryObservable(ISettingsRepository settingsRepository) {
        this.settingsRepository = settingsRepository;
    }

    @Bindable
    public boolean isPushNotificationsEnable() {
        return settingsRepository.isPushNotificationsEnable();
    }

    @Bindable
    public boolean isStreamOverCellularEnable() {
        return settingsRepository.isStreamOverCellularEnable();
    }

    /**
     * The setters only forward to the repository, and this class sends no property-change
     * notification.
     */
    public void setPushNotificationsEnable(boolean on) {
        settingsRepository.enablePushNotifications(on);
    }

    public void setStreamOverCellularEnable(boolean on) {
        settingsRepository.enableStreamOverCellular(on);
    }
}
