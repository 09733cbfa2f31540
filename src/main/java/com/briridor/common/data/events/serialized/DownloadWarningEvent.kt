/*
 * Holds one download warning as a Moshi-serialized record: the asset ids, the source location,
 * error codes and messages, and a fastplay value, plus shared user and device fields. The shared
 * fields default to getter calls made each time an instance is built without them. Equality and
 * hashing look only at the asset, the location, the codes and fastplay, so two warnings that
 * differ only in messages, uuid, timestamp or instance count compare equal. The secondary
 * constructor fills the error fields from an ErrorCategory.
 */
package com.briridor.common.data.events.serialized

import com.briridor.common.data.events.errorcategories.ErrorCategory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DownloadWarningEvent(
    @Json(name = "asset_id") val assetId: String?,
    @Json(name = "asset_uuid") override val assetUuid: String?,
    @Json(name = "source_file") val sourceFile: String? = null,
    @Json(name = "source_line") val sourceLine: Int? = null,
    @Json(name = "error_code") val errorCode: Int,
    @Json(name = "error_message") val errorMessage: String? = null,
    @Json(name = "sub_error_code") val subErrorCode: Int? = null,
    @Json(name = "sub_error_message") val subErrorMessage: String? = null,
    @Json(name = "event_instances") override var eventDataInstances: Int = 1,
    @Json(name = "fastplay") val fastplay: Int?,
    @Json(name = "event") override val event: Int = 7,
    @Transient override val name: String = "download_warning",
    @Json(name = "uuid") override val uuid: String = get_uuid(),
    @Json(name = "timestamp") override val timestamp: Long = get_timestamp(),
    @Json(name = "user_id") override val userId: String = get_userId(),
    @Json(name = "application_state") override val appState: Int = get_appState(),
    @Json(name = "device_type") override val deviceType: String = get_deviceType(),
    @Json(name = "operating_system") override val os: String = get_os(),
    @Json(name = "bearer") override val bearer: Int = get_bearer(),
    @Json(name = "device_id") override val deviceId: String = get_deviceId(),
    @Json(name = "external_device_id") override val externalDeviceId: String? = get_externalDeviceId(),
    @Json(name = "device_created") override val deviceCreated: Long = get_deviceCreated(),
    @Json(name = "user_created") override val userCreated: Long = get_userCreated(),
    @Json(name = "client_version") override val clientVersion: String = get_clientVersion(),
    @Json(name = "platform") override val platform: Int = get_platform()
) : CoalescingErrorEvent() {

    // Only the identifying fields take part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Null, or any other runtime class, gives false here, before the cast below.
        if (javaClass != other?.javaClass) {
            return false
        }
        other as DownloadWarningEvent
        if (assetId != other.assetId) {
            return false
        }
        if (assetUuid != other.assetUuid) {
            return false
        }
        if (sourceFile != other.sourceFile) {
            return false
        }
        if (sourceLine != other.sourceLine) {
            return false
        }
        // errorMessage and subErrorMessage are left out on purpose.
        if (errorCode != other.errorCode) {
            return false
        }
        if (subErrorCode != other.subErrorCode) {
            return false
        }
        if (fastplay != other.fastplay) {
            return false
        }
        return true
    }

    // Mixes the same seven fields that equals compares, so equal events get equal hashes; with
    // every nullable field null and errorCode 5 the result goes 0, 5, 155, 4805.
    override fun hashCode(): Int {
        var result = assetId?.hashCode() ?: 0
        result = 31 * result + (assetUuid?.hashCode() ?: 0)
        result = 31 * result + (sourceFile?.hashCode() ?: 0)
        result = 31 * result + (sourceLine ?: 0)
        result = 31 * result + errorCode
        result = 31 * result + (subErrorCode ?: 0)
        result = 31 * result + (fastplay ?: 0)
        return result
    }

    // Arguments fill the primary constructor by position up to subErrorMessage, and fastplay is
    // passed by name, so eventDataInstances keeps 1. subErrorCode stays null when the category has
    // none, and fastplay comes from to052Value, called in LogEvent's scope.
    constructor(assetId: String?, assetUuid: String?, error: ErrorCategory): this(
        assetId,
        assetUuid,
        error.sourceFile,
        error.sourceLine,
        error.eventError.errorCode.value(),
        error.eventError.errorMessage,
        error.eventError.subErrorCode?.value(),
        error.eventError.subErrorMessage,
        fastplay = with(LogEvent) { error.fastPlay.to052Value() }
    )
}
