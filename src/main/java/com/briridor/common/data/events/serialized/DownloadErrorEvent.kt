/*
 * Holds one asset download error as a Moshi-serialized event, built either from explicit values or
 * from an ErrorCategory whose source location, codes, messages and fast-play flag are copied in.
 * Parameters not given take defaults read from LogEvent when the object is created, such as uuid,
 * timestamp, user and device details. Equality and hashing use only the asset ids, source
 * location, error codes and fastplay, so separately logged occurrences of the same failure compare
 * equal even though their uuid and timestamp differ.
 */
package com.briridor.common.data.events.serialized

import com.briridor.common.data.events.errorcategories.ErrorCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents data associated with an asset download error event
 */
@JsonClass(generateAdapter = true)
data class DownloadErrorEvent(
    /** id of the asset being downloaded */
    @Json(name = "asset_id") val assetId: String?,
    /** uuid of the asset being downloaded */
    @Json(name = "asset_uuid") override val assetUuid: String?,
    /** string representation of the source file where error occurred */
    @Json(name = "source_file") val sourceFile: String? = null,
    /** line number the error occurred on*/
    @Json(name = "source_line") val sourceLine: Int? = null,
    /** error code originating from logged error */
    @Json(name = "error_code") val errorCode: Int,
    /** error code message for logged error */
    @Json(name = "error_message") val errorMessage: String? = null,
    /** optional sub-error code originating from logged error */
    @Json(name = "sub_error_code") val subErrorCode: Int? = null,
    /** sub error code message for logged error */
    @Json(name = "sub_error_message") val subErrorMessage: String? = null,
    @Json(name = "event_instances") override var eventDataInstances: Int = 1,
    @Json(name = "fastplay") val fastplay: Int?,
    @Json(name = "event") override val event: Int = 6,
    @Transient override val name: String = "download_error",
    @Json(name = "uuid") override val uuid: String = LogEvent.get_uuid(),
    @Json(name = "timestamp") override val timestamp: Long = LogEvent.get_timestamp(),
    @Json(name = "user_id") override val userId: String = LogEvent.get_userId(),
    @Json(name = "application_state") override val appState: Int = LogEvent.get_appState(),
    @Json(name = "device_type") override val deviceType: String = LogEvent.get_deviceType(),
    @Json(name = "operating_system") override val os: String = LogEvent.get_os(),
    @Json(name = "bearer") override val bearer: Int = LogEvent.get_bearer(),
    @Json(name = "device_id") override val deviceId: String = LogEvent.get_deviceId(),
    @Json(name = "external_device_id") override val externalDeviceId: String? = LogEvent.get_externalDeviceId(),
    @Json(name = "device_created") override val deviceCreated: Long = LogEvent.get_deviceCreated(),
    @Json(name = "user_created") override val userCreated: Long = LogEvent.get_userCreated(),
    @Json(name = "client_version") override val clientVersion: String = LogEvent.get_clientVersion(),
    @Json(name = "platform") override val platform: Int = LogEvent.get_platform()
) : CoalescingErrorEvent() {
    /**
     * Constructor to instantiate the event object using an ErrorCategory
     */
    constructor(assetId: String?, assetUuid: String?, error: ErrorCategory) :
            this(
                assetId,
                assetUuid,
                sourceFile = error.sourceFile,
                sourceLine = error.sourceLine,
                errorCode = error.eventError.errorCode.value(),
                errorMessage = error.eventError.errorMessage,
                subErrorCode = error.eventError.subErrorCode?.value(),
                subErrorMessage = error.eventError.subErrorMessage,
                fastplay = with(LogEvent) { error.fastPlay.to052Value() }
            )

    // Messages, eventDataInstances, event, name and every LogEvent-derived field are left out, so
    // two events differing only in errorMessage or timestamp are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null other gives a null javaClass and so returns false here, and subclasses never
        // match.
        if (javaClass != other?.javaClass) return false

        // The class check above guarantees this cast succeeds.
        other as DownloadErrorEvent

        if (assetId != other.assetId) return false
        if (assetUuid != other.assetUuid) return false
        if (sourceFile != other.sourceFile) return false
        if (sourceLine != other.sourceLine) return false
        // errorCode is a non-null Int, so this compares plain values, while subErrorCode below may
        // be null on either side and two nulls match.
        if (errorCode != other.errorCode) return false
        if (subErrorCode != other.subErrorCode) return false
        if (fastplay != other.fastplay) return false

        return true
    }

    // Combines exactly the fields equals compares, so equal events always get equal hashes.
    override fun hashCode(): Int {
        // Each nullable field adds 0 when null.
        var result = assetId?.hashCode() ?: 0
        result = 31 * result + (assetUuid?.hashCode() ?: 0)
        result = 31 * result + (sourceFile?.hashCode() ?: 0)
        // sourceLine and the error codes are Ints and are added as their own values.
        result = 31 * result + (sourceLine ?: 0)
        result = 31 * result + errorCode
        result = 31 * result + (subErrorCode ?: 0)
        // Worked example: all nullable fields null and errorCode 5 give 5 after errorCode, 155
        // after subErrorCode and 4805 here. Larger values wrap around silently in Int arithmetic.
        result = 31 * result + (fastplay?.hashCode() ?: 0)
        return result
    }
}
