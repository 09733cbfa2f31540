/*
 * Defines the shared base for serialized log events: the fields every event carries, the helpers
 * that fill them from device and app state, and the JSON key and event-name constants. Subclasses
 * such as MaxErrorResetEvent declare these fields as constructor parameters. The parameters
 * default to the companion's get_ helpers, and their @Json names come from the EVENT_DATA_KEY_
 * constants. Each helper reads the clock, settings, build info, network or process state through
 * GlobalAppContext when an event is constructed. toJson then serializes the finished object with
 * the shared Moshi instance, and the string helpers turn the numeric appState and bearer codes
 * back into labels.
 */
package com.briridor.common.data.events.serialized

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.briridor.common.internal.interfaces.IVirtuosoClock
import com.briridor.common.repository.interfaces.GlobalAppContext
import com.briridor.common.repository.interfaces.ISettingsRepository
import com.briridor.common.utility.CommonUtil
import com.briridor.common.utility.DeviceUidUtils
import com.briridor.common.utility.Logger
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import java.util.UUID

/**
 * Subclasses override every abstract property, usually as constructor parameters with get_
 * defaults, so each value is captured once at creation and stays fixed afterwards.
 */
abstract class LogEvent {

    abstract val uuid: String
    abstract val name: String
    abstract val timestamp: Long
    abstract val userId: String
    abstract val deviceType: String
    abstract val appState: Int
    abstract val bearer: Int
    abstract val deviceId: String
    abstract val externalDeviceId: String?
    abstract val deviceCreated: Long
    abstract val userCreated: Long
    abstract val clientVersion: String
    abstract val event: Int
    abstract val os: String
    abstract val platform: Int
    /**
     * Defaults to null; subclasses tied to an asset override it, as MaxErrorResetEvent does with a
     * nullable constructor parameter.
     */
    open val assetUuid: String? = null

    companion object {
        /**
         * A single Moshi instance with no added factories, shared by every toJson call.
         */
        val moshi = Moshi.Builder().build()

        /**
         * Network codes stored in the bearer field; getBearer only produces NONE, CELL or WIFI,
         * never UNKNOWN.
         */
        const val BEARER_NONE = 0
        const val BEARER_CELL = 1
        const val BEARER_WIFI = 2
        const val BEARER_UNKNOWN = -1

        // false maps to null rather than 0
        fun Boolean?.to052Value() : Int? = if (this == true) 1 else null
        /**
         * In this non-null overload true gives 1 and false gives 0, while in the nullable overload
         * above a null receiver also gives null.
         */
        fun Boolean.to052Value() : Int = if (this) 1 else 0

        /**
         * Defaults for the common fields; each call reads live state, so two events built at
         * different moments can carry different values.
         */
        fun get_uuid() = UUID.randomUUID().toString()
        fun get_timestamp() = IVirtuosoClock.getInstance(GlobalAppContext.getInstance().get()).time()
        /**
         * A null device user id is replaced by the literal fallback, which keeps userId non-null.
         */
        fun get_userId() = ISettingsRepository.getInstance(GlobalAppContext.getInstance().get()).getServerSettings().getDeviceUserId() ?: "empty_event_user"
        fun get_appState() = getAppState()
        fun get_deviceType() = "Android(${Build.MODEL})"
        fun get_os() = "Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT})"
        fun get_bearer() = getBearer()
        fun get_deviceId() = getDeviceId()
        fun get_externalDeviceId() = ISettingsRepository.getInstance(GlobalAppContext.getInstance().get()).getServerSettings().getExternalDeviceId()
        fun get_deviceCreated() = ISettingsRepository.getInstance(GlobalAppContext.getInstance().get()).getServerSettings().getDeviceCreated()
        fun get_userCreated() = ISettingsRepository.getInstance(GlobalAppContext.getInstance().get()).getServerSettings().getUserCreated()
        fun get_clientVersion() = CommonUtil.getMajorMinorVersion(GlobalAppContext.getInstance().get())
        fun get_platform() = 1

        /**
         * Prefers the device id from server settings and only falls back to the UUID from
         * DeviceUidUtils when that is null.
         */
        private fun getDeviceId() : String {
            var deviceId = ISettingsRepository.getInstance(GlobalAppContext.getInstance().get()).getServerSettings().getDeviceId()
            if (deviceId == null) {
                val context = GlobalAppContext.getInstance().get()
                deviceId = DeviceUidUtils.getDeviceUUID(context)
            }
            return deviceId
        }
        /**
         * Returns 1 when this app's package appears in the package list of any process with
         * foreground importance, 0 when none matches, and -1 when the system returns a null or
         * empty process list.
         */
        private fun getAppState(): Int {
            val runningAppProcessInfo = GlobalAppContext.getInstance().get().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val appProcesses = runningAppProcessInfo.runningAppProcesses
            return if (appProcesses != null && appProcesses.size > 0) {
                var isBackgroundFlag = true
                for (appProcess in appProcesses) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        for (activeProcess in appProcess.pkgList) {
                            if (activeProcess == GlobalAppContext.getInstance().get().packageName) {
                                isBackgroundFlag = false
                            }
                        }
                    }
                }
                // The flag starts as background and is cleared on a foreground match; inverting it
                // turns it into a foreground flag, so a match yields 1 and no match yields 0.
                isBackgroundFlag = !isBackgroundFlag
                if (isBackgroundFlag) 1 else 0
            } else {
                -1
            }
        }
        /**
         * Connected over cellular gives BEARER_CELL (1), any other connected network counts as
         * BEARER_WIFI (2), and no connection gives BEARER_NONE (0).
         */
        private fun getBearer(): Int {
            return if (CommonUtil.NetworkHelpers.isConnected(GlobalAppContext.getInstance().get())) {
                if (CommonUtil.NetworkHelpers.isCell(GlobalAppContext.getInstance().get())) BEARER_CELL else BEARER_WIFI
            } else {
                BEARER_NONE
            }
        }
        const val EVENT_NAME_FASTPLAY_INITIATED     = "fastplay_initiated"
        const val EVENT_NAME_FASTPLAY_TRIGGERED     = "fastplay_triggered"
        const val EVENT_NAME_FASTPLAY_ENABLED       = "fastplay_enabled"
        const val EVENT_NAME_ADS_DOWNLOAD_COMPLETE  = "ads_download_complete"
        const val EVENT_NAME_PLAYBACK_INITIATED     = "playback_initiated"
        const val EVENT_NAME_PLAY_SESSION_STATS     = "play_session_stats"
        const val EVENT_NAME_PLAY_START             = "play_start"
        const val EVENT_NAME_PLAY_STOP              = "play_stop"
        const val EVENT_NAME_ASSET_DELETE           = "asset_delete"
        const val EVENT_NAME_ASSET_EXPIRE           = "asset_expire"
        const val EVENT_NAME_DOWNLOAD_START         = "download_start"
        const val EVENT_NAME_DOWNLOAD_REQUESTED     = "download_requested"
        const val EVENT_NAME_DOWNLOAD_COMPLETE      = "download_complete"
        const val EVENT_NAME_DOWNLOAD_STATUS        = "download_status"
        const val EVENT_NAME_DOWNLOAD_ERROR         = "download_error"
        const val EVENT_NAME_DOWNLOAD_WARNING       = "download_warning"
        const val EVENT_NAME_RESET                  = "reset"
        const val EVENT_NAME_APP_LAUNCH             = "app_launch"
        const val EVENT_NAME_ADS_REFRESH            = "ads_download_refresh"
        const val EVENT_NAME_ADS_BEACONS_REPORTED   = "ads_beacons_reported"
        const val EVENT_NAME_MAX_ERROR_RESET        = "max_error_reset"
        const val EVENT_NAME_GENERAL_ERROR          = "general_error"
        const val EVENT_NAME_DOWNLOAD_LIMIT_REACHED = "download_limit_reached"
        const val EVENT_NAME_QUEUE_FOR_DOWNLOAD     = "queue_for_download"
        const val EVENT_NAME_ASSET_REMOVED_FROM_QUEUE = "asset_removed_from_queue"


        const val EVENT_DATA_KEY_DEVICE_ID = "device_id"
        const val EVENT_DATA_KEY_EXTERNAL_DEVICE_ID = "external_device_id"
        const val EVENT_DATA_KEY_DEVICE_CREATED = "device_created"
        const val EVENT_DATA_KEY_USER_CREATED = "user_created"
        const val EVENT_DATA_KEY_CLIENT_VERSION = "client_version"
        const val EVENT_DATA_KEY_PLATFORM = "platform"
        const val EVENT_DATA_KEY_ASSET_ID = "asset_id"
        const val EVENT_DATA_KEY_ASSET_UUID = "asset_uuid"
        const val EVENT_DATA_KEY_ASSET_DURATION = "asset_duration"
        const val EVENT_DATA_KEY_TTFF = "ttff"
        const val EVENT_DATA_KEY_USER_ID = "user_id"
        const val EVENT_DATA_KEY_TIMESTAMP = "timestamp"
        const val EVENT_DATA_KEY_DEVICE_TYPE = "device_type"
        const val EVENT_DATA_KEY_APP_STATE = "application_state"
        const val EVENT_DATA_KEY_UUID = "uuid"
        const val EVENT_DATA_KEY_OS = "operating_system"
        const val EVENT_DATA_KEY_BEARER = "bearer"
        const val EVENT_DATA_KEY_FASTPLAY = "fastplay"
        const val EVENT_DATA_KEY_CURRENT_SIZE = "current_size"
        const val EVENT_DATA_KEY_DOWNLOAD_ELAPSE = "download_elapse"
        const val EVENT_DATA_KEY_ERROR_CODE = "error_code"
        const val EVENT_DATA_KEY_ERROR_MESSAGE = "error_message"
        const val EVENT_DATA_KEY_SUB_ERROR_CODE = "sub_error_code"
        const val EVENT_DATA_KEY_SUB_ERROR_MESSAGE = "sub_error_message"
        const val EVENT_DATA_KEY_SOURCE_FILE = "source_file"
        const val EVENT_DATA_KEY_SOURCE_LINE = "source_line"
        const val EVENT_DATA_KEY_EVENT_INSTANCES = "event_instances"

        /**
         * Key for the numeric event type, for example 8 in MaxErrorResetEvent.
         */
        const val EVENT_DATA_KEY_052_EVENT_TYPE = "event"
    }

    /**
     * Looks the adapter up by the runtime class of value rather than by T, so a subclass instance
     * still gets its own adapter; a null value throws at the !! before any lookup.
     */
    fun <T> toJson(value: T): String {
        val adapter: JsonAdapter<T> = moshi.adapter(value!!.javaClass as Type)
        // With debug logging enabled the JSON is pretty-printed with two-space indentation;
        // otherwise it is compact.
        return if (Logger.shouldLog(Log.DEBUG)) {
            adapter.indent("  ").toJson(value)
        } else {
            adapter.toJson(value)
        }
    }

    /**
     * Decodes getAppState's codes: 1 is foreground, 0 is background, and -1 or any other value
     * falls to Unknown.
     */
    fun getAppStateString(): String = when(appState) {
        0 -> "Background"
        1 -> "Active"
        else -> "Unknown"
    }

    /**
     * Mirrors the BEARER_ constants, so BEARER_UNKNOWN (-1) and any unlisted value read as
     * unknown.
     */
    fun getBearerString(): String = when(bearer) {
        0 -> "none"
        1 -> "cellular"
        2 -> "wifi"
        else -> "unknown"
    }
}
