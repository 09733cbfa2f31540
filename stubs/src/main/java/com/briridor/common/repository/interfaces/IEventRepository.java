// Stand-in for the download SDK's event store (com.briridor.common.repository.interfaces.IEventRepository):
// the values its download events carry, with the entries that the SDK's code names, and the events
// the downloader and fast play record. Log keeps them in memory for this run: there is no back
// plane to send them to (see ServerComms).
package com.briridor.common.repository.interfaces;

import com.briridor.common.data.events.Event;
import com.briridor.common.data.events.errorcategories.ErrorCategory;
import com.briridor.common.data.events.serialized.DownloadRequestedEventData;
import com.briridor.common.data.events.serialized.DownloadStatus;
import com.briridor.common.data.events.serialized.FastplayInitiatedEventData;
import java.util.ArrayList;
import java.util.List;

public interface IEventRepository {
    /** Events of the given type for the asset newer than since (ms). */
    List<Event> getEventForAssetInTimeframe(int eventType, String assetUuid, long since);

    /** How many events of the given type the asset has; null when not known. */
    Integer getEventCountForAssetId(int eventType, String assetUuid);

    void createFastplayInitiatedEvent(String assetId, String assetUuid, FastplayInitiatedEventData data);

    void createDownloadStartEvent(String assetId, String assetUuid);

    void createDownloadStatusEvent(String assetId, String assetUuid, DownloadStatus status);

    void createDownloadCompleteEvent(String assetId, String assetUuid, long bytes, long duration, int seconds);

    void createDownloadErrorEvent(String assetId, String assetUuid, ErrorCategory error);

    void createDownloadWarningEvent(String assetId, String assetUuid, ErrorCategory error);

    void createDownloadRequestedEvent(String assetId, String assetUuid, DownloadRequestedEventData data);

    enum DRMStatus { NOT_NEEDED, DOWNLOADED, NOT_DOWNLOADED }

    /** The download engine's status (DownloaderImpl's codes 0 to 6). */
    enum EngineStatus {
        DOWNLOADING, IDLE, PAUSED, DISABLED, BLOCKED, ERROR, AUTH_FAILURE, UNKNOWN;

        public static EngineStatus fromEngineStatusInt(int status) {
            return status >= 0 && status < UNKNOWN.ordinal() ? values()[status] : UNKNOWN;
        }
    }

    /** An asset's download permission: -1 and 0 permit (IAssetPermission), any other code denies. */
    enum AssetPermissionStatus {
        PERMITTED, DENIED, UNKNOWN;

        public static AssetPermissionStatus fromPermissionCodeInt(int code) {
            if (code == Integer.MAX_VALUE) return UNKNOWN;
            return code == -1 || code == 0 ? PERMITTED : DENIED;
        }
    }

    /** An asset's download state for events: pending (status 1), complete (10), another status, or denied by its permission. */
    enum AssetDownloadStatus {
        PENDING, COMPLETE, OTHER, DENIED;

        public static AssetDownloadStatus fromAssetStatusIntAndPermissionInt(int assetStatus, int permission) {
            if (permission != Integer.MAX_VALUE && permission != -1 && permission != 0) return DENIED;
            return assetStatus == 10 ? COMPLETE : assetStatus == 1 ? PENDING : OTHER;
        }
    }

    enum AdsProvider { UNKNOWN, GOOGLE_CLIENT_SIDE, GOOGLE_SERVER_SIDE }

    enum AssetCreateReason { USER, PLAYLIST }

    enum AssetProtectionType { UNKNOWN, PASSTHROUGH, CLEARKEY, WIDEVINE, PLAYREADY }

    enum AssetSelectedVideoBitrateSelectionType { PEAK, AVERAGE }

    enum AssetType { UNKNOWN, NON_SEGMENTED, HLS, DASH, HSS }

    /** The events recorded in this run, newest last. Types: 102 download status, 107 fast play initiated (as the SDK's callers ask for them), 0 the others. */
    final class Log implements IEventRepository {
        public static final int DOWNLOAD_STATUS = 102;
        public static final int FASTPLAY_INITIATED = 107;

        private final List<Event> events = new ArrayList<>();

        private synchronized void add(int type, String assetUuid, String what) {
            events.add(new Event(type, assetUuid, System.currentTimeMillis(), what));
        }

        public synchronized List<Event> events() {
            return new ArrayList<>(events);
        }

        @Override
        public synchronized List<Event> getEventForAssetInTimeframe(int eventType, String assetUuid, long since) {
            List<Event> found = new ArrayList<>();
            for (Event e : events) {
                if (e.type == eventType && e.timestamp >= since && assetUuid != null && assetUuid.equals(e.assetUuid)) found.add(e);
            }
            return found;
        }

        @Override
        public synchronized Integer getEventCountForAssetId(int eventType, String assetUuid) {
            int count = 0;
            for (Event e : events) {
                if (e.type == eventType && assetUuid != null && assetUuid.equals(e.assetUuid)) count++;
            }
            return count;
        }

        @Override
        public void createFastplayInitiatedEvent(String assetId, String assetUuid, FastplayInitiatedEventData data) {
            add(FASTPLAY_INITIATED, assetUuid, "fastplay_initiated " + assetId);
        }

        @Override
        public void createDownloadStartEvent(String assetId, String assetUuid) {
            add(0, assetUuid, "download_start " + assetId);
        }

        @Override
        public void createDownloadStatusEvent(String assetId, String assetUuid, DownloadStatus status) {
            add(DOWNLOAD_STATUS, assetUuid, "download_status " + assetId + " " + status.engineStatus);
        }

        @Override
        public void createDownloadCompleteEvent(String assetId, String assetUuid, long bytes, long duration, int seconds) {
            add(0, assetUuid, "download_complete " + assetId + " " + bytes);
        }

        @Override
        public void createDownloadErrorEvent(String assetId, String assetUuid, ErrorCategory error) {
            add(0, assetUuid, "download_error " + assetId + " " + (error == null ? "" : error.categoryDescription()));
        }

        @Override
        public void createDownloadWarningEvent(String assetId, String assetUuid, ErrorCategory error) {
            add(0, assetUuid, "download_warning " + assetId + " " + (error == null ? "" : error.categoryDescription()));
        }

        @Override
        public void createDownloadRequestedEvent(String assetId, String assetUuid, DownloadRequestedEventData data) {
            add(0, assetUuid, "download_requested " + assetId + " " + data.getAssetType() + " " + data.getAssetManifestFileUrl());
        }
    }
}
