/*
 * Defines the backplane error category, whose thirteen codes from 8000 to 8012 cover failures in
 * backplane communication, from invalid URLs and credentials to throttling, log sending and sync.
 * DefaultError lets the caller choose any of these codes and wraps it, with an optional message,
 * into an EventError. The category reports code 8 and overrides shouldSendAnalyticEvent to return
 * false, a method the ads and DRM categories here leave as inherited.
 */
package com.briridor.common.data.events.errorcategories

sealed class BackplaneErrorCategory(sourceFile: String?,
                                    sourceLine: Int?,
                                    eventError: EventError?,
                                    fastPlay: Boolean?
) :
        ErrorCategory(sourceFile, sourceLine, eventError, fastPlay) {

    /**
     * Every value here has 8 as its thousands digit, which matches categoryCode. The other
     * categories follow the same pattern, with 6000 for category 6 and 5000 for category 5.
     */
    enum class BackplaneErrorCode(val value: Int) : Code {
        URL_INVALID(8000),
        NOT_REACHABLE(8001),
        RESPONSE_NIL(8002),
        INVALID_CREDENTIALS(8003),
        SAVE_DEVICE_ERROR(8004),
        PERMISSIONS_UNKNOWN_FAILURE(8005),
        REGISTER_REQUEST_DATA_INVALID(8006),
        REQUESTS_THROTTLED(8007),
        AUTH_FAILURE(8008),
        UNREGISTER_DEVICE_STATUS_ERROR(8009),
        UNREGISTER_DEVICE_INTERNAL_ERROR(8010),
        SEND_LOGS_FAILURE(8011),
        SYNC_FAILURE(8012);

        override fun value(): Int {
            return value
        }

        /**
         * The when has no else branch, so adding an enum constant without its own description here
         * fails to compile.
         */
        override fun description(): String {
            return when (this) {
                URL_INVALID -> "Backplane URL was invalid"
                NOT_REACHABLE -> "Backplane not reachable"
                RESPONSE_NIL -> "Backplane nil response"
                INVALID_CREDENTIALS -> "Backplane invalid credentials"
                SAVE_DEVICE_ERROR -> "Backplane save device error"
                PERMISSIONS_UNKNOWN_FAILURE -> "Backplane permissions unknown failure"
                REGISTER_REQUEST_DATA_INVALID -> "Register request data invalid"
                REQUESTS_THROTTLED -> "Backplane requests throttled"
                AUTH_FAILURE -> "Backplane auth failure"
                UNREGISTER_DEVICE_STATUS_ERROR -> "Backplane unregister device status error"
                UNREGISTER_DEVICE_INTERNAL_ERROR -> "Backplane unregister device internal error"
                SEND_LOGS_FAILURE -> "Backplane send logs failure"
                SYNC_FAILURE -> "Backplane sync failure"
            }
        }
    }

    /**
     * Here the caller supplies the code. For example, passing REQUESTS_THROTTLED yields an
     * EventError whose code value is 8007.
     */
    class DefaultError(sourceFile: String?,
                       sourceLine: Int?,
                       backplaneErrorCode: BackplaneErrorCode,
                       errorMessage: String? = null,
                       fastPlay: Boolean? = null) : BackplaneErrorCategory(
            sourceFile, sourceLine,
            EventError(backplaneErrorCode,
                    errorMessage), fastPlay)

    override fun categoryDescription(): String {
        return "Backplane Error (Error occurred in backplane communication)"
    }

    override fun categoryCode(): Int {
        return 8
    }

    /**
     * DefaultError does not override this, so each DefaultError created from this file returns
     * false.
     */
    override fun shouldSendAnalyticEvent(): Boolean {
        return false
    }
}
