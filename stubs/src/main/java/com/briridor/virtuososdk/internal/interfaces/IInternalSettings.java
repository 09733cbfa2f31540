// Stand-in for the download SDK's internal settings (com.briridor.virtuososdk.internal.interfaces.IInternalSettings):
// the public settings plus what only the SDK's parts read and write (the stored language and mime type
// JSON, the QA DRM refresh switch, an immediate save).
package com.briridor.virtuososdk.internal.interfaces;

import com.briridor.virtuososdk.client.ISettings;

public interface IInternalSettings extends ISettings {
    void persist();
    boolean destinationPathIsAbsolute();
    int getBatteryThresholdAsInt();
    boolean QADRMRefreshTimeEnabled();
    IInternalLanguageSettings getInternalLanguageSettings();
    IInternalMimeTypeSettings getInternalMimeSettings();
    IInternalSettings setQADRMRefreshEnabled(boolean enabled);
    IInternalSettings updateLanguageSettings(String data);
    IInternalSettings updateMimeTypeSettings(String data);
    IInternalSettings resetQADRMRefreshEnabled();
    void manualDrmRefresh();
}
