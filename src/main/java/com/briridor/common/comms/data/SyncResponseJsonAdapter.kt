/*
 * Converts between a JSON object and a SyncResponse with Moshi, reading and writing 26 fixed keys,
 * each mapped to one constructor parameter. One reusable adapter per value type is built when the
 * class is made, and fromJson and toJson share those adapters. Reading collects each key into a
 * nullable local, rejects explicit nulls, and then builds the object. It uses the plain
 * constructor when both event_max_defer and event_max_buffer were present. Otherwise it uses a
 * reflective constructor that takes a bitmask, so the absent ones keep their declared defaults.
 * Writing always emits every key in one fixed order.
 */
package com.briridor.common.comms.data

import com.briridor.common.comms.internal.ResponseDeviceInfo
import com.briridor.common.comms.internal.ResponseHeader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * All nested adapters are resolved from the supplied Moshi once, here, so later calls on fromJson
 * and toJson perform no adapter lookups.
 */
class SyncResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SyncResponse>() {
    /**
     * The position of each name in this list is the index that selectName returns, so the when
     * branches in fromJson depend on this exact order; inserting or reordering a name means
     * renumbering those branches to match.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("response_header", "device_information", "delete_asset",
        "usedMddQuota", "mca", "mdd", "mpd", "mda", "mad", "moff", "ead", "eap", "rpq", "app_launch_frequency",
        "license_key", "license_signature", "playback_metrics_collection_opt_out", "play_assure_ab_playback_percentage",
                "play_assure_processing_mode", "play_assure_lookahead_maximum_segment_download_count", "play_assure_lookahead_backup_level",
                "play_assure_player_backup_level", "cached", "remote_wipe", "event_max_defer", "event_max_buffer")

    /**
     * Handles the nested response_header object; its content rules belong to ResponseHeader's own
     * adapter.
     */
    private val responseHeaderAdapter: JsonAdapter<ResponseHeader> =
            moshi.adapter(ResponseHeader::class.java, emptySet(), "header")

    private val responseDeviceInfoAdapter: JsonAdapter<ResponseDeviceInfo> =
            moshi.adapter(ResponseDeviceInfo::class.java, emptySet(), "deviceInfo")

    /**
     * Reads delete_asset as a list of strings; a JSON null for the whole list is rejected in
     * fromJson, not here.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "deletedAssetUuids")

    /**
     * Shared by all nine Long-valued keys, from usedMddQuota through eap, both when reading and
     * when writing.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "usedMddQuota")

    /**
     * Serves the three non-nullable Boolean keys: rpq, playback_metrics_collection_opt_out and
     * cached.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "requestPermissionOnQueue")

    /**
     * Serves the seven Int keys, including event_max_defer and event_max_buffer, which are the
     * only keys whose presence is tracked in the mask.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "appLaunchFrequency")

    /**
     * Used for both license_key and license_signature.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "licenseKey")

    /**
     * Used only for play_assure_ab_playback_percentage, the one floating-point field.
     */
    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "playAssureABPlaybackPct")

    /**
     * Uses the boxed Boolean type so that remote_wipe can read and write a JSON null, unlike the
     * primitive booleanAdapter.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "remoteWipe")

    /**
     * Caches the reflective constructor that fromJson needs only when a defaulted key is absent.
     * Volatile makes a stored value visible to other threads. Two threads hitting that path
     * together may each look it up, and the last write wins.
     */
    @Volatile
    private var constructorRef: Constructor<SyncResponse>? = null

    /**
     * The capacity of 34 equals the length of the fixed result, 20 + 1 + 12 + 1 characters, so the
     * builder never grows.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("SyncResponse").append(')')
    }

    /**
     * Throws a Moshi JsonDataException when a required key is missing or any key other than
     * remote_wipe holds null. Unknown keys are skipped. A repeated key keeps its last value, since
     * each branch simply overwrites its local.
     */
    override fun fromJson(reader: JsonReader): SyncResponse {
        var header_: ResponseHeader? = null
        var deviceInfo: ResponseDeviceInfo? = null
        var deletedAssetUuids: List<String>? = null
        var usedMddQuota: Long? = null
        var maxCopiesAsset: Long? = null
        var maxDownloadDevices: Long? = null
        var maxDownloads: Long? = null
        var maxDownloadsAccount: Long? = null
        var maxAssetDownload: Long? = null
        var maxOfflineTime: Long? = null
        var expireAferDownload: Long? = null
        var expireAfterPlay: Long? = null
        var requestPermissionOnQueue: Boolean? = null
        var appLaunchFrequency: Int? = null
        var licenseKey: String? = null
        var licenseSignature: String? = null
        var playMetricsCollectOptOut: Boolean? = null
        var playAssureABPlaybackPct: Double? = null
        var playAssureProcessingMode: Int? = null
        var playAssureLookaheadMaxSegmentCount: Int? = null
        var playAssureLookaheadBackupLevel: Int? = null
        var playAssurePlayerBackupLevel: Int? = null
        var cached: Boolean? = null
        var remoteWipe: Boolean? = null
        // These two start at 0 instead of null, so the later non-null assertions cannot fail. When
        // a key is absent, its 0 still goes to the constructor, but there the mask makes it ignore
        // the value and use the declared default.
        var eventMaxDefer: Int? = 0
        var eventMaxBuffer: Int? = 0
        // Each cleared bit marks a defaulted constructor parameter that was read from the JSON
        var mask0 = -1

        // Only a JSON object is accepted at this point; any other token makes beginObject throw
        // before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 when
            // the key is not among the 26 names.
            when (reader.selectName(options)) {
                -1 -> {
                    // With -1 the key has not been consumed, so both the name and its whole value,
                    // including any nested object or array, must be skipped to stay aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A failure inside the nested adapter propagates unchanged; only an explicit
                    // JSON null reaches the check below.
                    header_ = responseHeaderAdapter.fromJson(reader)
                    if (header_ == null) {
                        throw Util.unexpectedNull("header_", "response_header", reader)
                    }
                }
                1 -> {
                    deviceInfo = responseDeviceInfoAdapter.fromJson(reader)
                    if (deviceInfo == null) {
                        throw Util.unexpectedNull("deviceInfo", "device_information", reader)
                    }
                }
                2 -> {
                    deletedAssetUuids = listOfStringAdapter.fromJson(reader)
                    if (deletedAssetUuids == null) {
                        throw Util.unexpectedNull("deletedAssetUuids", "delete_asset", reader)
                    }
                }
                3 -> {
                    usedMddQuota = longAdapter.fromJson(reader)
                    if (usedMddQuota == null) {
                        throw Util.unexpectedNull("usedMddQuota", "usedMddQuota", reader)
                    }
                }
                4 -> {
                    maxCopiesAsset = longAdapter.fromJson(reader)
                    if (maxCopiesAsset == null) {
                        throw Util.unexpectedNull("maxCopiesAsset", "mca", reader)
                    }
                }
                5 -> {
                    maxDownloadDevices = longAdapter.fromJson(reader)
                    if (maxDownloadDevices == null) {
                        throw Util.unexpectedNull("maxDownloadDevices", "mdd", reader)
                    }
                }
                6 -> {
                    maxDownloads = longAdapter.fromJson(reader)
                    if (maxDownloads == null) {
                        throw Util.unexpectedNull("maxDownloads", "mpd", reader)
                    }
                }
                7 -> {
                    maxDownloadsAccount = longAdapter.fromJson(reader)
                    if (maxDownloadsAccount == null) {
                        throw Util.unexpectedNull("maxDownloadsAccount", "mda", reader)
                    }
                }
                8 -> {
                    maxAssetDownload = longAdapter.fromJson(reader)
                    if (maxAssetDownload == null) {
                        throw Util.unexpectedNull("maxAssetDownload", "mad", reader)
                    }
                }
                9 -> {
                    maxOfflineTime = longAdapter.fromJson(reader)
                    if (maxOfflineTime == null) {
                        throw Util.unexpectedNull("maxOfflineTime", "moff", reader)
                    }
                }
                10 -> {
                    expireAferDownload = longAdapter.fromJson(reader)
                    if (expireAferDownload == null) {
                        throw Util.unexpectedNull("expireAferDownload", "ead", reader)
                    }
                }
                11 -> {
                    expireAfterPlay = longAdapter.fromJson(reader)
                    if (expireAfterPlay == null) {
                        throw Util.unexpectedNull("expireAfterPlay", "eap", reader)
                    }
                }
                12 -> {
                    requestPermissionOnQueue = booleanAdapter.fromJson(reader)
                    if (requestPermissionOnQueue == null) {
                        throw Util.unexpectedNull("requestPermissionOnQueue", "rpq", reader)
                    }
                }
                13 -> {
                    appLaunchFrequency = intAdapter.fromJson(reader)
                    if (appLaunchFrequency == null) {
                        throw Util.unexpectedNull("appLaunchFrequency", "app_launch_frequency", reader)
                    }
                }
                14 -> {
                    licenseKey = stringAdapter.fromJson(reader)
                    if (licenseKey == null) {
                        throw Util.unexpectedNull("licenseKey", "license_key", reader)
                    }
                }
                15 -> {
                    licenseSignature = stringAdapter.fromJson(reader)
                    if (licenseSignature == null) {
                        throw Util.unexpectedNull("licenseSignature", "license_signature", reader)
                    }
                }
                16 -> {
                    playMetricsCollectOptOut = booleanAdapter.fromJson(reader)
                    if (playMetricsCollectOptOut == null) {
                        throw Util.unexpectedNull("playMetricsCollectOptOut",
                                "playback_metrics_collection_opt_out", reader)
                    }
                }
                17 -> {
                    playAssureABPlaybackPct = doubleAdapter.fromJson(reader)
                    if (playAssureABPlaybackPct == null) {
                        throw Util.unexpectedNull("playAssureABPlaybackPct",
                                "play_assure_ab_playback_percentage", reader)
                    }
                }
                18 -> {
                    playAssureProcessingMode = intAdapter.fromJson(reader)
                    if (playAssureProcessingMode == null) {
                        throw Util.unexpectedNull("playAssureProcessingMode",
                                "play_assure_processing_mode", reader)
                    }
                }
                19 -> {
                    playAssureLookaheadMaxSegmentCount = intAdapter.fromJson(reader)
                    if (playAssureLookaheadMaxSegmentCount == null) {
                        throw Util.unexpectedNull("playAssureLookaheadMaxSegmentCount",
                                "play_assure_lookahead_maximum_segment_download_count", reader)
                    }
                }
                20 -> {
                    playAssureLookaheadBackupLevel = intAdapter.fromJson(reader)
                    if (playAssureLookaheadBackupLevel == null) {
                        throw Util.unexpectedNull("playAssureLookaheadBackupLevel",
                                "play_assure_lookahead_backup_level", reader)
                    }
                }
                21 -> {
                    playAssurePlayerBackupLevel = intAdapter.fromJson(reader)
                    if (playAssurePlayerBackupLevel == null) {
                        throw Util.unexpectedNull("playAssurePlayerBackupLevel",
                                "play_assure_player_backup_level", reader)
                    }
                }
                22 -> {
                    cached = booleanAdapter.fromJson(reader)
                    if (cached == null) {
                        throw Util.unexpectedNull("cached", "cached", reader)
                    }
                }
                23 -> {
                    // No null check here: an explicit null and an absent key both leave remoteWipe
                    // null, and that null is passed to the constructor.
                    remoteWipe = nullableBooleanAdapter.fromJson(reader)
                }
                24 -> {
                    // The null check runs before the mask update, so a null value throws rather
                    // than being treated as present.
                    eventMaxDefer = intAdapter.fromJson(reader)
                    if (eventMaxDefer == null) {
                        throw Util.unexpectedNull("eventMaxDefer",
                            "event_max_defer", reader)
                    }
                    // Clears bit 24, the zero-based position of eventMaxDefer in the constructor's
                    // parameter list, marking that this value came from the JSON.
                    mask0 = mask0 and 0xfeffffff.toInt()
                }
                25 -> {
                    eventMaxBuffer = intAdapter.fromJson(reader)
                    if (eventMaxBuffer == null) {
                        throw Util.unexpectedNull("eventMaxBuffer",
                            "event_max_buffer", reader)
                    }
                    // Clears bit 25, which matches eventMaxBuffer's parameter position. With both
                    // keys read, mask0 becomes 0xfcffffff.
                    mask0 = mask0 and 0xfdffffff.toInt()
                }
            }
        }
        reader.endObject()
        // Equality holds only when bits 24 and 25 were both cleared, that is, when both event keys
        // were read. If only event_max_defer came in, mask0 is 0xfeffffff, the test fails and the
        // reflective path runs.
        if (mask0 == 0xfcffffff.toInt()) {
            // Direct call with every argument given, so no defaults are used. Each required local
            // that is still null throws missingProperty, naming both the Kotlin property and the
            // JSON key.
            return SyncResponse(
                    header = header_ ?: throw Util.missingProperty("header_",
                            "response_header", reader),
                    deviceInfo = deviceInfo ?: throw Util.missingProperty("deviceInfo",
                            "device_information", reader),
                    deletedAssetUuids = deletedAssetUuids ?: throw Util.missingProperty("deletedAssetUuids",
                            "delete_asset", reader),
                    usedMddQuota = usedMddQuota ?: throw Util.missingProperty("usedMddQuota",
                            "usedMddQuota", reader),
                    maxCopiesAsset = maxCopiesAsset ?: throw Util.missingProperty("maxCopiesAsset",
                            "mca", reader),
                    maxDownloadDevices = maxDownloadDevices ?: throw Util.missingProperty("maxDownloadDevices",
                            "mdd", reader),
                    maxDownloads = maxDownloads ?: throw Util.missingProperty("maxDownloads",
                            "mpd", reader),
                    maxDownloadsAccount = maxDownloadsAccount ?: throw Util.missingProperty("maxDownloadsAccount",
                            "mda", reader),
                    maxAssetDownload = maxAssetDownload ?: throw Util.missingProperty("maxAssetDownload",
                            "mad", reader),
                    maxOfflineTime = maxOfflineTime ?: throw Util.missingProperty("maxOfflineTime",
                            "moff", reader),
                    expireAferDownload = expireAferDownload ?: throw Util.missingProperty("expireAferDownload",
                            "ead", reader),
                    expireAfterPlay = expireAfterPlay ?: throw Util.missingProperty("expireAfterPlay",
                            "eap", reader),
                    requestPermissionOnQueue = requestPermissionOnQueue ?: throw Util.missingProperty("requestPermissionOnQueue",
                            "rpq", reader),
                    appLaunchFrequency = appLaunchFrequency ?: throw Util.missingProperty("appLaunchFrequency",
                            "app_launch_frequency", reader),
                    licenseKey = licenseKey ?: throw Util.missingProperty("licenseKey",
                            "license_key", reader),
                    licenseSignature = licenseSignature ?: throw Util.missingProperty("licenseSignature",
                            "license_signature", reader),
                    playMetricsCollectOptOut = playMetricsCollectOptOut ?: throw Util.missingProperty("playMetricsCollectOptOut",
                            "playback_metrics_collection_opt_out", reader),
                    playAssureABPlaybackPct = playAssureABPlaybackPct ?: throw Util.missingProperty("playAssureABPlaybackPct",
                            "play_assure_ab_playback_percentage", reader),
                    playAssureProcessingMode = playAssureProcessingMode ?: throw Util.missingProperty("playAssureProcessingMode",
                            "play_assure_processing_mode", reader),
                    playAssureLookaheadMaxSegmentCount = playAssureLookaheadMaxSegmentCount ?: throw Util.missingProperty("playAssureLookaheadMaxSegmentCount",
                            "play_assure_lookahead_maximum_segment_download_count", reader),
                    playAssureLookaheadBackupLevel = playAssureLookaheadBackupLevel ?: throw Util.missingProperty("playAssureLookaheadBackupLevel",
                            "play_assure_lookahead_backup_level", reader),
                    playAssurePlayerBackupLevel = playAssurePlayerBackupLevel ?: throw Util.missingProperty("playAssurePlayerBackupLevel",
                            "play_assure_player_backup_level", reader),
                    cached = cached ?: throw Util.missingProperty("cached",
                            "cached", reader),
                    remoteWipe = remoteWipe,
                    eventMaxDefer = eventMaxDefer!!,
                    eventMaxBuffer = eventMaxBuffer!!)
        }
        // Kotlin's default-argument constructor takes the 26 declared parameters, then an Int
        // mask, then a marker. The argument types listed here must line up one to one with
        // SyncResponse's parameters, including the boxed Boolean for remoteWipe.
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<SyncResponse> = this.constructorRef ?: SyncResponse::class.java.getDeclaredConstructor(
                ResponseHeader::class.java, ResponseDeviceInfo::class.java,
                List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Boolean::class.javaPrimitiveType,
                Double::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask goes in the slot after eventMaxBuffer, and the marker slot gets null. A
        // still-set bit 24 or 25 makes the constructor replace the passed 0 with the default. The
        // required-field checks are the same as on the direct path.
        return localConstructor.newInstance(
                header_ ?: throw Util.missingProperty("header_", "response_header", reader),
                deviceInfo ?: throw Util.missingProperty("deviceInfo", "device_information", reader),
                deletedAssetUuids ?: throw Util.missingProperty("deletedAssetUuids", "delete_asset", reader),
                usedMddQuota ?: throw Util.missingProperty("usedMddQuota", "usedMddQuota", reader),
                maxCopiesAsset ?: throw Util.missingProperty("maxCopiesAsset", "mca", reader),
                maxDownloadDevices ?: throw Util.missingProperty("maxDownloadDevices", "mdd", reader),
                maxDownloads ?: throw Util.missingProperty("maxDownloads", "mpd", reader),
                maxDownloadsAccount ?: throw Util.missingProperty("maxDownloadsAccount", "mda", reader),
                maxAssetDownload ?: throw Util.missingProperty("maxAssetDownload", "mad", reader),
                maxOfflineTime ?: throw Util.missingProperty("maxOfflineTime", "moff", reader),
                expireAferDownload ?: throw Util.missingProperty("expireAferDownload", "ead", reader),
                expireAfterPlay ?: throw Util.missingProperty("expireAfterPlay", "eap", reader),
                requestPermissionOnQueue ?: throw Util.missingProperty("requestPermissionOnQueue", "rpq", reader),
                appLaunchFrequency ?: throw Util.missingProperty("appLaunchFrequency", "app_launch_frequency", reader),
                licenseKey ?: throw Util.missingProperty("licenseKey", "license_key", reader),
                licenseSignature ?: throw Util.missingProperty("licenseSignature", "license_signature", reader),
                playMetricsCollectOptOut ?: throw Util.missingProperty("playMetricsCollectOptOut", "playback_metrics_collection_opt_out", reader),
                playAssureABPlaybackPct ?: throw Util.missingProperty("playAssureABPlaybackPct", "play_assure_ab_playback_percentage", reader),
                playAssureProcessingMode ?: throw Util.missingProperty("playAssureProcessingMode", "play_assure_processing_mode", reader),
                playAssureLookaheadMaxSegmentCount ?: throw Util.missingProperty("playAssureLookaheadMaxSegmentCount", "play_assure_lookahead_maximum_segment_download_count", reader),
                playAssureLookaheadBackupLevel ?: throw Util.missingProperty("playAssureLookaheadBackupLevel", "play_assure_lookahead_backup_level", reader),
                playAssurePlayerBackupLevel ?: throw Util.missingProperty("playAssurePlayerBackupLevel", "play_assure_player_backup_level", reader),
                cached ?: throw Util.missingProperty("cached", "cached", reader),
                remoteWipe,
                eventMaxDefer!!,
                eventMaxBuffer!!,
                mask0,
                null)
    }

    /**
     * Writing a null SyncResponse is refused; callers that need nulls must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: SyncResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written in the same order as options, and each uses the adapter that
        // fromJson reads it with, so the output can be read back by this adapter.
        writer.beginObject()
        writer.name("response_header")
        responseHeaderAdapter.toJson(writer, value_.header)
        writer.name("device_information")
        responseDeviceInfoAdapter.toJson(writer, value_.deviceInfo)
        writer.name("delete_asset")
        listOfStringAdapter.toJson(writer, value_.deletedAssetUuids)
        writer.name("usedMddQuota")
        longAdapter.toJson(writer, value_.usedMddQuota)
        writer.name("mca")
        longAdapter.toJson(writer, value_.maxCopiesAsset)
        writer.name("mdd")
        longAdapter.toJson(writer, value_.maxDownloadDevices)
        writer.name("mpd")
        longAdapter.toJson(writer, value_.maxDownloads)
        writer.name("mda")
        longAdapter.toJson(writer, value_.maxDownloadsAccount)
        writer.name("mad")
        longAdapter.toJson(writer, value_.maxAssetDownload)
        writer.name("moff")
        longAdapter.toJson(writer, value_.maxOfflineTime)
        writer.name("ead")
        longAdapter.toJson(writer, value_.expireAferDownload)
        writer.name("eap")
        longAdapter.toJson(writer, value_.expireAfterPlay)
        writer.name("rpq")
        booleanAdapter.toJson(writer, value_.requestPermissionOnQueue)
        writer.name("app_launch_frequency")
        intAdapter.toJson(writer, value_.appLaunchFrequency)
        writer.name("license_key")
        stringAdapter.toJson(writer, value_.licenseKey)
        writer.name("license_signature")
        stringAdapter.toJson(writer, value_.licenseSignature)
        writer.name("playback_metrics_collection_opt_out")
        booleanAdapter.toJson(writer, value_.playMetricsCollectOptOut)
        writer.name("play_assure_ab_playback_percentage")
        doubleAdapter.toJson(writer, value_.playAssureABPlaybackPct)
        writer.name("play_assure_processing_mode")
        intAdapter.toJson(writer, value_.playAssureProcessingMode)
        writer.name("play_assure_lookahead_maximum_segment_download_count")
        intAdapter.toJson(writer, value_.playAssureLookaheadMaxSegmentCount)
        writer.name("play_assure_lookahead_backup_level")
        intAdapter.toJson(writer, value_.playAssureLookaheadBackupLevel)
        writer.name("play_assure_player_backup_level")
        intAdapter.toJson(writer, value_.playAssurePlayerBackupLevel)
        writer.name("cached")
        booleanAdapter.toJson(writer, value_.cached)
        writer.name("remote_wipe")
        // A null remoteWipe is passed to the nullable adapter. Whether the key then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.remoteWipe)
        writer.name("event_max_defer")
        // Both event values are always written, even when they equal their defaults, so reading
        // the output back takes the direct constructor path.
        intAdapter.toJson(writer, value_.eventMaxDefer)
        writer.name("event_max_buffer")
        intAdapter.toJson(writer, value_.eventMaxBuffer)
        // Closes the object opened above; nested adapters must each leave the writer at the same
        // depth for this to match.
        writer.endObject()
    }
}
