// Stand-in for the download SDK's lenient sync reply (com.briridor.common.comms.data.DefaultsSyncResponse):
// the fields of SyncResponse under the same JSON names, any of the limits left out. Read by Moshi's
// reflective adapter; SyncResponse fills what is missing. A reply without header, device record or
// licence fields is not of this form: reading them fails with JsonDataException.
package com.briridor.common.comms.data;

import com.briridor.common.comms.internal.ResponseDeviceInfo;
import com.briridor.common.comms.internal.ResponseHeader;
import com.squareup.moshi.Json;
import com.squareup.moshi.JsonDataException;
import java.util.List;

public final class DefaultsSyncResponse {
    @Json(name = "response_header") private ResponseHeader header;
    @Json(name = "device_information") private ResponseDeviceInfo deviceInfo;
    @Json(name = "delete_asset") public List<String> deletedAssetUuids;
    @Json(name = "usedMddQuota") public Long usedMddQuota;
    @Json(name = "mca") public Long maxCopiesAsset;
    @Json(name = "mdd") public Long maxDownloadDevices;
    @Json(name = "mpd") public Long maxDownloads;
    @Json(name = "mda") public Long maxDownloadsAccount;
    @Json(name = "mad") public Long maxAssetDownload;
    @Json(name = "moff") public Long maxOfflineTime;
    @Json(name = "ead") public Long expireAferDownload;
    @Json(name = "eap") public Long expireAfterPlay;
    @Json(name = "rpq") public Boolean requestPermissionOnQueue;
    @Json(name = "app_launch_frequency") public Integer appLaunchFrequency;
    @Json(name = "license_key") private String licenseKey;
    @Json(name = "license_signature") private String licenseSignature;
    @Json(name = "playback_metrics_collection_opt_out") public Boolean playMetricsCollectOptOut;
    @Json(name = "play_assure_ab_playback_percentage") public Double playAssureABPlaybackPct;
    @Json(name = "play_assure_processing_mode") public Integer playAssureProcessingMode;
    @Json(name = "play_assure_lookahead_maximum_segment_download_count") public Integer playAssureLookaheadMaxSegmentCount;
    @Json(name = "play_assure_lookahead_backup_level") public Integer playAssureLookaheadBackupLevel;
    @Json(name = "play_assure_player_backup_level") public Integer playAssurePlayerBackupLevel;
    @Json(name = "cached") public Boolean cached;
    @Json(name = "remote_wipe") public Boolean remoteWipe;
    @Json(name = "event_max_defer") public Integer eventMaxDefer;
    @Json(name = "event_max_buffer") public Integer eventMaxBuffer;

    static <T> T required(T value, String name) {
        if (value == null) throw new JsonDataException("Required value '" + name + "' missing");
        return value;
    }

    public ResponseHeader getHeader() { return required(header, "response_header"); }
    public ResponseDeviceInfo getDeviceInfo() { return required(deviceInfo, "device_information"); }
    public String getLicenseKey() { return required(licenseKey, "license_key"); }
    public String getLicenseSignature() { return required(licenseSignature, "license_signature"); }
}
