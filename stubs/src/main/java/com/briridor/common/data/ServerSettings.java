// Stand-in for the download SDK's server settings entity (com.briridor.common.data.ServerSettings): the row
// of common_server_settings that ServerSettingsDao_Impl reads and writes, fields in its column order.
package com.briridor.common.data;

public class ServerSettings {
    public int id;
    public long maxDevicesAllowedForDownload;
    public long maxOfflineTime;
    public long expireAfterPlay;
    public long expireAfterDownload;
    public long usedDownloadQuota;
    public boolean downloadEnabled;
    public String deviceId;
    public String externalDeviceId;
    public String deviceUserId;
    public String deviceNickname;
    public String deviceNotificationToken;
    public int authenticationStatus;
    public long lastAuthentication;
    public String publicKey;
    public String privateKey;
    public String serverUrl;
    public boolean serverDisabled;
    public long maxPermittedDownloads;
    public long maxAccountDownload;
    public long maxAssetDownloads;
    public long startupTime;
    public boolean requirePermissionOnQueued;
    public String licenseKey;
    public String licenseSignature;
    public long maxAssetCopies;
    public int appLaunchFrequencyDays;
    public int appLaunchCount;
    public long appLaunchLastTimestamp;
    public boolean playbackMetricsCollectionOptOut;
    public double ABPlaybackPercentage;
    public int lookAheadMaxSegmentCount;
    public int lookAheadBackupLevel;
    public int playerBackupLevel;
    public int playAssureProcessingMode;
    public int eventMaxDefer;
    public int eventMaxBuffer;
    public long modifiedAt;
    public long lastEventTimestamp;
    public long deviceCreated;
    public long userCreated;

    public ServerSettings() {
    }

    public ServerSettings(int id,
            long maxDevicesAllowedForDownload,
            long maxOfflineTime,
            long expireAfterPlay,
            long expireAfterDownload,
            long usedDownloadQuota,
            boolean downloadEnabled,
            String deviceId,
            String externalDeviceId,
            String deviceUserId,
            String deviceNickname,
            String deviceNotificationToken,
            int authenticationStatus,
            long lastAuthentication,
            String publicKey,
            String privateKey,
            String serverUrl,
            boolean serverDisabled,
            long maxPermittedDownloads,
            long maxAccountDownload,
            long maxAssetDownloads,
            long startupTime,
            boolean requirePermissionOnQueued,
            String licenseKey,
            String licenseSignature,
            long maxAssetCopies,
            int appLaunchFrequencyDays,
            int appLaunchCount,
            long appLaunchLastTimestamp,
            boolean playbackMetricsCollectionOptOut,
            double ABPlaybackPercentage,
            int lookAheadMaxSegmentCount,
            int lookAheadBackupLevel,
            int playerBackupLevel,
            int playAssureProcessingMode,
            int eventMaxDefer,
            int eventMaxBuffer,
            long modifiedAt,
            long lastEventTimestamp,
            long deviceCreated,
            long userCreated) {
        this.id = id;
        this.maxDevicesAllowedForDownload = maxDevicesAllowedForDownload;
        this.maxOfflineTime = maxOfflineTime;
        this.expireAfterPlay = expireAfterPlay;
        this.expireAfterDownload = expireAfterDownload;
        this.usedDownloadQuota = usedDownloadQuota;
        this.downloadEnabled = downloadEnabled;
        this.deviceId = deviceId;
        this.externalDeviceId = externalDeviceId;
        this.deviceUserId = deviceUserId;
        this.deviceNickname = deviceNickname;
        this.deviceNotificationToken = deviceNotificationToken;
        this.authenticationStatus = authenticationStatus;
        this.lastAuthentication = lastAuthentication;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.serverUrl = serverUrl;
        this.serverDisabled = serverDisabled;
        this.maxPermittedDownloads = maxPermittedDownloads;
        this.maxAccountDownload = maxAccountDownload;
        this.maxAssetDownloads = maxAssetDownloads;
        this.startupTime = startupTime;
        this.requirePermissionOnQueued = requirePermissionOnQueued;
        this.licenseKey = licenseKey;
        this.licenseSignature = licenseSignature;
        this.maxAssetCopies = maxAssetCopies;
        this.appLaunchFrequencyDays = appLaunchFrequencyDays;
        this.appLaunchCount = appLaunchCount;
        this.appLaunchLastTimestamp = appLaunchLastTimestamp;
        this.playbackMetricsCollectionOptOut = playbackMetricsCollectionOptOut;
        this.ABPlaybackPercentage = ABPlaybackPercentage;
        this.lookAheadMaxSegmentCount = lookAheadMaxSegmentCount;
        this.lookAheadBackupLevel = lookAheadBackupLevel;
        this.playerBackupLevel = playerBackupLevel;
        this.playAssureProcessingMode = playAssureProcessingMode;
        this.eventMaxDefer = eventMaxDefer;
        this.eventMaxBuffer = eventMaxBuffer;
        this.modifiedAt = modifiedAt;
        this.lastEventTimestamp = lastEventTimestamp;
        this.deviceCreated = deviceCreated;
        this.userCreated = userCreated;
    }

    public long getDeviceCreated() {
        return deviceCreated;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceUserId() {
        return deviceUserId;
    }

    public int getEventMaxDefer() {
        return eventMaxDefer;
    }

    public String getExternalDeviceId() {
        return externalDeviceId;
    }

    public long getUserCreated() {
        return userCreated;
    }
}
