/*
 * Converts PlaySessionStatsEvent objects to and from JSON objects with Moshi, mapping each
 * property to a snake_case key such as play_session_id or device_created. Reading walks the object
 * once and matches each key by its position in a fixed name table. Each value goes into a local,
 * and every property that has a default value also gets a bit cleared in one of three int masks.
 * When every such property was present, the event is built with its primary constructor; otherwise
 * the Kotlin default-argument constructor is found by reflection, cached, and given the masks so
 * absent properties take their defaults. Writing emits the properties under the same keys, in the
 * same order as the table.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Moshi is used only to build the per-type value adapters below. Besides those adapters, the one
 * piece of mutable state is the cached constructor, so one instance can serve repeated reads and
 * writes.
 */
class PlaySessionStatsEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaySessionStatsEvent>() {
    /**
     * Key table for selectName. The position of each key is the branch number in fromJson's when,
     * so the 53 play and asset keys map to 0 to 52 and the common keys event to platform map to 53
     * to 66. Inserting or reordering a key shifts every later branch, so a new key has to be
     * appended together with a new branch, a mask bit, a constructor parameter type and a
     * newInstance argument.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("asset_id", "asset_uuid",
        "play_session_id", "play_session_finalized", "play_start", "play_duration",
        "play_session_duration", "play_asset_duration", "play_perc_watched",
        "play_rebuf_scrub_duration", "play_rebuf_scrub_count", "play_rebuf_count",
        "play_rebuf_duration", "play_stalled_count", "play_stalled_duration", "play_stalled_times",
        "play_finished_buffering_duration", "play_finished_buffering_state", "play_ttff",
        "play_player_available_bitrates", "play_player_avg_bitrate", "play_player_avg_transfer_rate",
        "play_manifest_url", "play_manifest_hash", "play_session_type",
        "play_pam_bitrate", "play_pam_bitrate_codecs", "play_pam_bitrate_resolution",
        "play_pam_bytes",
        "play_pam_cache_bytes_hit_count", "play_pam_cache_bytes_unused_count",
        "play_pam_cache_segment_hit_count", "play_pam_cache_segment_unused_count",
        "play_pam_cache_avg_resumption_duration", "play_pam_cache_avg_suspension_duration",
        "play_pam_download_bitrate_count", "play_pam_download_bitrate_individual_lcl",
        "play_pam_download_bitrate_individual_mean", "play_pam_download_bitrate_individual_sigma",
        "play_pam_download_bitrate_individual_ucl", "play_pam_download_bitrate_mr_lcl",
        "play_pam_download_bitrate_mr_mean", "play_pam_download_bitrate_mr_sigma",
        "play_pam_download_bitrate_mr_ucl", "play_pam_download_bitrate_maximum",
        "play_pam_download_bitrate_minimum", "play_pam_download_bitrate_out_of_control",
        "play_pam_download_complete",
        "play_pam_download_elapse",
        "play_pam_cache_instance_uuid",
        "play_pam_processing_mode",
        "play_pam_segment_count",
        "play_pam_segment_request_count",
        "event", "uuid", "timestamp", "user_id", "application_state", "device_type",
        "operating_system", "bearer", "device_id", "external_device_id",
        "device_created", "user_created", "client_version",
        "platform")

    /**
     * Serves every String? property, not only assetId. The name argument goes to Moshi with the
     * lookup and does not limit which properties use the adapter. A JSON null read through it
     * yields null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(), "assetId")

    /**
     * The boxed Integer class makes null a possible result. The Double? and Long? adapters below
     * follow the same pattern for their optional properties.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "finalized")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(
        Double::class.javaObjectType, emptySet(), "percentWatched")

    /**
     * Used for pamBitrate, pamBytes and the two cache byte counters; each of the four clears a
     * mask0 bit when read.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType, emptySet(), "pamBitrate")

    /**
     * Primitive-class adapters for the non-null common properties. At each call site fromJson
     * treats a null result as an error, so a JSON null for event, uuid, timestamp and the rest
     * never reaches the constructor.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "event")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "uuid")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
        "timestamp")

    @Volatile
    private var constructorRef: Constructor<PlaySessionStatsEvent>? = null

    /**
     * Capacity 43 is the exact length of the result: 21 characters for GeneratedJsonAdapter(, 21
     * for PlaySessionStatsEvent and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PlaySessionStatsEvent").append(')')
    }

    /**
     * Reads one JSON object in a single pass and returns a new event. Missing keys are not
     * rejected: each leaves its mask bit set, and the defaults constructor supplies the value. A
     * JSON null for a non-null property throws instead.
     */
    override fun fromJson(reader: JsonReader): PlaySessionStatsEvent {
        // These locals hold what was read. For properties without a mask bit (sessionId through
        // playerAvgTransferRate, and sessionType), null covers both an absent key and an explicit
        // JSON null, and either way null reaches the constructor.
        var assetId: String? = null
        var assetUuid: String? = null
        var sessionId: String? = null
        var finalized: Int? = null
        var start: Int? = null
        var duration: Int? = null
        var sessionDuration: Int? = null
        var assetDuration: Int? = null
        var percentWatched: Double? = null
        var rebufScrubDuration: Double? = null
        var rebufScrubCount: Int? = null
        var rebufCount: Int? = null
        var rebufDuration: Double? = null
        var stalledCount: Int? = null
        var stalledDuration: Double? = null
        var stalledTimes: String? = null
        var finishedBufferingDuration: Double? = null
        var finishedBufferingState: Int? = null
        var timeToFirstFrame: Double? = null
        var playerAvailableBitrates: String? = null
        var playerAvgBitrate: Int? = null
        var playerAvgTransferRate: Double? = null
        var manifestUrl: String? = null
        var manifestHash: String? = null
        var sessionType: Int? = null
        var pamBitrate: Long? = null
        var pamBitrateCodecs: String? = null
        var pamBitrateResolution: String? = null
        var pamBytes: Long? = null
        var pamCacheBytesHitCount : Long? = null
        var pamCacheBytesUnusedCount: Long? = null
        var pamCacheSegmentHitCount: Int? = null
        var pamCacheSegmentUnusedCount: Int? = null
        var pamCacheAvgResumeDuration: Double? = null
        var pamCacheAvgSuspendDuration: Double? = null
        var pamDownloadBitrateCount: Int? = null
        var pamDownloadBitrateIndividualLcl: Double? = null
        var pamDownloadBitrateIndividualMean: Double? = null
        var pamDownloadBitrateIndividualSigma: Double? = null
        var pamDownloadBitrateIndividualUcl: Double? = null
        var pamDownloadBitrateMRLcl: Double? = null
        var pamDownloadBitrateMRMean: Double? = null
        var pamDownloadBitrateMRSigma: Double? = null
        var pamDownloadBitrateMRUcl: Double? = null
        var pamDownloadBitrateMaximum: Double? = null
        var pamDownloadBitrateMinimum: Double? = null
        var pamDownloadBitrateOutOfControl: Int? = null
        var pamDownloadComplete: Int? = null
        var pamDownloadElapse: Int? = null
        var  pamCacheInstanceUuid: String? = null
        var pamProcessingMode: Int? = null
        var pamSegmentCount: Int? = null
        var pamSegmentRequestCount: Int? = null

        // Non-null primitive properties start at 0 or 0L rather than null. When such a key is
        // absent, that placeholder is passed with its mask bit still set, so the constructor
        // ignores it and uses the default.
        var event: Int? = 0
        var uuid: String? = null
        var timestamp: Long? = 0L
        var userId: String? = null
        var appState: Int? = 0
        var deviceType: String? = null
        var os: String? = null
        var bearer: Int? = 0
        var deviceId: String? = null
        var externalDeviceId: String? = null
        var deviceCreated: Long? = 0L
        var userCreated: Long? = 0L
        var clientVersion: String? = null
        var platform: Int? = 0
        // Every bit starts set, meaning not read. Each defaulted property owns the bit numbered by
        // its constructor parameter position: parameters 0 to 31 in mask0, 32 to 63 in mask1, and
        // 64 onward in mask2. Reading the key clears that bit.
        var mask0 = -1
        var mask1 = -1
        var mask2 = -1
        reader.beginObject()
        // Keys may arrive in any order. A repeated key overwrites the earlier value and clears the
        // same bit again.
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the name is not in the
            // table.
            when (reader.selectName(options)) {
                0 -> {
                    assetId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null. An explicit null
                    // for asset_id therefore overrides any default instead of falling back to it.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    assetUuid  = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // Keys 2 to 21 clear no bit, and neither does key 24. Their parameters take
                // exactly the value read, or null when the key is absent.
                2 -> sessionId = nullableStringAdapter.fromJson(reader)
                3 -> finalized = nullableIntAdapter.fromJson(reader)
                4 -> start = nullableIntAdapter.fromJson(reader)
                5 -> duration = nullableIntAdapter.fromJson(reader)
                6 -> sessionDuration = nullableIntAdapter.fromJson(reader)
                7 -> assetDuration = nullableIntAdapter.fromJson(reader)
                8 -> percentWatched = nullableDoubleAdapter.fromJson(reader)
                9 -> rebufScrubDuration = nullableDoubleAdapter.fromJson(reader)
                10 -> rebufScrubCount = nullableIntAdapter.fromJson(reader)
                11 -> rebufCount = nullableIntAdapter.fromJson(reader)
                12 -> rebufDuration = nullableDoubleAdapter.fromJson(reader)
                13 -> stalledCount = nullableIntAdapter.fromJson(reader)
                14 -> stalledDuration = nullableDoubleAdapter.fromJson(reader)
                15 -> stalledTimes = nullableStringAdapter.fromJson(reader)
                16 -> finishedBufferingDuration = nullableDoubleAdapter.fromJson(reader)
                17 -> finishedBufferingState = nullableIntAdapter.fromJson(reader)
                18 -> timeToFirstFrame = nullableDoubleAdapter.fromJson(reader)
                19 -> playerAvailableBitrates = nullableStringAdapter.fromJson(reader)
                20 -> playerAvgBitrate = nullableIntAdapter.fromJson(reader)
                21 -> playerAvgTransferRate= nullableDoubleAdapter.fromJson(reader)
                22 -> {
                    manifestUrl = nullableStringAdapter.fromJson(reader)
                    // 0x400000 is bit 22, matching manifestUrl's parameter index 22. Bits 2 to 21
                    // are never touched because parameters 2 to 21 have no mask bit.
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    manifestHash = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                // sessionType has no mask bit, so bit 24 (0x1000000) of mask0 stays set after any
                // read. That is why the expected mask0 in the check below includes 0x01000000.
                24 -> sessionType = nullableIntAdapter.fromJson(reader)
                25 -> {
                    pamBitrate = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    pamBitrateCodecs = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    pamBitrateResolution = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    pamBytes = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    pamCacheBytesHitCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    pamCacheBytesUnusedCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    pamCacheSegmentHitCount = nullableIntAdapter.fromJson(reader)
                    // And-ing with 0x7fffffff clears only the sign bit, bit 31, for parameter 31
                    // (pamCacheSegmentHitCount). This is the last bit of mask0, so parameter 32
                    // starts mask1 at bit 0.
                    mask0 = mask0 and 0x7fffffff
                }
                32 -> {
                    pamCacheSegmentUnusedCount = nullableIntAdapter.fromJson(reader)
                    // Bit n of mask1 stands for parameter 32 + n. pamCacheSegmentUnusedCount
                    // (parameter 32) clears bit 0 here, and pamSegmentRequestCount (parameter 52)
                    // clears bit 20 further down.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    pamCacheAvgResumeDuration = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    pamCacheAvgSuspendDuration = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
                35 -> {
                    pamDownloadBitrateCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8.inv()
                }
                36 -> {
                    pamDownloadBitrateIndividualLcl = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10.inv()
                }
                37 -> {
                    pamDownloadBitrateIndividualMean = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20.inv()
                }
                38 -> {
                    pamDownloadBitrateIndividualSigma = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40.inv()
                }
                39 -> {
                    pamDownloadBitrateIndividualUcl = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80.inv()
                }
                40 -> {
                    pamDownloadBitrateMRLcl = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100.inv()
                }
                41 -> {
                    pamDownloadBitrateMRMean = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x200.inv()
                }
                42 -> {
                    pamDownloadBitrateMRSigma = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x400.inv()
                }
                43 -> {
                    pamDownloadBitrateMRUcl = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x800.inv()
                }
                44 -> {
                    pamDownloadBitrateMaximum = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x1000.inv()
                }
                45 -> {
                    pamDownloadBitrateMinimum = nullableDoubleAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2000.inv()
                }
                46 -> {
                    pamDownloadBitrateOutOfControl = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4000.inv()
                }
                47 -> {
                    pamDownloadComplete = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x8000.inv()
                }
                48 -> {
                    pamDownloadElapse = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x10000.inv()
                }
                49 -> {
                    pamCacheInstanceUuid = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x20000.inv()
                }
                50 -> {
                    pamProcessingMode = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x40000.inv()
                }
                51 -> {
                    pamSegmentCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x80000.inv()
                }
                52 -> {
                    pamSegmentRequestCount = nullableIntAdapter.fromJson(reader)
                    mask1 = mask1 and 0x100000.inv()
                }
                53 ->  {
                    // A JSON null here ends the read with the exception from Util.unexpectedNull,
                    // which names both the Kotlin property and the JSON key.
                    event = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
                        "event", reader)
                    // 0xFFDFFFFF clears bit 21, which is parameter 53 (event).
                    mask1 = mask1 and 0xFFDFFFFF.toInt()
                }
                54 -> {
                    // From this key on, key index k maps to constructor parameter k + 1. Parameter
                    // 54, between event and uuid, has no JSON key.
                    uuid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid",
                        "uuid", reader)
                    // uuid clears bit 23, not 22, because it is parameter 55. Bit 22, for the
                    // keyless parameter 54, is never cleared by any branch.
                    mask1 = mask1 and 0xFF7FFFFF.toInt()
                }
                55 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                    mask1 = mask1 and 0xFEFFFFFF.toInt()
                }
                56 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "user_id", reader)
                    mask1 = mask1 and 0xFDFFFFFF.toInt()
                }
                57 -> {
                    appState = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appState",
                        "application_state", reader)
                    mask1 = mask1 and 0xFBFFFFFF.toInt()
                }
                58 -> {
                    deviceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceType", "device_type", reader)
                    mask1 = mask1 and 0xF7FFFFFF.toInt()
                }
                59 -> {
                    os = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("os",
                        "operating_system", reader)
                    mask1 = mask1 and 0xEFFFFFFF.toInt()
                }
                60 -> {
                    bearer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer",
                        "bearer", reader)
                    mask1 = mask1 and 0xDFFFFFFF.toInt()
                }
                61 -> {
                    deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceId", "device_id", reader)
                    mask1 = mask1 and 0xBFFFFFFF.toInt()
                }
                62 ->  {
                    // external_device_id is the only common key read through a nullable adapter,
                    // so JSON null is accepted here without error.
                    externalDeviceId = nullableStringAdapter.fromJson(reader)
                    // 0x7FFFFFFF clears bit 31 of mask1, which is parameter 63. As with asset_id,
                    // an explicit null still counts as read.
                    mask1 = mask1 and 0x7FFFFFFF
                }
                63 -> {
                    deviceCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "deviceCreated", "device_created", reader)
                    // mask2 starts here. deviceCreated (parameter 64) is bit 0, then userCreated
                    // is bit 1, clientVersion bit 2 and platform bit 3.
                    mask2 = mask2 and 0xFFFFFFFE.toInt()
                }
                64 -> {
                    userCreated = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userCreated", "user_created", reader)
                    mask2 = mask2 and 0xFFFFFFFD.toInt()
                }
                65 -> {
                    clientVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientVersion", "client_version", reader)
                    mask2 = mask2 and 0xFFFFFFFB.toInt()
                }
                66 -> {
                    platform = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    // 0xFFFFFFF7 clears bit 3 of mask2 (parameter 67), the highest bit any key
                    // clears. Bits 4 to 31 of mask2 always stay set.
                    mask2 = mask2 and 0xFFFFFFF7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and the whole value, including any nested object or array,
                    // leaves the reader at the next key. Unrecognised keys are tolerated rather
                    // than failing the read.
                    reader.skipValue()
                }
            }
        }
        // Only after the closing brace is consumed are the masks final and ready to compare.
        reader.endObject()

        // All defaulted properties were read, so the primary constructor can be used directly
        if (mask0 == 0x013FFFFC && mask1 == 0x400000 && mask2 == 0xFFFFFFF0.toInt()) {
            // The expected values are the masks with every defaulted bit cleared. Starting mask0
            // at 0xFFFFFFFF and clearing bits 0, 1, 22, 23 and 25 to 31 leaves 0x013FFFFC (bits 2
            // to 21 and 24). mask1 keeps only bit 22 (0x400000), and mask2 keeps bits 4 to 31. If
            // asset_id is missing, mask0 is 0x013FFFFD and the reflective path runs. On this path
            // each as cast succeeds, because a cleared bit means the value passed a null check.
            @Suppress("UNCHECKED_CAST")
            return PlaySessionStatsEvent(
                assetId = assetId,
                assetUuid = assetUuid,
                sessionId = sessionId,
                finalized = finalized,
                start = start,
                duration = duration,
                sessionDuration = sessionDuration,
                assetDuration = assetDuration,
                percentWatched = percentWatched,
                rebufScrubDuration = rebufScrubDuration,
                rebufScrubCount = rebufScrubCount,
                rebufCount = rebufCount,
                rebufDuration = rebufDuration,
                stalledCount = stalledCount,
                stalledDuration = stalledDuration,
                stalledTimes = stalledTimes,
                finishedBufferingDuration = finishedBufferingDuration,
                finishedBufferingState = finishedBufferingState,
                timeToFirstFrame = timeToFirstFrame,
                playerAvailableBitrates = playerAvailableBitrates,
                playerAvgBitrate = playerAvgBitrate,
                playerAvgTransferRate = playerAvgTransferRate,
                manifestUrl = manifestUrl,
                manifestHash = manifestHash,
                sessionType = sessionType,
                pamBitrate = pamBitrate,
                pamBitrateCodecs = pamBitrateCodecs,
                pamBitrateResolution = pamBitrateResolution,
                pamBytes = pamBytes,
                pamCacheBytesHitCount = pamCacheBytesHitCount,
                pamCacheBytesUnusedCount = pamCacheBytesUnusedCount,
                pamCacheSegmentHitCount = pamCacheSegmentHitCount,
                pamCacheSegmentUnusedCount = pamCacheSegmentUnusedCount,
                pamCacheAvgResumeDuration = pamCacheAvgResumeDuration,
                pamCacheAvgSuspendDuration = pamCacheAvgSuspendDuration,
                pamDownloadBitrateCount = pamDownloadBitrateCount,
                pamDownloadBitrateIndividualLcl = pamDownloadBitrateIndividualLcl,
                pamDownloadBitrateIndividualMean = pamDownloadBitrateIndividualMean,
                pamDownloadBitrateIndividualSigma = pamDownloadBitrateIndividualSigma,
                pamDownloadBitrateIndividualUcl = pamDownloadBitrateIndividualUcl,
                pamDownloadBitrateMRLcl = pamDownloadBitrateMRLcl,
                pamDownloadBitrateMRMean = pamDownloadBitrateMRMean,
                pamDownloadBitrateMRSigma = pamDownloadBitrateMRSigma,
                pamDownloadBitrateMRUcl = pamDownloadBitrateMRUcl,
                pamDownloadBitrateMaximum = pamDownloadBitrateMaximum,
                pamDownloadBitrateMinimum = pamDownloadBitrateMinimum,
                pamDownloadBitrateOutOfControl = pamDownloadBitrateOutOfControl,
                pamDownloadComplete = pamDownloadComplete,
                pamDownloadElapse = pamDownloadElapse,
                pamCacheInstanceUuid = pamCacheInstanceUuid,
                pamProcessingMode = pamProcessingMode,
                pamSegmentCount = pamSegmentCount,
                pamSegmentRequestCount = pamSegmentRequestCount,
                event = event as Int,
                uuid = uuid as String,
                timestamp = timestamp as Long,
                userId = userId as String,
                appState = appState as Int,
                deviceType = deviceType as String,
                os = os as String,
                bearer = bearer as Int,
                deviceId = deviceId as String,
                externalDeviceId = externalDeviceId,
                deviceCreated = deviceCreated as Long,
                userCreated = userCreated as Long,
                clientVersion = clientVersion as String,
                platform = platform as Int
            )
        } else {
            // Used when any defaulted key was absent. Looks up the constructor taking the 68
            // property types, three Int masks and the marker type: 72 parameters in all. Non-null
            // Int and Long use primitive classes, and nullable ones use boxed classes. The list
            // must match the event's defaults constructor exactly, or getDeclaredConstructor
            // throws NoSuchMethodException.
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<PlaySessionStatsEvent> = this.constructorRef ?: PlaySessionStatsEvent::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, Int::class.javaObjectType, Double::class.javaObjectType, String::class.java, String::class.java, Int::class.javaObjectType, Long::class.javaObjectType, String::class.java, String::class.java, Long::class.javaObjectType,
                    Long::class.javaObjectType, Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.java, String::class.java, String::class.java, Long::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, Int::class.java, String::class.java, String::class.java, Long::class.java, Long::class.java, String::class.java, Int::class.java, Int::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                // apply binds to the getDeclaredConstructor result, not to the whole elvis
                // expression. It therefore runs only on a fresh lookup, storing that constructor
                // for later reads.
                this@PlaySessionStatsEventJsonAdapter.constructorRef = this
            }
            // Arguments follow parameter order: the 53 play properties, then event, then null for
            // keyless parameter 54 (its bit stays set, so its default is used), then the remaining
            // common properties, the three masks, and null for the marker. Every parameter whose
            // bit is set gets its default whatever value is passed, so the 0 and null placeholders
            // have no effect. An exception thrown inside the constructor arrives wrapped in
            // InvocationTargetException, unlike on the direct path.
            return localConstructor.newInstance(

                assetId,
                assetUuid,
                sessionId,
                finalized,
                start,
                duration,
                sessionDuration,
                assetDuration,
                percentWatched,
                rebufScrubDuration,
                rebufScrubCount,
                rebufCount,
                rebufDuration,
                stalledCount,
                stalledDuration,
                stalledTimes,
                finishedBufferingDuration,
                finishedBufferingState,
                timeToFirstFrame,
                playerAvailableBitrates,
                playerAvgBitrate,
                playerAvgTransferRate,
                manifestUrl,
                manifestHash,
                sessionType,
                pamBitrate,
                pamBitrateCodecs,
                pamBitrateResolution,
                pamBytes,
                pamCacheBytesHitCount,
                pamCacheBytesUnusedCount,
                pamCacheSegmentHitCount,
                pamCacheSegmentUnusedCount,
                pamCacheAvgResumeDuration,
                pamCacheAvgSuspendDuration,
                pamDownloadBitrateCount,
                pamDownloadBitrateIndividualLcl,
                pamDownloadBitrateIndividualMean,
                pamDownloadBitrateIndividualSigma,
                pamDownloadBitrateIndividualUcl,
                pamDownloadBitrateMRLcl,
                pamDownloadBitrateMRMean,
                pamDownloadBitrateMRSigma,
                pamDownloadBitrateMRUcl,
                pamDownloadBitrateMaximum,
                pamDownloadBitrateMinimum,
                pamDownloadBitrateOutOfControl,
                pamDownloadComplete,
                pamDownloadElapse,
                pamCacheInstanceUuid,
                pamProcessingMode,
                pamSegmentCount,
                pamSegmentRequestCount,

                event,
                null,
                uuid,
                timestamp,
                userId,
                appState,
                deviceType,
                os,
                bearer,
                deviceId,
                externalDeviceId,
                deviceCreated,
                userCreated,
                clientVersion,
                platform,
                mask0,
                mask1,
                mask2,
                null
            )
        }
    }

    /**
     * Writes one event as a JSON object, using every key of options in table order, so the output
     * matches what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: PlaySessionStatsEvent?) {
       if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("asset_id")
        // Nullable properties go through the nullable adapters. Unless the writer serializes
        // nulls, Moshi drops a name whose value is null, so on a later read that key is absent. A
        // defaulted property then gets its default rather than null, and the reflective
        // constructor path is taken.
        nullableStringAdapter.toJson(writer, value_.assetId)
        writer.name("asset_uuid")
        nullableStringAdapter.toJson(writer, value_.assetUuid)
        writer.name("play_session_id")
        nullableStringAdapter.toJson(writer, value_.sessionId)
        writer.name("play_session_finalized")
        nullableIntAdapter.toJson(writer, value_.finalized)
        writer.name("play_start")
        nullableIntAdapter.toJson(writer, value_.start)
        writer.name("play_duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("play_session_duration")
        nullableIntAdapter.toJson(writer, value_.sessionDuration)
        writer.name("play_asset_duration")
        nullableIntAdapter.toJson(writer, value_.assetDuration)
        writer.name("play_perc_watched")
        nullableDoubleAdapter.toJson(writer, value_.percentWatched)
        writer.name("play_rebuf_scrub_duration")
        nullableDoubleAdapter.toJson(writer, value_.rebufScrubDuration)
        writer.name("play_rebuf_scrub_count")
        nullableIntAdapter.toJson(writer, value_.rebufScrubCount)
        writer.name("play_rebuf_count")
        nullableIntAdapter.toJson(writer, value_.rebufCount)
        writer.name("play_rebuf_duration")
        nullableDoubleAdapter.toJson(writer, value_.rebufDuration)
        writer.name("play_stalled_count")
        nullableIntAdapter.toJson(writer, value_.stalledCount)
        writer.name("play_stalled_duration")
        nullableDoubleAdapter.toJson(writer, value_.stalledDuration)
        writer.name("play_stalled_times")
        nullableStringAdapter.toJson(writer, value_.stalledTimes)
        writer.name("play_finished_buffering_duration")
        nullableDoubleAdapter.toJson(writer, value_.finishedBufferingDuration)
        writer.name("play_finished_buffering_state")
        nullableIntAdapter.toJson(writer, value_.finishedBufferingState)
        writer.name("play_ttff")
        nullableDoubleAdapter.toJson(writer, value_.timeToFirstFrame)
        writer.name("play_player_available_bitrates")
        nullableStringAdapter.toJson(writer, value_.playerAvailableBitrates)
        writer.name("play_player_avg_bitrate")
        nullableIntAdapter.toJson(writer, value_.playerAvgBitrate)
        writer.name("play_player_avg_transfer_rate")
        nullableDoubleAdapter.toJson(writer, value_.playerAvgTransferRate)
        writer.name("play_manifest_url")
        nullableStringAdapter.toJson(writer, value_.manifestUrl)
        writer.name("play_manifest_hash")
        nullableStringAdapter.toJson(writer, value_.manifestHash)
        writer.name("play_session_type")
        nullableIntAdapter.toJson(writer, value_.sessionType)
        writer.name("play_pam_bitrate")
        nullableLongAdapter.toJson(writer, value_.pamBitrate)
        writer.name("play_pam_bitrate_codecs")
        nullableStringAdapter.toJson(writer, value_.pamBitrateCodecs)
        writer.name("play_pam_bitrate_resolution")
        nullableStringAdapter.toJson(writer, value_.pamBitrateResolution)
        writer.name("play_pam_bytes")
        nullableLongAdapter.toJson(writer, value_.pamBytes)
        writer.name("play_pam_cache_bytes_hit_count")
        nullableLongAdapter.toJson(writer, value_.pamCacheBytesHitCount)
        writer.name("play_pam_cache_bytes_unused_count")
        nullableLongAdapter.toJson(writer, value_.pamCacheBytesUnusedCount)
        writer.name("play_pam_cache_segment_hit_count")
        nullableIntAdapter.toJson(writer, value_.pamCacheSegmentHitCount)
        writer.name("play_pam_cache_segment_unused_count")
        nullableIntAdapter.toJson(writer, value_.pamCacheSegmentUnusedCount)
        writer.name("play_pam_cache_avg_resumption_duration")
        nullableDoubleAdapter.toJson(writer, value_.pamCacheAvgResumeDuration)
        writer.name("play_pam_cache_avg_suspension_duration")
        nullableDoubleAdapter.toJson(writer, value_.pamCacheAvgSuspendDuration)
        writer.name("play_pam_download_bitrate_count")
        nullableIntAdapter.toJson(writer, value_.pamDownloadBitrateCount)
        writer.name("play_pam_download_bitrate_individual_lcl")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateIndividualLcl)
        writer.name("play_pam_download_bitrate_individual_mean")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateIndividualMean)
        writer.name("play_pam_download_bitrate_individual_sigma")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateIndividualSigma)
        writer.name("play_pam_download_bitrate_individual_ucl")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateIndividualUcl)
        writer.name("play_pam_download_bitrate_mr_lcl")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateMRLcl)
        writer.name("play_pam_download_bitrate_mr_mean")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateMRMean)
        writer.name("play_pam_download_bitrate_mr_sigma")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateMRSigma)
        writer.name("play_pam_download_bitrate_mr_ucl")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateMRUcl)
        writer.name("play_pam_download_bitrate_maximum")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateMaximum)
        writer.name("play_pam_download_bitrate_minimum")
        nullableDoubleAdapter.toJson(writer, value_.pamDownloadBitrateMinimum)
        writer.name("play_pam_download_bitrate_out_of_control")
        nullableIntAdapter.toJson(writer, value_.pamDownloadBitrateOutOfControl)
        writer.name("play_pam_download_complete")
        nullableIntAdapter.toJson(writer, value_.pamDownloadComplete)
        writer.name("play_pam_download_elapse")
        nullableIntAdapter.toJson(writer, value_.pamDownloadElapse)
        writer.name("play_pam_cache_instance_uuid")
        nullableStringAdapter.toJson(writer, value_.pamCacheInstanceUuid)
        writer.name("play_pam_processing_mode")
        nullableIntAdapter.toJson(writer, value_.pamProcessingMode)
        writer.name("play_pam_segment_count")
        nullableIntAdapter.toJson(writer, value_.pamSegmentCount)
        writer.name("play_pam_segment_request_count")
        nullableIntAdapter.toJson(writer, value_.pamSegmentRequestCount)

        // The common properties use the non-null adapters, matching the null checks fromJson
        // applies to them; external_device_id is the one exception.
        writer.name("event")
        intAdapter.toJson(writer, value_.event)
        writer.name("uuid")
        stringAdapter.toJson(writer, value_.uuid)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("user_id")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("application_state")
        intAdapter.toJson(writer, value_.appState)
        writer.name("device_type")
        stringAdapter.toJson(writer, value_.deviceType)
        writer.name("operating_system")
        stringAdapter.toJson(writer, value_.os)
        writer.name("bearer")
        intAdapter.toJson(writer, value_.bearer)
        writer.name("device_id")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.name("external_device_id")
        // external_device_id is the only common key written through a nullable adapter, mirroring
        // how fromJson reads it.
        nullableStringAdapter.toJson(writer, value_.externalDeviceId)
        writer.name("device_created")
        longAdapter.toJson(writer, value_.deviceCreated)
        writer.name("user_created")
        longAdapter.toJson(writer, value_.userCreated)
        writer.name("client_version")
        stringAdapter.toJson(writer, value_.clientVersion)
        writer.name("platform")
        intAdapter.toJson(writer, value_.platform)
        // JsonWriter requires each name above to be followed by exactly one value before the next
        // name or this close. Dropping a value write would make it throw.
        writer.endObject()
    }
}
