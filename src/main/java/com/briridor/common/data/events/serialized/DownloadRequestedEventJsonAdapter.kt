/*
 * Converts DownloadRequestedEvent to and from a flat JSON object with snake_case keys through
 * Moshi, one key per JSON-backed constructor property. fromJson matches each key against a fixed
 * options table and reads its value with one of six shared type adapters. It also records in two
 * bit masks which defaulted properties actually appeared. When every defaulted property was read,
 * it calls the primary constructor directly. Otherwise it calls a cached reflective Constructor
 * for the variant that takes those masks and fills absent parameters with their declared defaults,
 * while toJson writes all 36 keys back in one fixed order.
 */
package com.briridor.common.data.events.serialized

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Apart from the lazily cached constructor, the adapter holds no state that changes between calls,
 * so one instance can serve repeated reads and writes. It needs a Moshi that can supply adapters
 * for String, Int and Long.
 */
class DownloadRequestedEventJsonAdapter(moshi: Moshi) :
    JsonAdapter<DownloadRequestedEvent>() {
  /**
   * Order matters here. selectName returns the position of the matched key in this list, and the
   * when branches in fromJson are keyed by those positions, from 0 for asset_id to 35 for
   * platform. Inserting or reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("asset_id", "asset_uuid",
      "ads_required", "ads_provider", "asset_audio_languages", "asset_audio_codecs",
      "asset_cc_languages", "asset_create_reason", "asset_expiry_date", "asset_expiry_after_download",
      "asset_expiry_after_play", "asset_manifest_file_url", "asset_protection_type",
      "asset_request_audio_bitrate", "asset_request_video_bitrate", "asset_selected_audio_bitrate",
      "asset_selected_video_bitrate", "asset_selected_video_bitrate_selection_type", "asset_type",
      "asset_resolutions", "asset_selected_resolution", "asset_fastplay", "event", "uuid",
      "timestamp", "user_id", "application_state", "device_type", "operating_system", "bearer",
      "device_id", "external_device_id", "device_created", "user_created", "client_version",
      "platform")

  /**
   * The last argument only labels the error if Moshi cannot supply this adapter. The same String
   * adapter is then reused for every non-null String property, not just assetId.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "assetId")

  /**
   * Returns null for a JSON null. The call sites using this adapter keep that null, while those
   * using stringAdapter turn it into an unexpectedNull error.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "assetUuid")

  /**
   * Serves every non-null Int property. A value that is not an integer fails inside this adapter,
   * before the branch clears any mask bit.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "adsRequired")

  /**
   * javaObjectType requests the boxed java.lang.Long adapter so that null can be represented;
   * longAdapter below uses the primitive long class for properties that must not be null.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "assetExpiryDate")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "assetRequestVideoBitrate")

  /**
   * Used only for asset_selected_video_bitrate_selection_type, the single nullable Int property.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "assetSelectedVideoBitrateSelectionType")

  @Volatile
  private var constructorRef: Constructor<DownloadRequestedEvent>? = null

  /**
   * The capacity 44 is exactly the length of the built text: 21 characters for the prefix with its
   * opening parenthesis, 22 for the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("DownloadRequestedEvent").append(')')
  }

  /**
   * Reads one JSON object and returns a new DownloadRequestedEvent or throws. A key that is absent
   * and has no default, or a non-null key given as JSON null, ends in a Util exception naming both
   * the property and the JSON key. A key that appears twice keeps its last value, and the order of
   * keys in the input does not matter.
   */
  override fun fromJson(reader: JsonReader): DownloadRequestedEvent {
    var assetId: String? = null
    var assetUuid: String? = null
    var adsRequired: Int? = null
    var adsProvider: Int? = null
    var assetAudioLanguages: String? = null
    var assetAudioCodecs: String? = null
    var assetCCLanguages: String? = null
    var assetCreateReason: Int? = null
    var assetExpiryDate: Long? = null
    var assetExpiryAfterDownload: Long? = null
    var assetExpiryAfterPlay: Long? = null
    var assetManifestFileUrl: String? = null
    var assetProtectionType: Int? = null
    var assetRequestAudioBitrate: Long? = null
    var assetRequestVideoBitrate: Long? = null
    var assetSelectedAudioBitrate: Long? = null
    var assetSelectedVideoBitrate: Long? = null
    var assetSelectedVideoBitrateSelectionType: Int? = null
    var assetType: Int? = null
    var assetResolutions: String? = null
    var assetSelectedResolution: String? = null
    var assetFastplay: Int? = null
    // Defaulted primitive properties start at 0 or 0L rather than null. On the defaults path they
    // are passed to a reflective constructor whose parameters are primitive int or long, and a
    // null there would fail to unbox. The constructor ignores these placeholders whenever the
    // matching mask bit is still set.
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
    // Each bit stands for one constructor parameter, counted in constructor order rather than
    // options order: mask0 covers parameters 0 to 31 and mask1 parameters 32 onward. Every bit
    // starts set, which means "use the default". A branch clears its bit only for properties that
    // have a default, so bits of properties without one are never cleared.
    var mask0 = -1
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName compares the key with the pre-encoded options and returns its index, or -1 when
      // none matches.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // asset_id has no default, so here it is only checked for JSON null. Whether it was
        // present at all is checked later, when the constructor arguments are built.
        0 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetId", "asset_id", reader)
          assetId = value
        }
        // asset_uuid accepts null and has no mask bit, so an absent key and an explicit null both
        // reach the constructor as null.
        1 -> {
          val value = nullableStringAdapter.fromJson(reader)
          assetUuid = value
        }
        2 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsRequired",
              "ads_required", reader)
          adsRequired = value
        }
        3 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsProvider",
              "ads_provider", reader)
          adsProvider = value
        }
        4 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetAudioLanguages", "asset_audio_languages", reader)
          assetAudioLanguages = value
        }
        5 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetAudioCodecs", "asset_audio_codecs", reader)
          assetAudioCodecs = value
        }
        6 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetCCLanguages", "asset_cc_languages", reader)
          assetCCLanguages = value
        }
        7 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetCreateReason",
              "asset_create_reason", reader)
          assetCreateReason = value
        }
        8 -> {
          val value = nullableLongAdapter.fromJson(reader)
          assetExpiryDate = value
          // 256 is 1 shl 8, matching the constructor position 8 of asset_expiry_date. Clearing it
          // tells the constructor to keep the value read here, even an explicit null, instead of
          // applying the property's default.
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          val value = nullableLongAdapter.fromJson(reader)
          assetExpiryAfterDownload = value
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          val value = nullableLongAdapter.fromJson(reader)
          assetExpiryAfterPlay = value
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetManifestFileUrl", "asset_manifest_file_url", reader)
          assetManifestFileUrl = value
        }
        12 -> {
          val value = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetProtectionType", "asset_protection_type", reader)
          assetProtectionType = value
        }
        13 -> {
          val value = nullableLongAdapter.fromJson(reader)
          assetRequestAudioBitrate = value
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          val value = longAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetRequestVideoBitrate", "asset_request_video_bitrate", reader)
          assetRequestVideoBitrate = value
        }
        15 -> {
          val value = nullableLongAdapter.fromJson(reader)
          assetSelectedAudioBitrate = value
          mask0 = mask0 and 0x8000.inv()
        }
        16 -> {
          val value = nullableLongAdapter.fromJson(reader)
          assetSelectedVideoBitrate = value
          mask0 = mask0 and 0x10000.inv()
        }
        17 -> {
          // Like asset_uuid, this nullable property clears no mask bit, so an absent key yields
          // null rather than a default.
          val value = nullableIntAdapter.fromJson(reader)
          assetSelectedVideoBitrateSelectionType = value
        }
        18 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetType",
              "asset_type", reader)
          assetType = value
        }
        19 -> {
          val value = nullableStringAdapter.fromJson(reader)
          assetResolutions = value
          mask0 = mask0 and 0x80000.inv()
        }
        20 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetSelectedResolution", "asset_selected_resolution", reader)
          assetSelectedResolution = value
        }
        21 -> {
          val value = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("assetFastplay", "asset_fastplay", reader)
          assetFastplay = value
        }
        22 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
              reader)
          event = value
          // 0xffbfffff is every bit except bit 22, the constructor position of event. toInt keeps
          // the same 32 bits as a negative Int, because the literal is too large for a signed Int.
          mask0 = mask0 and 0xffbfffff.toInt()
        }
        23 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uuid", "uuid",
              reader)
          uuid = value
          // uuid clears bit 24, not 23. Constructor parameter 23 has no JSON key, is always passed
          // as null and keeps its bit set, so from here on each mask bit is one higher than the
          // key's option index.
          mask0 = mask0 and 0xfeffffff.toInt()
        }
        24 -> {
          val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          timestamp = value
          mask0 = mask0 and 0xfdffffff.toInt()
        }
        25 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
              "user_id", reader)
          userId = value
          mask0 = mask0 and 0xfbffffff.toInt()
        }
        26 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appState",
              "application_state", reader)
          appState = value
          mask0 = mask0 and 0xf7ffffff.toInt()
        }
        27 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("deviceType", "device_type", reader)
          deviceType = value
          mask0 = mask0 and 0xefffffff.toInt()
        }
        28 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("os", "operating_system", reader)
          os = value
          mask0 = mask0 and 0xdfffffff.toInt()
        }
        29 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearer", "bearer",
              reader)
          bearer = value
          mask0 = mask0 and 0xbfffffff.toInt()
        }
        30 -> {
          val value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId",
              "device_id", reader)
          deviceId = value
          // deviceId is constructor parameter 31, the sign bit. 0x7fffffff clears exactly that bit
          // and, being a valid Int literal, needs no toInt.
          mask0 = mask0 and 0x7fffffff
        }
        31 -> {
          val value = nullableStringAdapter.fromJson(reader)
          externalDeviceId = value
          // Parameters from 32 onward are tracked in mask1, counting again from bit 0. So
          // externalDeviceId at position 32 clears bit 0, and platform at position 36 clears bit
          // 4.
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        32 -> {
          val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceCreated",
              "device_created", reader)
          deviceCreated = value
          mask1 = mask1 and 0xfffffffd.toInt()
        }
        33 -> {
          val value = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userCreated",
              "user_created", reader)
          userCreated = value
          mask1 = mask1 and 0xfffffffb.toInt()
        }
        34 -> {
          val value = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("clientVersion", "client_version", reader)
          clientVersion = value
          mask1 = mask1 and 0xfffffff7.toInt()
        }
        35 -> {
          val value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
              "platform", reader)
          platform = value
          mask1 = mask1 and 0xffffffef.toInt()
        }
        else -> {
        }
      }
    }
    // The whole object is consumed before any missing-property check, so the checks below see
    // every key that was present.
    reader.endObject()
    // All defaulted properties were present: the primary constructor can be called directly.
    if (mask0 == 0x00b658ff && mask1 == 0xffffffe0.toInt()) {
      // Expected masks: 0x00b658ff leaves set only bits 0-7, 11, 12, 14, 17, 18, 20, 21 and 23,
      // which are the non-defaulted parameters plus parameter 23, while 0xffffffe0 clears bits
      // 0-4. In this branch the !! and as String casts only see values set by non-null adapters
      // above. Parameter 23 is not named here, so it takes its Kotlin default.
      return DownloadRequestedEvent(
          assetId = assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
          assetUuid = assetUuid,
          adsRequired = adsRequired ?: throw Util.missingProperty("adsRequired", "ads_required",
              reader),
          adsProvider = adsProvider ?: throw Util.missingProperty("adsProvider", "ads_provider",
              reader),
          assetAudioLanguages = assetAudioLanguages ?: throw
              Util.missingProperty("assetAudioLanguages", "asset_audio_languages", reader),
          assetAudioCodecs = assetAudioCodecs ?: throw
              Util.missingProperty("assetAudioCodecs", "asset_audio_codecs", reader),
          assetCCLanguages = assetCCLanguages ?: throw Util.missingProperty("assetCCLanguages",
              "asset_cc_languages", reader),
          assetCreateReason = assetCreateReason ?: throw
              Util.missingProperty("assetCreateReason", "asset_create_reason", reader),
          assetExpiryDate = assetExpiryDate,
          assetExpiryAfterDownload = assetExpiryAfterDownload,
          assetExpiryAfterPlay = assetExpiryAfterPlay,
          assetManifestFileUrl = assetManifestFileUrl ?: throw
              Util.missingProperty("assetManifestFileUrl", "asset_manifest_file_url", reader),
          assetProtectionType = assetProtectionType ?: throw
              Util.missingProperty("assetProtectionType", "asset_protection_type", reader),
          assetRequestAudioBitrate = assetRequestAudioBitrate,
          assetRequestVideoBitrate = assetRequestVideoBitrate ?: throw
              Util.missingProperty("assetRequestVideoBitrate", "asset_request_video_bitrate",
              reader),
          assetSelectedAudioBitrate = assetSelectedAudioBitrate,
          assetSelectedVideoBitrate = assetSelectedVideoBitrate,
          assetSelectedVideoBitrateSelectionType = assetSelectedVideoBitrateSelectionType,
          assetType = assetType ?: throw Util.missingProperty("assetType", "asset_type", reader),
          assetResolutions = assetResolutions,
          assetSelectedResolution = assetSelectedResolution ?: throw
              Util.missingProperty("assetSelectedResolution", "asset_selected_resolution", reader),
          assetFastplay = assetFastplay ?: throw Util.missingProperty("assetFastplay",
              "asset_fastplay", reader),
          event = event!!,
          timestamp = timestamp!!,
          userId = userId as String,
          appState = appState!!,
          deviceType = deviceType as String,
          os = os as String,
          bearer = bearer!!,
          deviceId = deviceId as String,
          externalDeviceId = externalDeviceId,
          deviceCreated = deviceCreated!!,
          userCreated = userCreated!!,
          clientVersion = clientVersion as String,
          platform = platform!!,
          uuid = uuid as String
      )
    } else {
      // Looks up the Kotlin default-arguments constructor. The list gives the 37 property types in
      // constructor order (boxed classes for nullable Long and Int, primitive classes otherwise),
      // then two Int masks and the marker type. It must match the class's constructor exactly, or
      // getDeclaredConstructor throws NoSuchMethodException. Adding or reordering a property means
      // changing this list, the mask bits and the argument list below together.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DownloadRequestedEvent> =
          this.constructorRef ?: DownloadRequestedEvent::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              Int::class.java,
              Int::class.java,
              String::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Long::class.javaObjectType,
              Long::class.javaObjectType,
              Long::class.javaObjectType,
              String::class.java,
              Int::class.java,
              Long::class.javaObjectType,
              Long::class.java,
              Long::class.javaObjectType,
              Long::class.javaObjectType,
              Int::class.javaObjectType,
              Int::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              Int::class.java,
              String::class.java,
              String::class.java,
              Long::class.java,
              String::class.java,
              Int::class.java,
              String::class.java,
              String::class.java,
              Int::class.java,
              String::class.java,
              String::class.java,
              Long::class.java,
              Long::class.java,
              String::class.java,
              Int::class.java,
              Int::class.java,
              Int::class.java,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the same positional order. Required properties are still checked for
      // presence here, parameter 23 is passed as null with its mask bit set, and the final null
      // fills the marker slot. For example, input without timestamp leaves bit 25 set, so the
      // placeholder 0L is ignored and the constructor applies the default.
      val result = localConstructor.newInstance(
          assetId ?: throw Util.missingProperty("assetId", "asset_id", reader),
          assetUuid,
          adsRequired ?: throw Util.missingProperty("adsRequired", "ads_required", reader),
          adsProvider ?: throw Util.missingProperty("adsProvider", "ads_provider", reader),
          assetAudioLanguages ?: throw Util.missingProperty("assetAudioLanguages",
              "asset_audio_languages", reader),
          assetAudioCodecs ?: throw Util.missingProperty("assetAudioCodecs", "asset_audio_codecs",
              reader),
          assetCCLanguages ?: throw Util.missingProperty("assetCCLanguages",
              "asset_cc_languages", reader),
          assetCreateReason ?: throw Util.missingProperty("assetCreateReason",
              "asset_create_reason", reader),
          assetExpiryDate,
          assetExpiryAfterDownload,
          assetExpiryAfterPlay,
          assetManifestFileUrl ?: throw Util.missingProperty("assetManifestFileUrl",
              "asset_manifest_file_url", reader),
          assetProtectionType ?: throw Util.missingProperty("assetProtectionType",
              "asset_protection_type", reader),
          assetRequestAudioBitrate,
          assetRequestVideoBitrate ?: throw
              Util.missingProperty("assetRequestVideoBitrate", "asset_request_video_bitrate",
                  reader),
          assetSelectedAudioBitrate,
          assetSelectedVideoBitrate,
          assetSelectedVideoBitrateSelectionType,
          assetType ?: throw Util.missingProperty("assetType", "asset_type", reader),
          assetResolutions,
          assetSelectedResolution ?: throw
              Util.missingProperty("assetSelectedResolution", "asset_selected_resolution",
                  reader),
          assetFastplay ?: throw Util.missingProperty("assetFastplay", "asset_fastplay", reader),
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
          mask0, mask1,
          null
      )
      return result
    }
  }

  /**
   * Writes every key in options order, using the same adapters as fromJson, and never writes
   * constructor parameter 23. Whether null values of nullable properties appear depends on the
   * writer's serializeNulls setting. If they are dropped, a defaulted nullable property such as
   * assetExpiryDate that is null reads back with its default instead of null.
   */
  override fun toJson(writer: JsonWriter, value_: DownloadRequestedEvent?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("asset_id")
    stringAdapter.toJson(writer, value_.assetId)
    writer.name("asset_uuid")
    nullableStringAdapter.toJson(writer, value_.assetUuid)
    writer.name("ads_required")
    intAdapter.toJson(writer, value_.adsRequired)
    writer.name("ads_provider")
    intAdapter.toJson(writer, value_.adsProvider)
    writer.name("asset_audio_languages")
    stringAdapter.toJson(writer, value_.assetAudioLanguages)
    writer.name("asset_audio_codecs")
    stringAdapter.toJson(writer, value_.assetAudioCodecs)
    writer.name("asset_cc_languages")
    stringAdapter.toJson(writer, value_.assetCCLanguages)
    writer.name("asset_create_reason")
    intAdapter.toJson(writer, value_.assetCreateReason)
    writer.name("asset_expiry_date")
    nullableLongAdapter.toJson(writer, value_.assetExpiryDate)
    writer.name("asset_expiry_after_download")
    nullableLongAdapter.toJson(writer, value_.assetExpiryAfterDownload)
    writer.name("asset_expiry_after_play")
    nullableLongAdapter.toJson(writer, value_.assetExpiryAfterPlay)
    writer.name("asset_manifest_file_url")
    stringAdapter.toJson(writer, value_.assetManifestFileUrl)
    writer.name("asset_protection_type")
    intAdapter.toJson(writer, value_.assetProtectionType)
    writer.name("asset_request_audio_bitrate")
    nullableLongAdapter.toJson(writer, value_.assetRequestAudioBitrate)
    writer.name("asset_request_video_bitrate")
    longAdapter.toJson(writer, value_.assetRequestVideoBitrate)
    writer.name("asset_selected_audio_bitrate")
    nullableLongAdapter.toJson(writer, value_.assetSelectedAudioBitrate)
    writer.name("asset_selected_video_bitrate")
    nullableLongAdapter.toJson(writer, value_.assetSelectedVideoBitrate)
    writer.name("asset_selected_video_bitrate_selection_type")
    nullableIntAdapter.toJson(writer, value_.assetSelectedVideoBitrateSelectionType)
    writer.name("asset_type")
    intAdapter.toJson(writer, value_.assetType)
    writer.name("asset_resolutions")
    nullableStringAdapter.toJson(writer, value_.assetResolutions)
    writer.name("asset_selected_resolution")
    stringAdapter.toJson(writer, value_.assetSelectedResolution)
    writer.name("asset_fastplay")
    intAdapter.toJson(writer, value_.assetFastplay)
    writer.name("event")
    // event and the properties after it have defaults in fromJson, but they are always written
    // here, so the output carries explicit values and reading it back takes the direct-constructor
    // path when nothing is dropped.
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
    nullableStringAdapter.toJson(writer, value_.externalDeviceId)
    writer.name("device_created")
    longAdapter.toJson(writer, value_.deviceCreated)
    writer.name("user_created")
    longAdapter.toJson(writer, value_.userCreated)
    writer.name("client_version")
    stringAdapter.toJson(writer, value_.clientVersion)
    writer.name("platform")
    intAdapter.toJson(writer, value_.platform)
    writer.endObject()
  }
}
