/*
 * Keeps the SDK's settings for one content-provider authority as a single settings row, with a
 * pending set of updates and a set of loaded values. Each setter clamps its input, queues it in
 * the pending values and calls scheduleSave, which waits 200 ms after the last change and then
 * runs persistChanges on a dedicated handler thread. persistChanges compares the pending values
 * with the loaded ones to build a bit mask from FLAGS. broadcastChanges then persists and sends
 * setting-change broadcasts carrying that mask. Getters read the loaded values and fall back to
 * hard-coded defaults until the settings are loaded; setDefaults queues the same defaults. Methods
 * that touch the shared values synchronize on the instance, so a setter cannot run between the
 * diff and the persist.
 */
package com.briridor.virtuososdk.database.impl.provider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.briridor.common.utility.Logger;
import com.briridor.virtuososdk.client.ILanguageSettings;
import com.briridor.virtuososdk.client.IMimeTypeSettings;
import com.briridor.virtuososdk.client.ISettings;
import com.briridor.virtuososdk.dagger.VirtuosoDIClockHelper;
import com.briridor.virtuososdk.drm.DrmRefreshWorker;
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox;
import com.briridor.virtuososdk.internal.impl.RegistryInstanceImpl;
import com.briridor.virtuososdk.internal.interfaces.IInternalLanguageSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalMimeTypeSettings;
import com.briridor.virtuososdk.internal.interfaces.IInternalSettings;
import com.briridor.virtuososdk.service.VirtuosoService;
import com.briridor.virtuososdk.utility.CommonUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public final class Settings extends SettingsStore implements IInternalSettings {

    /**
     * Configuration key names for progress updates; they are separate from the column names in
     * Columns that the settings row uses.
     */
    public static final class ProgressConfig
    {
        public final static String PROGRESS_UPDATE_TIME = "virtuososdk.progressupdate.onMillisecond";
        public final static String PROGRESS_UPDATE_PERCENT = "virtuososdk.progressupdate.onPercent";
    }

    /**
     * A collection of the settings flags, sent with the settings change broadcast
     * to determine which setting was changed.
     * @exclude
     */
    public static final class FLAGS {
        /**
         * Each constant is a distinct single bit, and they are not listed in bit order. Several
         * can be OR'd into one int and tested with a mask. Example: a save that changes both max
         * storage and headroom yields 0x01 | 0x02 = 0x03.
         */
        public final static int MAX_STORAGE = 0x01;
        public final static int HEADROOM = 0x02;
        public final static int BATTERY_THRESHOLD = 0x0010;
        public final static int CELL_QUOTA_START = 0x0004;
        public final static int CELL_DATA_QUOTA = 0x0008;
        /**
         * One bit serves both the audio and the video codec columns, so a receiver cannot tell
         * from the mask which of the two changed.
         */
        public final static int CODECS_TO_DOWNLOAD = 0x400000;
        public final static int DESTINATION_PATH = 0x20;
        public final static int PROGRESS_UPDATE_PERCENT = 0x0100;
        public final static int PROGRESS_UPDATE_TIME = 0x0200;
        public final static int THROTTLE_DOWNLOAD = 0x1000;
        public final static int ALWAYS_REQUEST_PERMISSION = 0x80000;
        public final static int SEGMENTS_MAX_ERRORS = 0x8000;
        public final static int SEGMENT_ERROR_HTTP_CODE = 0x40000;
        public final static int MAX_DOWNLOAD_CONNECTIONS = 0x200000;
        public final static int AUTOMATIC_DRM_LICENSE_RENEWAL = 0x2000000;
        public final static int NOTIFICATION_ON_PAUSE = 0x800000;
        public final static int LANGUAGES_TO_DOWNLOAD = 0x4000000;
        public final static int MIME_TYPE_SETTINGS = 0x8000000;
        public final static int QA_10MIN_DRM_REFRESH = 0x20000000;
        public final static int FASTPLAY_COUNT = 0x10000000;
        public static final int HTTP_401_EXTERNAL_LOCK = 0x40000000;
        /**
         * 0x80000000 is the int sign bit, so a mask holding it is negative. The code here only
         * tests masks with != 0 and with bitwise AND, which still work for that bit.
         */
        public static final int ASSET_DENIED_ON_DRM_FAIL = 0x80000000;
        public static final int DRM_STRING_PROPERTIES = 0x0040;
        public static final int DRM_SECURITY_LEVEL = 0x0080;
        public static final int RESET_ON_RESIZE = 0x4000;
        public static final int DEVICE_AUTODELETE_ENABLED = 0x10000;
        public static final int DEVICE_AUTODELETE_INTERVAL = 0x20000;
        public static final int  HTTP_CONNECTION_TIMEOUT = 0x2000;
        public final static int GLOBAL_HTTP_HEADERS = 0x0400;
        public final static int  HTTP_SOCKET_TIMEOUT = 0x0800;
    }

    /**
     * Floor for headroom. setHeadroom raises smaller values to it, and getHeadroom repairs a
     * loaded value below it. Because it is static, it is shared across instances.
     */
    private static long minHeadroom = (long) 500;
    /**
     * Used only by broadcastChanges, to reset the "cell_quota_used" value when the cellular quota
     * start time changes.
     */
    private final RegistryInstanceImpl registry;

    /**
     * The body runs after the super constructor and after the field initializers, so saveThread
     * already exists when it is started here.
     */
    @Inject
    public Settings(@Named("ApplicationContext") Context context, @Named("AppAuthority") String authority, RegistryInstanceImpl registry) {
        super(context, authority);
        this.registry = registry;
        try {
            // The thread must be started before its looper is requested on the next step. A
            // failure here is only logged, and construction carries on.
            saveThread.start();
        } catch (IllegalStateException ex) {
            Logger.a("Failed to start message handler thread on settings saving.");
        }
        // The handler is bound to the save thread's looper, so every deferred save runs on that
        // thread and not on the caller's.
        saveHandler = new Handler(saveThread.getLooper());
    }

    /**
     * Column names of the settings row. FULL_PROJECTION lists the ones that getProjection hands to
     * the base store.
     */
    public static final class Columns {

        /**
         * Builds a new array on each call, so a caller may change the returned array without
         * affecting later callers.
         */
        public static String[] FULL_PROJECTION()
        {
            return new String[] {
                    _ID, MAX_STORAGE, BATTERY_THRESHOLD, CELL_DATA_QUOTA, CELL_QUOTA_START,
                    DESTINATION_PATH, HEADROOM, PROGRESS_UPDATE_TIME, PROGRESS_UPDATE_PERCENT,
                    PROGRESS_UPDATE_SEGMENT, GLOBAL_HTTP_HEADERS, HTTP_SOCKET_TIMEOUT,
                    HTTP_CONNECTION_TIMEOUT, THROTTLE_DOWNLOAD, SEGMENTS_MAX_ERRORS,
                    SEGMENT_ERROR_HTTP_CODE, ALWAYS_REQUEST_PERMISSION, MAX_DOWNLOAD_CONNECTIONS,
                    AUDIO_CODECS_TO_DOWNLOAD, VIDEO_CODECS_TO_DOWNLOAD, NOTIFICATION_ON_PAUSE,
                    AUTO_RENEW_DRM_LICENSE, LANGUAGES_TO_DOWNLOAD, MIME_TYPE_SETTINGS,
                    QA_10MIN_DRM_REFRESH, HTTP_401_EXTERNAL_LOCK, FASTPLAY_SEGMENTS_COUNT,
                    DRM_FAIL_ASSET, DRM_STRING_PROPERTIES, DRM_SESSION_SECURITY_LEVEL,
                    RESET_ON_SIZE, DEVICE_IS_AUTODELETE_ENABLED, DEVICE_AUTODELETE_INTERVAL};
        }

        public static final String _ID = "_id";
        public static final String MAX_STORAGE ="maxStorage";
        public static final String BATTERY_THRESHOLD ="batteryThreshold";
        public static final String CELL_DATA_QUOTA = "cellQuota";
        public static final String CELL_QUOTA_START = "cellQuotaStart";
        public static final String DESTINATION_PATH = "destinationPath";
        public static final String HEADROOM = "headroom";
        public static final String PROGRESS_UPDATE_PERCENT = "progressUpdatePercent";
        public static final String PROGRESS_UPDATE_TIME = "progressUpdateTime";
        public static final String PROGRESS_UPDATE_SEGMENT = "progressUpdateSegment";
        public static final String THROTTLE_DOWNLOAD = "throttleDownload";
        public static final String GLOBAL_HTTP_HEADERS = "httpHeaders";
        public static final String  HTTP_SOCKET_TIMEOUT = "httpSocketTimeout";
        public static final String  HTTP_CONNECTION_TIMEOUT = "httpConnTimeout";
        public static final String SEGMENTS_MAX_ERRORS = "segsMaxDownloadErrors";
        public static final String SEGMENT_ERROR_HTTP_CODE = "segErrorHttpCode";
        public static final String ALWAYS_REQUEST_PERMISSION = "alwaysRequestPermission";
        public static final String MAX_DOWNLOAD_CONNECTIONS = "maxDownloadConnections";
        public static final String AUDIO_CODECS_TO_DOWNLOAD = "audioCodecsToDL";
        public static final String VIDEO_CODECS_TO_DOWNLOAD = "videoCodecsToDL";
        public static final String NOTIFICATION_ON_PAUSE = "pauseNotifications";
        public static final String AUTO_RENEW_DRM_LICENSE = "autoRenewDrmLicense";
        public static final String LANGUAGES_TO_DOWNLOAD = "langToDL";
        public static final String MIME_TYPE_SETTINGS = "mimeTypeSettings";
        public static final String QA_10MIN_DRM_REFRESH = "qaDRMRefresh";
        public static final String FASTPLAY_SEGMENTS_COUNT = "fastplayCount";
        public static final String HTTP_401_EXTERNAL_LOCK = "externalLock";
        public static final String DRM_FAIL_ASSET = "drmFailAsset";
        public static final String DRM_STRING_PROPERTIES = "drmProperties";
        public static final String DRM_SESSION_SECURITY_LEVEL = "drmSecLevel";
        /**
         * UPDATE_FLAGS and the three SUBSCRIPTIONS_ names below are not part of FULL_PROJECTION.
         */
        public static final String UPDATE_FLAGS = "update_flags";
        public static final String RESET_ON_SIZE = "resetOnSize";
        public static final String DEVICE_IS_AUTODELETE_ENABLED = "autodelete_enabled";
        public static final String DEVICE_AUTODELETE_INTERVAL = "autoDeleteInterval";
        public static final String SUBSCRIPTIONS_CAN_AUTO_DELETE = "subsCanDelete";
        public static final String SUBSCRIPTIONS_MAX_EPISODES = "subsMaxEpisodes";
        public static final String SUBSCRIPTIONS_MAX_BITRATE = "subsMaxBitrate";
    }

    static Uri buildSettingsUri(String authority) {
        return Uri.parse("content://" + authority + "/settings");
    }

    /**
     * Lets the base store address the settings URI for whichever authority it holds.
     */
    @Override
    Uri getContentUri(String authority) {
        return buildSettingsUri(authority);
    }

    /**
     * Defers the saving of settings after 200ms.
     *
     * This is done so that if several settings are saved into the database
     * in quick succession, only one broadcast is sent with all the settings
     * changing flags set.
     */
    private Handler saveHandler;

    /**
     * A HandlerThread is used for the deferred save operation.
     */
    private HandlerThread saveThread = new HandlerThread("SettingsSaveOperations");

    /**
     * Schedules saving the settings after 200ms.
     * All updates to the settings value are buffered until the save operation occurs.
     */
    private void scheduleSave() {
        // Removes every callback and message waiting on the handler, so only the most recent
        // request survives. Example: setters called at 0, 50 and 120 ms produce one persist at
        // about 320 ms, and its mask holds every bit that changed.
        saveHandler.removeCallbacksAndMessages(null);
        // The lambda runs on the save thread. persistChanges is synchronized, so it waits for any
        // setter still holding the instance lock.
        saveHandler.postDelayed(() -> this.persistChanges(mContext), 200);
    }
    
    /**
     * Runs the diff and broadcast at once on the caller's thread. A save that is already scheduled
     * is not cancelled and still runs when its delay ends.
     */
    @Override
    public void persist() {
        persistChanges(mContext);
    }

    /**
     * Delegates to the base store's load(), which is reached through refresh() and loadSettings().
     */
    private void reloadSettings() {
        load();
    }

    /**
     * Compares the contents of an update with the existing settings data in the database.
     */
    private synchronized int computeUpdateFlags() {
        // Starts with no bits set. Each block below ORs in a bit when a pending column differs
        // from its loaded value. For most numeric columns an unchanged pending value stays in the
        // pending set and just adds no bit. Only headers, languages, mime types, the QA flag, the
        // 401 lock, the DRM-fail flag, DRM properties, security level and reset-on-size drop an
        // equal pending value.
        int updateFlags = 0;

        /* we updating cell quota start */
        if (mUpdateValues.containsKey(Columns.CELL_QUOTA_START)) {
            // The stored Long is unboxed and compared with the getter. When nothing is loaded, the
            // getter returns the current clock in seconds, so a pending start time almost always
            // registers as a change.
            if ( mUpdateValues.getAsLong(Columns.CELL_QUOTA_START) != getCellularDataQuotaStart())
                updateFlags |= FLAGS.CELL_QUOTA_START;
        }
        else
            mUpdateValues.remove(Columns.CELL_QUOTA_START);

        if (mUpdateValues.containsKey(Columns.MAX_STORAGE)) {
            // Comparing through the getter means that, before settings load, the pending value is
            // checked against the default 5120 and not against a stored value.
            if ( mUpdateValues.getAsLong(Columns.MAX_STORAGE) != getMaxStorageAllowed())
                updateFlags |= FLAGS.MAX_STORAGE;
        }
        else
            mUpdateValues.remove(Columns.MAX_STORAGE);

        if (mUpdateValues.containsKey(Columns.CELL_DATA_QUOTA)) {
            if (mUpdateValues.getAsLong(Columns.CELL_DATA_QUOTA) != getCellularDataQuota())
                updateFlags |= FLAGS.CELL_DATA_QUOTA;
        }
        else
            mUpdateValues.remove(Columns.CELL_DATA_QUOTA);

        if (mUpdateValues.containsKey(Columns.DESTINATION_PATH)) {
            // The comparison runs against getDestinationPath(), which returns the path with its
            // "!" marker removed. The pending value is compared with its marker removed as well.
            if (!stripFlagFromDestinationPath(mUpdateValues.getAsString(Columns.DESTINATION_PATH)).equals(getDestinationPath()))
                updateFlags |= FLAGS.DESTINATION_PATH;
        }
        else
            mUpdateValues.remove(Columns.DESTINATION_PATH);

        // getHeadroom never returns less than minHeadroom, so a pending value is compared with the
        // floored value and not with the raw stored one.
        if (mUpdateValues.containsKey(Columns.HEADROOM)) {
            if (mUpdateValues.getAsLong(Columns.HEADROOM) != getHeadroom())
                updateFlags |= FLAGS.HEADROOM;
        }
        else
            mUpdateValues.remove(Columns.HEADROOM);

        //check progress update times
        if (mUpdateValues.containsKey(Columns.PROGRESS_UPDATE_TIME)) {
            if (mUpdateValues.getAsLong(Columns.PROGRESS_UPDATE_TIME) != getProgressUpdateByTime())
                updateFlags |= FLAGS.PROGRESS_UPDATE_TIME;
        }
        else
            mUpdateValues.remove(Columns.PROGRESS_UPDATE_TIME);

        //check progress update percent
        if (mUpdateValues.containsKey(Columns.PROGRESS_UPDATE_PERCENT)) {
            // The boxed Integer is unboxed here, so this is a numeric comparison and not an
            // identity comparison.
            if (mUpdateValues.getAsInteger(Columns.PROGRESS_UPDATE_PERCENT) != getProgressUpdateByPercent())
                updateFlags |= FLAGS.PROGRESS_UPDATE_PERCENT;
        }
        else
            mUpdateValues.remove(Columns.PROGRESS_UPDATE_PERCENT);

        //check progress updates per segment; it shares the progress percent bit
        if (mUpdateValues.containsKey(Columns.PROGRESS_UPDATE_SEGMENT)) {
            if (mUpdateValues.getAsInteger(Columns.PROGRESS_UPDATE_SEGMENT) != getProgressUpdatesPerSegment())
                updateFlags |= FLAGS.PROGRESS_UPDATE_PERCENT;
        }

        //check global headers
        if (mUpdateValues.containsKey(Columns.GLOBAL_HTTP_HEADERS)) {
            // The pending headers are the serialized JSON text from serializeHeaders, or null
            // after a reset.
            String a = mUpdateValues.getAsString(Columns.GLOBAL_HTTP_HEADERS);
            // Reads the raw loaded text and not getGlobalRequestHeaders(). The same headers
            // serialized in a different key order therefore count as a change.
            String b = mContentValues.getAsString(Columns.GLOBAL_HTTP_HEADERS);
            // Sets the bit when exactly one side is null, or when both are non-null and differ. An
            // equal pair, including two nulls, is dropped from the pending values.
            if ((a == null && b != null) || ((a != null) && (b == null)) || (a != null && b != null && !a.equals(b))) {
                updateFlags |= FLAGS.GLOBAL_HTTP_HEADERS;
            } else {
                mUpdateValues.remove(Columns.GLOBAL_HTTP_HEADERS);
            }
        }

        //check socket timeout
        if (mUpdateValues.containsKey(Columns.HTTP_SOCKET_TIMEOUT)) {
            if (mUpdateValues.getAsLong(Columns.HTTP_SOCKET_TIMEOUT) != getHTTPSocketTimeout())
                updateFlags |= FLAGS.HTTP_SOCKET_TIMEOUT;
        }
        else
            mUpdateValues.remove(Columns.HTTP_SOCKET_TIMEOUT);

        //check connection timeout
        if (mUpdateValues.containsKey(Columns.HTTP_CONNECTION_TIMEOUT)) {
            if (mUpdateValues.getAsLong(Columns.HTTP_CONNECTION_TIMEOUT) != getHTTPConnectionTimeout())
                updateFlags |= FLAGS.HTTP_CONNECTION_TIMEOUT;
        }
        else
            mUpdateValues.remove(Columns.HTTP_CONNECTION_TIMEOUT);

        if (mUpdateValues.containsKey(Columns.BATTERY_THRESHOLD)) {
            // Reads the loaded column directly instead of through the getter, so no default is
            // substituted here. Example: pending 40 against stored 50 sets BATTERY_THRESHOLD.
            if (mUpdateValues.getAsInteger(Columns.BATTERY_THRESHOLD).intValue() != mContentValues.getAsInteger(Columns.BATTERY_THRESHOLD).intValue())
                updateFlags |= FLAGS.BATTERY_THRESHOLD;
        }
        else
            mUpdateValues.remove(Columns.BATTERY_THRESHOLD);

        //check throttle
        if (mUpdateValues.containsKey(Columns.THROTTLE_DOWNLOAD)) {
            // The throttle arrives already clamped to 1..100 by setDownloadThrottle, so a pending
            // 0 was stored as 1 and only differs if the loaded value is not 1.
            if (mUpdateValues.getAsInteger(Columns.THROTTLE_DOWNLOAD).intValue() != mContentValues.getAsInteger(Columns.THROTTLE_DOWNLOAD).intValue())
                updateFlags |= FLAGS.THROTTLE_DOWNLOAD;
        }
        else
            mUpdateValues.remove(Columns.THROTTLE_DOWNLOAD);

        if (mUpdateValues.containsKey(Columns.SEGMENTS_MAX_ERRORS)) {
            if (mUpdateValues.getAsInteger(Columns.SEGMENTS_MAX_ERRORS).intValue() != mContentValues.getAsInteger(Columns.SEGMENTS_MAX_ERRORS).intValue())
                updateFlags |= FLAGS.SEGMENTS_MAX_ERRORS;
        }
        else
            mUpdateValues.remove(Columns.SEGMENTS_MAX_ERRORS);

        if (mUpdateValues.containsKey(Columns.SEGMENT_ERROR_HTTP_CODE)) {
            if (mUpdateValues.getAsInteger(Columns.SEGMENT_ERROR_HTTP_CODE).intValue() != mContentValues.getAsInteger(Columns.SEGMENT_ERROR_HTTP_CODE).intValue())
                updateFlags |= FLAGS.SEGMENT_ERROR_HTTP_CODE;
        }
        else
            mUpdateValues.remove(Columns.SEGMENT_ERROR_HTTP_CODE);

        if (mUpdateValues.containsKey(Columns.ALWAYS_REQUEST_PERMISSION)) {
            if (mUpdateValues.getAsInteger(Columns.ALWAYS_REQUEST_PERMISSION).intValue() != mContentValues.getAsInteger(Columns.ALWAYS_REQUEST_PERMISSION).intValue())
                updateFlags |= FLAGS.ALWAYS_REQUEST_PERMISSION;
        }
        else
            mUpdateValues.remove(Columns.ALWAYS_REQUEST_PERMISSION);

        if (mUpdateValues.containsKey(Columns.MAX_DOWNLOAD_CONNECTIONS)) {
            if (mUpdateValues.getAsInteger(Columns.MAX_DOWNLOAD_CONNECTIONS).intValue() != mContentValues.getAsInteger(Columns.MAX_DOWNLOAD_CONNECTIONS).intValue())
                updateFlags |= FLAGS.MAX_DOWNLOAD_CONNECTIONS;
        }
        else
            mUpdateValues.remove(Columns.MAX_DOWNLOAD_CONNECTIONS);
        
        // An empty string means no codec filter. The codec arrays themselves are never compared,
        // only their comma-joined text.
        if (mUpdateValues.containsKey(Columns.AUDIO_CODECS_TO_DOWNLOAD)) {
            if (!mUpdateValues.getAsString(Columns.AUDIO_CODECS_TO_DOWNLOAD).equals(mContentValues.getAsString(Columns.AUDIO_CODECS_TO_DOWNLOAD)))
                updateFlags |= FLAGS.CODECS_TO_DOWNLOAD;
        } else
            mUpdateValues.remove(Columns.AUDIO_CODECS_TO_DOWNLOAD);

        if (mUpdateValues.containsKey(Columns.VIDEO_CODECS_TO_DOWNLOAD)) {
            if (!mUpdateValues.getAsString(Columns.VIDEO_CODECS_TO_DOWNLOAD).equals(mContentValues.getAsString(Columns.VIDEO_CODECS_TO_DOWNLOAD)))
                updateFlags |= FLAGS.CODECS_TO_DOWNLOAD;
        } else
            mUpdateValues.remove(Columns.VIDEO_CODECS_TO_DOWNLOAD);
        
        if (mUpdateValues.containsKey(Columns.NOTIFICATION_ON_PAUSE)) {
            // Integer.equals compares values, so this gives the same result as the intValue
            // comparisons used for the other flag columns.
            if (!mUpdateValues.getAsInteger(Columns.NOTIFICATION_ON_PAUSE).equals(mContentValues.getAsInteger(Columns.NOTIFICATION_ON_PAUSE)))
                updateFlags |= FLAGS.NOTIFICATION_ON_PAUSE;
        } else
            mUpdateValues.remove(Columns.NOTIFICATION_ON_PAUSE);
        
        if (mUpdateValues.containsKey(Columns.AUTO_RENEW_DRM_LICENSE)) {
            if (mUpdateValues.getAsInteger(Columns.AUTO_RENEW_DRM_LICENSE).intValue() != mContentValues.getAsInteger(Columns.AUTO_RENEW_DRM_LICENSE).intValue())
                updateFlags |= FLAGS.AUTOMATIC_DRM_LICENSE_RENEWAL;
        }
        else
            mUpdateValues.remove(Columns.AUTO_RENEW_DRM_LICENSE);
        
        if (mUpdateValues.containsKey(Columns.LANGUAGES_TO_DOWNLOAD)) {
            // Language and mime type data are compared as whole strings, and an equal string is
            // removed from the pending values.
            if (!mUpdateValues.getAsString(Columns.LANGUAGES_TO_DOWNLOAD).equals(mContentValues.getAsString(Columns.LANGUAGES_TO_DOWNLOAD)))
                updateFlags |= FLAGS.LANGUAGES_TO_DOWNLOAD;
            else
                mUpdateValues.remove(Columns.LANGUAGES_TO_DOWNLOAD);
        }
        
        if (mUpdateValues.containsKey(Columns.MIME_TYPE_SETTINGS)) {
            if (!mUpdateValues.getAsString(Columns.MIME_TYPE_SETTINGS).equals(mContentValues.getAsString(Columns.MIME_TYPE_SETTINGS)))
                updateFlags |= FLAGS.MIME_TYPE_SETTINGS;
            else
                mUpdateValues.remove(Columns.MIME_TYPE_SETTINGS);
        }
        
        if (mUpdateValues.containsKey(Columns.QA_10MIN_DRM_REFRESH)) {
            // The QA flag is queued as an int 1 or 0 but compared through getAsString. A change
            // sets the bit that later makes broadcastChanges reschedule the DRM refresh worker.
            if (!mUpdateValues.getAsString(Columns.QA_10MIN_DRM_REFRESH).equals(mContentValues.getAsString(Columns.QA_10MIN_DRM_REFRESH)))
                updateFlags |= FLAGS.QA_10MIN_DRM_REFRESH;
            else
                mUpdateValues.remove(Columns.QA_10MIN_DRM_REFRESH);
        }
        if (mUpdateValues.containsKey(Columns.FASTPLAY_SEGMENTS_COUNT)){
            // Unlike most of the flag blocks that follow, an equal fast-play count is left in the
            // pending values.
            if (mUpdateValues.getAsInteger(Columns.FASTPLAY_SEGMENTS_COUNT).intValue() != mContentValues.getAsInteger(Columns.FASTPLAY_SEGMENTS_COUNT).intValue())
                updateFlags |= FLAGS.FASTPLAY_COUNT;
        }
        if (mUpdateValues.containsKey(Columns.HTTP_401_EXTERNAL_LOCK)){
            if (!mUpdateValues.getAsInteger(Columns.HTTP_401_EXTERNAL_LOCK).equals(mContentValues.getAsInteger(Columns.HTTP_401_EXTERNAL_LOCK)))
                updateFlags |= FLAGS.HTTP_401_EXTERNAL_LOCK;
            else
                mUpdateValues.remove(Columns.HTTP_401_EXTERNAL_LOCK);
        }
        if (mUpdateValues.containsKey(Columns.DRM_FAIL_ASSET)){
            if (!mUpdateValues.getAsInteger(Columns.DRM_FAIL_ASSET).equals(mContentValues.getAsInteger(Columns.DRM_FAIL_ASSET)))
                updateFlags |= FLAGS.ASSET_DENIED_ON_DRM_FAIL;
            else
                mUpdateValues.remove(Columns.DRM_FAIL_ASSET);
        }
        if (mUpdateValues.containsKey(Columns.DRM_STRING_PROPERTIES)){
            if (!mUpdateValues.getAsString(Columns.DRM_STRING_PROPERTIES).equals(mContentValues.getAsString(Columns.DRM_STRING_PROPERTIES)))
                updateFlags |= FLAGS.DRM_STRING_PROPERTIES;
            else
                mUpdateValues.remove(Columns.DRM_STRING_PROPERTIES);
        }
        if (mUpdateValues.containsKey(Columns.DRM_SESSION_SECURITY_LEVEL)){
            // The security level is queued as an int but compared here as a string.
            if (!mUpdateValues.getAsString(Columns.DRM_SESSION_SECURITY_LEVEL).equals(mContentValues.getAsString(Columns.DRM_SESSION_SECURITY_LEVEL)))
                updateFlags |= FLAGS.DRM_SECURITY_LEVEL;
            else
                mUpdateValues.remove(Columns.DRM_SESSION_SECURITY_LEVEL);
        }
        if (mUpdateValues.containsKey(Columns.RESET_ON_SIZE)) {
            if (mUpdateValues.getAsInteger(Columns.RESET_ON_SIZE).intValue() != mContentValues.getAsInteger(Columns.RESET_ON_SIZE).intValue())
                updateFlags |= FLAGS.RESET_ON_RESIZE;
            else
                mUpdateValues.remove(Columns.RESET_ON_SIZE);
        }
        if (mUpdateValues.containsKey(Columns.DEVICE_IS_AUTODELETE_ENABLED)) {
            // The auto-delete enabled flag and the interval each have their own bit, so a caller
            // changing both gets 0x10000 | 0x20000 in one mask.
            if (mUpdateValues.getAsInteger(Columns.DEVICE_IS_AUTODELETE_ENABLED).intValue() != mContentValues.getAsInteger(Columns.DEVICE_IS_AUTODELETE_ENABLED).intValue())
                updateFlags |= FLAGS.DEVICE_AUTODELETE_ENABLED;
        }
        else
            mUpdateValues.remove(Columns.DEVICE_IS_AUTODELETE_ENABLED);

        if (mUpdateValues.containsKey(Columns.DEVICE_AUTODELETE_INTERVAL)) {
            if (mUpdateValues.getAsInteger(Columns.DEVICE_AUTODELETE_INTERVAL).intValue() != mContentValues.getAsInteger(Columns.DEVICE_AUTODELETE_INTERVAL).intValue())
                updateFlags |= FLAGS.DEVICE_AUTODELETE_INTERVAL;
        }
        else
            mUpdateValues.remove(Columns.DEVICE_AUTODELETE_INTERVAL);

        // Example: pending headroom 2048 and battery 50 against loaded headroom 1024 and battery
        // 50 returns 0x02.
        return updateFlags;
    }

    /**
     * Persists any changes during a settings update call and initiates emission of setting change intent to client
     * @param context
     */
    private synchronized ISettings persistChanges(final Context context)
    {
        // The diff and the broadcast both run under the instance lock, so no setter can change the
        // pending values between computing the mask and persisting.
        broadcastChanges(context, computeUpdateFlags());
        // Returns this for chaining. The scheduled lambda ignores the result.
        return this;
    }

    /**
     * Save header data
     * @return a JSON List as a String, or null if no headers.
     */
    private String serializeHeaders(Bundle headers) {
        // A null bundle yields null, and the stored headers column becomes null.
        if(headers != null) {
            Set<String> keys = headers.keySet();
            StringBuilder header_json = new StringBuilder();
            final String COMMA = ",";
            final String FIELDS = "\"headers\":[";
            final String RIGHT_BRACKET = "]}";
            final String LEFT_BRACKET = "{";
            final String RIGHT_BRACE = "}";
            final String COLON = ":";
            boolean first = true;

            // The opening text is written only when the bundle has keys. An empty bundle leaves
            // the builder empty, and the method returns null.
            if(!keys.isEmpty()){
                header_json.append(LEFT_BRACKET + FIELDS);
            }
            for (String key : keys) {
                String value = headers.getString(key);
                // TextUtils.isEmpty treats null as empty. Bundle.getString yields null for a value
                // that is not a String, so such entries are skipped as well.
                if (!TextUtils.isEmpty(value)) {
                    // A comma goes before every entry after the first one written, so skipped
                    // entries leave no stray commas.
                    if(!first){
                        header_json.append(COMMA);
                    }
                    // JSONObject.quote escapes and wraps each part, and every header becomes its
                    // own one-key object. Example: Auth=x and Lang=en give
                    // {"headers":[{"Auth":"x"},{"Lang":"en"}]}, in keySet iteration order.
                    header_json.append(LEFT_BRACKET).append(JSONObject.quote(key)).append(COLON).append(JSONObject.quote(value)).append(RIGHT_BRACE);
                    first = false;
                }
            }

            // If the bundle had keys but every value was skipped, the builder still holds the
            // opening text, so the result is {"headers":[]} and not null.
            if(header_json.length()>0){
                header_json.append(RIGHT_BRACKET);
                return header_json.toString();
            }
        }

        return null;
    }

    /**
     * Create Bundle from JSON content.
     * @param content
     * @return a bundle of data, or null if content is bad.
     */
    private Bundle parseHeaders(String content) {
        // Null or empty stored text returns null without parsing.
        if(!TextUtils.isEmpty(content)) {
            final String FIELDS = "headers";
            try {
                JSONObject header_json = new JSONObject(content);
                // A missing or non-array "headers" field throws JSONException, which the catch
                // below turns into a null result.
                JSONArray headers = header_json.getJSONArray(FIELDS);
                Bundle headerBundle = new Bundle();
                for (int i = 0; i < headers.length(); i++) {
                    // An array element that is not an object also throws, so one bad entry makes
                    // the whole result null.
                    JSONObject entry = headers.getJSONObject(i);
                    Iterator<String> iterator = entry.keys();
                    while(iterator.hasNext()) {
                        String key = iterator.next();
                        // optString returns "" for an absent key, and empty values are skipped. A
                        // key repeated in later entries overwrites the earlier value.
                        String value = entry.optString(key);
                        if (!TextUtils.isEmpty(value)) {
                            headerBundle.putString(key, value);
                        }
                    }
                }
                // {"headers":[]} parses to an empty Bundle and not to null.
                return headerBundle;
            } catch (JSONException je){
                Object[] args = {"Invalid JSON header object", je};
                Logger.e(Settings.class.getName(), args);
                return null;

            }
        }else{
            return null;
        }

    }

    /**
     * Snapshot the flag on this update and broadcast changes
     * @param context
     * @param updateFlags
     * @exception RuntimeException thrown if error during operation
     */
    private synchronized void broadcastChanges(final Context context, int updateFlags)
    {
        // With an empty mask nothing is persisted or broadcast, so saves that change nothing stay
        // silent.
        try {
            if (updateFlags != 0) {
                // The base store's persist runs before any broadcast or registry change goes out.
                persist(context);
                // Masking and comparing with the flag works like a != 0 test, because each flag is
                // one bit. A new quota start resets the stored usage to "0", so counting restarts
                // from that time.
                if (FLAGS.CELL_QUOTA_START == (updateFlags & FLAGS.CELL_QUOTA_START))
                    registry.set("cell_quota_used", "0");
                // Both broadcasts carry the same extras: the authority under the client package
                // key and the whole mask under "flags", for receivers to test against FLAGS.
                final Bundle extras = new Bundle();
                extras.putString("com.briridor.virtuososdk.client.pckg", mAuthority);
                extras.putInt("flags", updateFlags);
                // The action name is prefixed with this instance's authority and is delivered to
                // the service and client receiver classes named here.
                com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(mAuthority + ".virtuoso.intent.action.SETTING_CHANGED",
                        extras,
                        VirtuosoService.ServiceMessageReceiver.class,
                        VirtuosoContentBox.ClientMessageReceiver.class);

                // A destination path change sends a second, dedicated broadcast in addition to
                // SETTING_CHANGED.
                if (FLAGS.DESTINATION_PATH == (updateFlags & FLAGS.DESTINATION_PATH)) {
                    com.briridor.common.utility.CommonUtil.Broadcasts.sendBroadcast(mAuthority + ".virtuoso.intent.action.DESTINATION_PATH_CHANGED",
                            extras,
                            VirtuosoService.ServiceMessageReceiver.class,
                            VirtuosoContentBox.ClientMessageReceiver.class);
                }
                if (FLAGS.QA_10MIN_DRM_REFRESH == (updateFlags & FLAGS.QA_10MIN_DRM_REFRESH)) {
                    // QA config parameter changed, reschedule the DRM refresh worker.
                    DrmRefreshWorker.reschedule(CommonUtil.getApplicationContext());
                }

            }

        }catch (Exception e){
            // The error is logged and then rethrown wrapped. For a deferred save it surfaces on
            // the save thread, inside the handler callback.
            Object[] args = {"persist exception: ", e};
            Logger.e(Settings.class.getName(), args);
            throw new RuntimeException("persist exception: ", e);
        }
    }


    /////////////////// Utility methods /////////////////////////////////////

    /**
     * Validates if the given path string, for purpose of storing video assets, contains
     * a specifically flagged path meant for storage on path based file systems
     *
     * @param path {@link String} containing a path
     *
     * @return {@link boolean} true if this is a path based storage location.
     */
    public static boolean pathIsAbsolute(String path)
    {
        // The "!" prefix marks a path to be used as-is on a path-based file system. Example:
        // "!/data/x" gives true, and "/data/x", "" or null give false.
        return ( (!TextUtils.isEmpty(path) && path.startsWith("!")) );
    }

    /**
     * Removes a flag from the path which identifies an absolute path
     * intended to provide destinations on path based storage systems.
     *
     * @param path {@link String} containing the input path with possible flag
     *
     * @return {@link String} containing the path without the flag if present
     */
    public static String stripFlagFromDestinationPath(String path)
    {
        // Example: "!/data/x" becomes "/data/x". A path without the marker, as well as null or "",
        // is returned unchanged.
        if (!TextUtils.isEmpty(path) && path.startsWith("!"))
            return path.substring(1);
        return path;
    }

    /**
     * Convenience API to determine whether the current destination path is absolute
     * @return true if settings indicate the destination path is to be treated
     * as absolute
     */
    @Override
    public synchronized boolean destinationPathIsAbsolute() {
        // Before loading, this answers false whatever path a setter has queued.
        if (!isLoaded()) {
            return false;
        }
        // Reads the raw stored value, because getDestinationPath() has already removed the marker
        // this check needs.
        return pathIsAbsolute(mContentValues.getAsString(Columns.DESTINATION_PATH));
    }

    /**
     * Does nothing beyond returning this, because every setter already schedules its own save.
     */
    @Override
    @Deprecated
    public ISettings save() {
        // We now save automatically, no need for an explicit call.
        return this;
    }



    /*********** Getters *****************/

    @Override
    public synchronized int getBatteryThresholdAsInt() {
        // The threshold is stored as an integer percentage. Before loading, 50 is returned,
        // matching setDefaults.
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.BATTERY_THRESHOLD);
        // if we haven't loaded settings yet return system default.
        return 50;
    }

    @Override
    public synchronized float getBatteryThreshold() {
        if (isLoaded()) {
            // Example: a stored 75 becomes 0.75f. The unloaded fallback of 0.5f matches the
            // default of 50.
            int battIntThreshold = mContentValues.getAsInteger(Columns.BATTERY_THRESHOLD);
            float battThreshold = ((float) battIntThreshold) / 100;
            return battThreshold;
        }
        // if we haven't loaded settings yet return system default.
        return 0.5f;
    }

    @Override
    public synchronized long getCellularDataQuota() {
        // Before loading, 100 is returned, the same value that resetCellularDataQuota and
        // setDefaults use.
        if (isLoaded())
            return mContentValues.getAsLong(Columns.CELL_DATA_QUOTA);
        // if we haven't loaded settings yet return system default.
        return 100;
    }

    @Override
    public synchronized long getCellularDataQuotaStart() {
        // Before loading, each call returns the current clock in seconds, so two calls can give
        // different values.
        if (isLoaded())
            return mContentValues.getAsLong(Columns.CELL_QUOTA_START);
        // if we haven't loaded settings yet return system default.
        return new VirtuosoDIClockHelper().getClock().timeInSeconds();
    }

    @Override
    public synchronized String getDestinationPath() {
        if (isLoaded()) {
            String path = mContentValues.getAsString(Columns.DESTINATION_PATH);
            // Callers always get the path without the absolute marker. destinationPathIsAbsolute
            // reports whether the marker is there.
            return stripFlagFromDestinationPath(path);
        }
        return "/";
    }

    @Override
    public synchronized long getHeadroom() {
        // Before loading, 1024 is used, which is above the floor, so only a loaded value can
        // trigger the repair below.
        long headroom = (isLoaded() ? mContentValues.getAsLong(Columns.HEADROOM)
                : 1024);
        if (headroom < minHeadroom) {
            setHeadroom(minHeadroom);
            // setHeadroom has already scheduled a save, so this call only restarts the 200 ms
            // delay. Example: a loaded value of 300 queues 500 and returns 500.
            scheduleSave();
            return minHeadroom;
        }
        return headroom;
    }

    @Override
    public synchronized int getProgressUpdateByPercent() {
        // The defaults returned before loading for percent, time and per-segment updates (1, 3000,
        // 10) match the reset methods and setDefaults.
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.PROGRESS_UPDATE_PERCENT);
        return 1;
    }

    @Override
    public synchronized long getProgressUpdateByTime() {
        if (isLoaded())
            return mContentValues.getAsLong(Columns.PROGRESS_UPDATE_TIME);
        return 3000;
    }

    @Override
    public synchronized int getProgressUpdatesPerSegment() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.PROGRESS_UPDATE_SEGMENT);
        return 10;
    }

    @Override
    public synchronized long getMaxStorageAllowed() {
        if (isLoaded())
            return mContentValues.getAsLong(Columns.MAX_STORAGE);
        // if we haven't loaded settings yet return system default.
        return 5120;
    }

    @Override
    public synchronized int getDownloadThrottle() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.THROTTLE_DOWNLOAD);
        return 1;
    }

    @Override
    public synchronized Bundle getGlobalRequestHeaders() {
        if (isLoaded()) {
            // The stored JSON is parsed again on each call into a new Bundle, so changing the
            // returned bundle does not change the settings. Invalid stored JSON yields null.
            return parseHeaders(mContentValues.getAsString(Columns.GLOBAL_HTTP_HEADERS));
        }
        return null;
    }

    @Override
    public synchronized int getHTTPSocketTimeout() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.HTTP_SOCKET_TIMEOUT);
        // The socket (30000) and connection (60000) defaults are also the values their setters
        // substitute for negative input.
        return 30000;
    }

    @Override
    public synchronized int getHTTPConnectionTimeout() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.HTTP_CONNECTION_TIMEOUT);
        return 60000;
    }

    @Override
    public synchronized int getMaxPermittedSegmentErrors() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.SEGMENTS_MAX_ERRORS);
        // Returns 0 before loading, the same value that resetMaxPermittedSegmentErrors sets.
        return 0;
    }

    /**
     * HTTP response code returned on a segment download that will
     * be treated as an error on downloaded object.
     * @return the code, or 200.
     */
    @Override
    public synchronized int getSegmentErrorHttpCode() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.SEGMENT_ERROR_HTTP_CODE);
        return 200;
    }

    @Override
    public boolean alwaysRequestPermission() {
        // Only a stored 1 counts as true; any other stored value reads as false. Before loading,
        // false is returned.
        synchronized (this) {
            if (!isLoaded())
                return false;
            return (mContentValues.getAsInteger(Columns.ALWAYS_REQUEST_PERMISSION) == 1);
        }
    }

    /**
     * returns the maximum number of concurrent downloads allowed.
     *
     * @return the maximum number of simultaneous downloads allowed.  A 0 indicates no max.
     */
    @Override
    public synchronized int getMaxDownloadConnections() {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.MAX_DOWNLOAD_CONNECTIONS);
        // Returns 0 before loading, which per the Javadoc means no maximum is enforced.
        return 0;
    }
    
    /**
     * Returns the audio codecs to download, split from the stored comma separated list.
     * @return an array of codec names, or null if none are set
     */
    @Override
    public synchronized String[] getAudioCodecsToDownload()
    {
        if (isLoaded())
        {
            String codecString = mContentValues.getAsString(Columns.AUDIO_CODECS_TO_DOWNLOAD);
            // The stored text is split on every comma, so a codec name must not contain one.
            // Example: "x,y" gives ["x","y"], and an empty stored string gives null.
            if (!TextUtils.isEmpty(codecString))
                return codecString.split(",");
        }
        return null;
    }

    /**
     * Returns the video codecs to download, split from the stored comma separated list.
     * @return an array of codec names, or null if none are set
     */
    @Override
    public synchronized String[] getVideoCodecsToDownload()
    {
        if (isLoaded())
        {
            String codecString = mContentValues.getAsString(Columns.VIDEO_CODECS_TO_DOWNLOAD);
            if (!TextUtils.isEmpty(codecString))
                return codecString.split(",");
        }
        return null;
    }
    
    @Override
    public boolean getRemoveNotificationOnPause() {
        synchronized (this) {
            // Unlike most of the boolean getters, this one falls back to true before loading,
            // matching the stored default of 1.
            if (!isLoaded())
                return true;
            return (mContentValues.getAsInteger(Columns.NOTIFICATION_ON_PAUSE) == 1);
        }
    }
    
    @Override
    public boolean getResetOnContentSizeChange() {
        synchronized (this) {
            if (!isLoaded())
                return false;
            return (mContentValues.getAsInteger(Columns.RESET_ON_SIZE) == 1);
        }
    }
    
    @Override
    public boolean isAutomaticDrmLicenseRenewalEnabled() {
        // Falls back to true before loading, matching the default of 1 that setDefaults and the
        // reset method queue.
        synchronized (this) {
            if (!isLoaded())
                return true;
            return (mContentValues.getAsInteger(Columns.AUTO_RENEW_DRM_LICENSE) == 1);
        }
    }

    @Override
    public boolean getErrorAssetOnDRMFail() {
        synchronized (this) {
            if (!isLoaded())
                return false;
            return (mContentValues.getAsInteger(Columns.DRM_FAIL_ASSET) == 1);
        }
    }

    @Override
    public boolean QADRMRefreshTimeEnabled() {
        synchronized (this) {
            if (!isLoaded())
                return false;
            return (mContentValues.getAsInteger(Columns.QA_10MIN_DRM_REFRESH) == 1);
        }
    }

    @Override
    public IInternalLanguageSettings getInternalLanguageSettings() {
        // The cast succeeds only if LanguageSettings implements IInternalLanguageSettings.
        // getLanguageSettings takes the instance lock itself.
        return (IInternalLanguageSettings)getLanguageSettings();
    }
    
    @Override
    public synchronized ILanguageSettings getLanguageSettings() {
        // A new object bound to this instance is built on each call. It is initialized from the
        // stored string only when settings are loaded; otherwise it is returned uninitialized.
        LanguageSettings settings = new LanguageSettings(this);
        if (isLoaded())
        {
            settings.initialize(mContentValues.getAsString(Columns.LANGUAGES_TO_DOWNLOAD));
            return settings;
        }
        return settings;
        
    }
    
    @Override
    public IInternalMimeTypeSettings getInternalMimeSettings() {
        return (IInternalMimeTypeSettings)getMimeTypeSettings();
    }
    
    @Override
    public synchronized IMimeTypeSettings getMimeTypeSettings() {
        MimeTypeSettings settings = new MimeTypeSettings(this);
        if (isLoaded())
        {
            String mimeSettings = mContentValues.getAsString(Columns.MIME_TYPE_SETTINGS);
              
            // An empty stored string leaves the returned object uninitialized, the same as before
            // loading.
            if (!TextUtils.isEmpty(mimeSettings))
            {
                settings.initialize(mimeSettings);
                return settings;
            }
        }
        return settings;
    }

    @Override
    public synchronized int getFastPlaySegmentCount() {
        if (isLoaded())
        {
            // Before loading, 5 is returned, which is also the value that
            // resetFastPlaySegmentCount passes to the setter.
            return mContentValues.getAsInteger(Columns.FASTPLAY_SEGMENTS_COUNT);
        }
        return 5;
    }

    @Override
    public synchronized int getDrmSecurityLevel() {
        // -1 is returned before loading, the same value that resetDrmSecurityLevel and setDefaults
        // queue.
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.DRM_SESSION_SECURITY_LEVEL);
        return -1;
    }

    /*** Setters ***/

    @Override
    public synchronized ISettings setAuthenticationErrorAsExternalLock(boolean flag) {
        // The flag is queued as 1 or 0. The getters read the loaded values, not this pending set,
        // so they keep the old value until the settings are reloaded.
        mUpdateValues.put(Columns.HTTP_401_EXTERNAL_LOCK, flag? 1 : 0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setErrorAssetOnDRMFail(boolean flag) {
        mUpdateValues.put(Columns.DRM_FAIL_ASSET, flag? 1 : 0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setDrmSecurityLevel(int index) {
        // The level is queued without any range check.
        mUpdateValues.put(Columns.DRM_SESSION_SECURITY_LEVEL, index);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setPlatformDRMProperties(Map<String, String> properties) {
        // A null map queues nothing and schedules no save. An empty map queues "" and clears the
        // properties, and any other map is queued as its property string.
        if (properties != null) {
            String value = "";
            if (properties.size() > 0) {
                value = new DrmPropertySettings(properties).toPropertyString();
            }
            mUpdateValues.put(Columns.DRM_STRING_PROPERTIES, value);
            scheduleSave();
        }
        return this;
    }

    @Override
    public synchronized ISettings setRemoveNotificationOnPause(boolean onPause) {
        mUpdateValues.put(Columns.NOTIFICATION_ON_PAUSE, onPause? 1 : 0);
        scheduleSave();
        return this;
    }
    
    @Override
    public synchronized ISettings setAutomaticDrmLicenseRenewalEnabled(boolean enabled) {
        mUpdateValues.put(Columns.AUTO_RENEW_DRM_LICENSE, enabled? 1 :0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setResetOnContentSizeChange(boolean enabled) {
        mUpdateValues.put(Columns.RESET_ON_SIZE, enabled? 1 :0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized IInternalSettings setQADRMRefreshEnabled(boolean enabled) {
        // A change to this flag, once saved, also makes broadcastChanges reschedule the DRM
        // refresh worker.
        mUpdateValues.put(Columns.QA_10MIN_DRM_REFRESH, enabled? 1:0);
        scheduleSave();
        return this;
    }

    /**
     * Update Audio/CC language settings.
     * @param data to update with
     * @exclude
     */
    @Override
    public synchronized IInternalSettings updateLanguageSettings(String data) {
        // The data is queued exactly as given. At save time a string equal to the loaded one is
        // dropped from the pending values.
        mUpdateValues.put(Columns.LANGUAGES_TO_DOWNLOAD, data);
        scheduleSave();
        return this;
    }
    
    /**
     * Update Mime Type Settings. 
     * @param data to update with
     * @exclude
     */
    @Override
    public synchronized IInternalSettings updateMimeTypeSettings(String data) {
        mUpdateValues.put(Columns.MIME_TYPE_SETTINGS, data);
        scheduleSave();
        return this;
    }
    
    /**
     * Stores the threshold as a percentage; negative values are treated as 0
     * and values below 0.01 are stored as 0.
     */
    @Override
    public synchronized ISettings setBatteryThreshold(float newThreshold) {
        // Negative input becomes 0 first, and anything below 0.01 is stored as 0. Example: 0.75f
        // becomes 75 and -2f becomes 0. There is no upper clamp, so 1.5f becomes 150.
        float threshold = (newThreshold < 0) ? 0 : newThreshold;
        int adjustedThreshold = (int) ((threshold < 0.01) ? 0 : 100 * threshold);
        mUpdateValues.put(Columns.BATTERY_THRESHOLD, adjustedThreshold);
        scheduleSave();
        return this;
    }

    /**
     * Negative quotas are stored as -1.
     */
    @Override
    public synchronized ISettings setCellularDataQuota(long newDataQuota) {
        // Any negative quota is queued as -1. Example: -5 becomes -1, while 0 stays 0.
        long dataQuota = (newDataQuota < 0) ? -1 : newDataQuota;
        mUpdateValues.put(Columns.CELL_DATA_QUOTA, dataQuota);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetCellularDataQuotaStart() {
        final VirtuosoDIClockHelper des = new VirtuosoDIClockHelper();
        // Queues the current clock in seconds. When the save detects the change, broadcastChanges
        // also resets the "cell_quota_used" registry value to "0".
        mUpdateValues.put(Columns.CELL_QUOTA_START, des.getClock().timeInSeconds());
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setDestinationPath(String folderName) {
        // A path that CommonUtil.Directory.isAbsolutePath accepts gets the "!" marker before it is
        // stored. getDestinationPath strips the marker again, and destinationPathIsAbsolute
        // reports it.
        String tfoldername = CommonUtil.Directory.isAbsolutePath(folderName) ? "!" + folderName : folderName;
        mUpdateValues.put(Columns.DESTINATION_PATH, tfoldername);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setMaxStorageAllowed(long maxStorage) {
        // Any negative value is queued as -1, the same rule as the cellular data quota.
        long mstor = (maxStorage < 0) ? -1 : maxStorage;
        mUpdateValues.put(Columns.MAX_STORAGE, mstor);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setMaxDownloadConnections(int maxDownloadConnections) {
        // No clamping; 0 means no maximum, as resetMaxDownloadConnections notes.
        mUpdateValues.put(Columns.MAX_DOWNLOAD_CONNECTIONS, maxDownloadConnections);
        scheduleSave();
        return this;
    }
    
    @Override
    public synchronized ISettings setAudioCodecsToDownload(String[] codecs) {
        String data = "";
        if (codecs != null && codecs.length > 0)
        {
            // Example: ["x","y"] is stored as "x,y". A null or empty array stores "", which the
            // getter turns back into null.
            data = TextUtils.join(",", codecs);
        }
        mUpdateValues.put(Columns.AUDIO_CODECS_TO_DOWNLOAD, data);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setVideoCodecsToDownload(String[] codecs) {
        String data = "";
        if (codecs != null && codecs.length > 0)
        {
            data = TextUtils.join(",", codecs);
        }
        mUpdateValues.put(Columns.VIDEO_CODECS_TO_DOWNLOAD, data);
        scheduleSave();
        return this;
    }

    /**
     * Deprecated: language settings are saved automatically, so this only logs a warning
     * instead of processing the input.  Use the {@link ILanguageSettings} setting methods.
     *
     * @param settings {@link ILanguageSettings} interface
     *
     * @return {@link ISettings} instance
     */
    @Override
    @Deprecated
    public synchronized ISettings setLanguagesSettings(ILanguageSettings settings) {
        Logger.w("Audio/CC language settings are saved automatically.  setLanguagesSettings is deprecated");
        return this;
    }

    @Override
    public synchronized ISettings setFastPlaySegmentCount(int count) {
        // Zero or negative counts become 1. Example: setFastPlaySegmentCount(0) queues 1.
        if (count <= 0) count = 1;
        mUpdateValues.put(Columns.FASTPLAY_SEGMENTS_COUNT, count);
        scheduleSave();
        return this;
    }

    /**
     * Deprecated: mime type settings are saved automatically, so this only logs a warning
     * instead of processing the input.  Use the {@link IMimeTypeSettings} setting methods.
     *
     * @param settings {@link IMimeTypeSettings} interface
     *
     * @return {@link ISettings} instance
     */
    @Override
    @Deprecated
    public synchronized ISettings setMimeTypeSettings(IMimeTypeSettings settings) {
        Logger.w("Mime type settings are saved automatically.  setMimeTypesSettings is deprecated");
        return this;
    }

    @Override
    public ISettings refresh() {
        // Reloads the settings through the base store's load().
        reloadSettings();
        return this;
    }

    public ISettings resetAll() {
        // Queues every default and then schedules a single save. The broadcast mask holds bits
        // only for the columns whose loaded value differs.
        setDefaults();
        scheduleSave();
        return this;
    }


    @Override
    public ISettings resetCellularDataQuota() {
        // Delegates to setCellularDataQuota, so the value goes through the same clamping and
        // scheduling.
        setCellularDataQuota(100);
        return this;
    }

    @Override
    public ISettings resetBatteryThreshold() {
        setBatteryThreshold(0.5f);
        return this;
    }

    @Override
    public ISettings resetDestinationPath() {
        setDestinationPath("/");
        return this;
    }

    @Override
    public ISettings resetHeadroom() {
        // 1024 is above minHeadroom, so the setter's floor leaves it unchanged.
        setHeadroom(1024);
        return this;
    }

    @Override
    public ISettings resetProgressUpdateByPercent()
    {
        return setProgressUpdateByPercent(1);
    }

    @Override
    public ISettings resetProgressUpdateByTime()
    {
        return setProgressUpdateByTime(3000);
    }

    @Override
    public ISettings resetProgressUpdatesPerSegment()
    {
        return setProgressUpdatesPerSegment(10);
    }

    @Override
    public ISettings resetMaxStorageAllowed() {
        setMaxStorageAllowed(5120);
        return this;
    }

    @Override
    public synchronized ISettings resetFastPlaySegmentCount() {
        setFastPlaySegmentCount(5);
        return this;
    }

    @Override
    public synchronized ISettings resetGlobalRequestHeaders() {
        // Queues null rather than "", so after a reload getGlobalRequestHeaders returns null. The
        // diff sees null against a stored value as a change.
        mUpdateValues.putNull(Columns.GLOBAL_HTTP_HEADERS);
        scheduleSave();
        return this;
    }

    @Override
    public ISettings resetHTTPSocketTimeout() {
        return setHTTPSocketTimeout(30000);
    }

    @Override
    public ISettings resetHTTPConnectionTimeout() {
        return setHTTPConnectionTimeout(60000);
    }

    @Override
    public synchronized ISettings resetAutomaticDRMLicenseRenewalEnabled() {
        // 1 re-enables automatic renewal, matching the getter's fallback of true.
        mUpdateValues.put(Columns.AUTO_RENEW_DRM_LICENSE, 1);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetLanguagesSettings() {
        // An empty string is the default for languages, as in setDefaults.
        mUpdateValues.put(Columns.LANGUAGES_TO_DOWNLOAD, "");
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetMimeTypeSettings() {
        mUpdateValues.put(Columns.MIME_TYPE_SETTINGS, "");
        scheduleSave();
        return this;
    }

    @Override
    public ISettings resetMaxPermittedSegmentErrors() {
        return setMaxPermittedSegmentErrors(0);
    }

    @Override
    public ISettings resetSegmentErrorHttpCode() {
        return setSegmentErrorHttpCode(200);
    }

    /**
     * Resets the number of maximum concurrent downloads permitted to the library default.  This is 0 by default, meaning no maximum is enforced.
     */
    @Override
    public ISettings resetMaxDownloadConnections() {
        return setMaxDownloadConnections(0);
    }
    
    /**
     * Resets the audio codec filter for HLS downloads. No codecs will be filtered.
     */
    @Override
    public synchronized ISettings resetAudioCodecsToDownload() {
        mUpdateValues.put(Columns.AUDIO_CODECS_TO_DOWNLOAD,"");
        scheduleSave();
        return this;
    }

    /**
     * Resets the video codec filter for HLS downloads. No codecs will be filtered.
     */
    @Override
    public synchronized ISettings resetVideoCodecsToDownload() {
        mUpdateValues.put(Columns.VIDEO_CODECS_TO_DOWNLOAD,"");
        scheduleSave();
        return this;
    }
    
    /**
     * Resets the notification on pause to the library default.
     */
    @Override
    public synchronized ISettings resetRemoveNotificationOnPause() {
        // 1 matches the default that getRemoveNotificationOnPause assumes before loading.
        mUpdateValues.put(Columns.NOTIFICATION_ON_PAUSE, 1);
        scheduleSave();
        return this;
    }
    
    @Override
    public synchronized IInternalSettings resetQADRMRefreshEnabled() {
        // 0 turns the flag off. If the flag was on, the save also reschedules the DRM refresh
        // worker.
        mUpdateValues.put(Columns.QA_10MIN_DRM_REFRESH, 0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetErrorAssetOnDRMFail() {
        mUpdateValues.put(Columns.DRM_FAIL_ASSET, 0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetPlatformDRMProperties() {
        mUpdateValues.put(Columns.DRM_STRING_PROPERTIES, "");
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetDrmSecurityLevel() {
        // -1 is the same default that the getter returns before loading.
        mUpdateValues.put(Columns.DRM_SESSION_SECURITY_LEVEL,-1);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetResetOnContentSizeChange() {
        mUpdateValues.put(Columns.RESET_ON_SIZE,0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings resetAutomaticDeleteEnabled() {
        // 1 re-enables automatic deletion, matching the getter's fallback of true.
        mUpdateValues.put(Columns.DEVICE_IS_AUTODELETE_ENABLED, 1);
        scheduleSave();
        return this;
    }

    @Override
    public boolean getAuthenticationErrorAsExternalLock() {
        synchronized (this) {
            if( !isLoaded() )
                return false;
            // Only a stored 1 counts as true. Before loading, false is returned.
            return (mContentValues.getAsInteger(Columns.HTTP_401_EXTERNAL_LOCK)==1);
        }
    }

    @Override
    public synchronized ISettings resetAutomaticDeleteInterval() {
        // 30 matches the getter's fallback and setDefaults.
        mUpdateValues.put(Columns.DEVICE_AUTODELETE_INTERVAL, 30);
        scheduleSave();
        return this;
    }

    @Override
    public void manualDrmRefresh() {
        // Starts a refresh of every asset at once through the worker. No setting is queued and no
        // save is scheduled.
        DrmRefreshWorker.refreshAllAssets(mContext);
    }

    @Override
    public boolean getAutomaticDeleteEnabled()
    {
        synchronized (this) {
            if( !isLoaded() )
                return true;
            return (mContentValues.getAsInteger(Columns.DEVICE_IS_AUTODELETE_ENABLED)==1);
        }
    }

    @Override
    public synchronized int getAutomaticDeleteInterval()
    {
        if (isLoaded())
            return mContentValues.getAsInteger(Columns.DEVICE_AUTODELETE_INTERVAL);
        return 30;
    }

    @Override
    public synchronized Map<String, String> getPlatformDRMProperties() {
        if (isLoaded())
        {
            String ds = mContentValues.getAsString(Columns.DRM_STRING_PROPERTIES);
            if (!TextUtils.isEmpty(ds))
            {
                // The stored string is turned back into a map by DrmPropertySettings. Before
                // loading, or when nothing is stored, a new empty HashMap is returned rather than
                // null.
                DrmPropertySettings ps = new DrmPropertySettings(ds);
                return ps.toPropertyMap();

            }
        }
        return new HashMap<String, String>();
    }

    @Override
    public synchronized ISettings setAutomaticDeleteEnabled(boolean enabled) {
        mUpdateValues.put(Columns.DEVICE_IS_AUTODELETE_ENABLED, enabled?1:0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setAutomaticDeleteInterval(int days) {
        // The interval is queued without any range check.
        mUpdateValues.put(Columns.DEVICE_AUTODELETE_INTERVAL, days);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setHeadroom(long headroom) {
        // Example: 200 is raised to 500, while 2048 is kept.
        long mheadroom = (headroom < minHeadroom) ? minHeadroom : headroom;
        mUpdateValues.put(Columns.HEADROOM, mheadroom);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setProgressUpdateByPercent(int percent)
    {
        // Zero or negative input becomes 1. Example: -3 becomes 1.
        percent = (percent <= 0) ? 1 : percent;
        mUpdateValues.put(Columns.PROGRESS_UPDATE_PERCENT, percent);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setProgressUpdateByTime(long millis)
    {
        // Anything under 1000 ms is replaced by the default 3000, not raised to 1000. Example: 500
        // becomes 3000, while 1000 stays 1000.
        millis = (millis < 1000) ? 3000 : millis;
        mUpdateValues.put(Columns.PROGRESS_UPDATE_TIME, millis);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setProgressUpdatesPerSegment(int updates)
    {
        // Negative counts become 0. Zero is kept and is not replaced by the default 10.
        updates = (updates < 0) ? 0 : updates;
        mUpdateValues.put(Columns.PROGRESS_UPDATE_SEGMENT, updates);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setDownloadThrottle(int throttle) {
        int mthrottle = throttle;
        // The throttle is clamped to 1..100. Example: 0 becomes 1 and 250 becomes 100.
        if (mthrottle <= 0) mthrottle = 1;
        if (mthrottle > 100) mthrottle = 100;
        mUpdateValues.put(Columns.THROTTLE_DOWNLOAD, mthrottle);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setAlwaysRequestPermission(boolean flag) {
        mUpdateValues.put(Columns.ALWAYS_REQUEST_PERMISSION, flag? 1 : 0);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setMaxPermittedSegmentErrors(int maxErrors) {
        // Negative values become 0, the same as the default.
        maxErrors = maxErrors < 0 ? 0 : maxErrors;
        mUpdateValues.put(Columns.SEGMENTS_MAX_ERRORS, maxErrors);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setSegmentErrorHttpCode(int httpCode) {
        // Any code is accepted without validation.
        mUpdateValues.put(Columns.SEGMENT_ERROR_HTTP_CODE, httpCode);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setGlobalRequestHeaders(Bundle headers) {
        // serializeHeaders returns null for a null or empty bundle, so the column is then queued
        // as null.
        mUpdateValues.put(Columns.GLOBAL_HTTP_HEADERS, serializeHeaders(headers));
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setHTTPSocketTimeout(int timeoutMS) {
        // Negative timeouts fall back to 30000. Zero is kept as given.
        timeoutMS = timeoutMS < 0 ? 30000 : timeoutMS;
        mUpdateValues.put(Columns.HTTP_SOCKET_TIMEOUT, timeoutMS);
        scheduleSave();
        return this;
    }

    @Override
    public synchronized ISettings setHTTPConnectionTimeout(int timeoutMS) {
        // Negative timeouts fall back to 60000. Zero is kept as given.
        timeoutMS = timeoutMS < 0 ? 60000 : timeoutMS;
        mUpdateValues.put(Columns.HTTP_CONNECTION_TIMEOUT, timeoutMS);
        scheduleSave();
        return this;
    }

    /**
     * Queues the library default value of each setting for the next save.
     */
    @Override
    synchronized void setDefaults()
    {
        // The start time is now, so resetAll almost always sets the CELL_QUOTA_START bit, which
        // also resets the stored quota usage. HTTP_401_EXTERNAL_LOCK is not among the columns
        // queued here, so resetAll leaves it as it is.
        mUpdateValues.put(Columns.CELL_QUOTA_START, new VirtuosoDIClockHelper().getClock().timeInSeconds());
        mUpdateValues.put(Columns.MAX_STORAGE, 5120L);
        mUpdateValues.put(Columns.BATTERY_THRESHOLD, 50);
        mUpdateValues.put(Columns.CELL_DATA_QUOTA, 100L);
        mUpdateValues.put(Columns.DESTINATION_PATH, "/");
        mUpdateValues.put(Columns.HEADROOM, 1024L);
        mUpdateValues.put(Columns.PROGRESS_UPDATE_TIME, 3000L);
        mUpdateValues.put(Columns.PROGRESS_UPDATE_PERCENT, 1);
        mUpdateValues.put(Columns.PROGRESS_UPDATE_SEGMENT, 10);
        // Headers default to null, not to an empty string, matching resetGlobalRequestHeaders.
        mUpdateValues.putNull(Columns.GLOBAL_HTTP_HEADERS);
        mUpdateValues.put(Columns.HTTP_SOCKET_TIMEOUT, 30000);
        mUpdateValues.put(Columns.HTTP_CONNECTION_TIMEOUT, 60000);
        mUpdateValues.put(Columns.THROTTLE_DOWNLOAD, 1);
        mUpdateValues.put(Columns.SEGMENTS_MAX_ERRORS, 0);
        mUpdateValues.put(Columns.SEGMENT_ERROR_HTTP_CODE, 200);
        mUpdateValues.put(Columns.ALWAYS_REQUEST_PERMISSION, 0);
        mUpdateValues.put(Columns.MAX_DOWNLOAD_CONNECTIONS, 0);
        mUpdateValues.put(Columns.AUDIO_CODECS_TO_DOWNLOAD, "");
        mUpdateValues.put(Columns.VIDEO_CODECS_TO_DOWNLOAD, "");
        mUpdateValues.put(Columns.AUTO_RENEW_DRM_LICENSE, 1);
        mUpdateValues.put(Columns.NOTIFICATION_ON_PAUSE, 1);
        mUpdateValues.put(Columns.LANGUAGES_TO_DOWNLOAD, "");
        mUpdateValues.put(Columns.MIME_TYPE_SETTINGS, "");
        mUpdateValues.put(Columns.QA_10MIN_DRM_REFRESH, 0);
        mUpdateValues.put(Columns.FASTPLAY_SEGMENTS_COUNT, 5);
        mUpdateValues.put(Columns.DRM_FAIL_ASSET, 0);
        mUpdateValues.put(Columns.DRM_STRING_PROPERTIES, "");
        mUpdateValues.put(Columns.DRM_SESSION_SECURITY_LEVEL, -1);
        mUpdateValues.put(Columns.RESET_ON_SIZE, 0);
        mUpdateValues.put(Columns.DEVICE_IS_AUTODELETE_ENABLED, 1);
        mUpdateValues.put(Columns.DEVICE_AUTODELETE_INTERVAL, 30);
    }

    /**
     * Reloads the settings from the database.
     */
    @Override
    synchronized void loadSettings()
    {
        // Goes through refresh() and reloadSettings() to the base store's load().
        refresh();
    }

    @Override
    String[] getProjection() {
        // The base store receives the columns listed in FULL_PROJECTION.
        return Columns.FULL_PROJECTION();
    }
}
