/*
 * Groups errors that fit no more specific category under category code 0. Its single DefaultError
 * subclass wraps any GeneralErrorCode with an optional message. shouldSendAnalyticEvent reports
 * only the invalid push token and CoreData migration codes, so the other three codes are never
 * sent.
 */
package com.briridor.common.data.events.errorcategories

/**
 * A general error category.
 *
 * Errors in this category cover a variety of distinct errors and failures that are not part of a wider,
 * well-defined set or class of error.
 */
sealed class GeneralErrorCategory(sourceFile: String?,
                                  sourceLine: Int?,
                                  eventError: EventError,
                                  fastPlay: Boolean?)
    : ErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine, eventError = eventError, fastPlay = fastPlay) {
    override fun categoryDescription(): String {
        return "General Error (Download errors that cannot be categorized into a specific type)"
    }

    override fun categoryCode(): Int = 0

    /**
     * The numbers 0 to 4 are the values that shouldSendAnalyticEvent compares with eventError's
     * code.
     */
    enum class GeneralErrorCode(val value: Int) : Code {
        PUSH_TOKEN_INVALID(0),
        ASSET_INVALID(1),
        PARAMETER_INVALID(2),
        PERMISSION_REQUEST_FAILURE(3),
        CORE_DATA_MIGRATION_ERROR(4);

        override fun value(): Int = value
        override fun description(): String {
            return when(this) {
                PUSH_TOKEN_INVALID -> "Invalid push token"
                ASSET_INVALID -> "Invalid asset"
                PARAMETER_INVALID -> "Invalid parameter"
                PERMISSION_REQUEST_FAILURE -> "Unable to request permission (RPQ) while offline"
                CORE_DATA_MIGRATION_ERROR -> "CoreData migration error"
            }
        }
    }

    /**
     * Matches by numeric value, so only codes 0 and 4 are sent. ASSET_INVALID, PARAMETER_INVALID
     * and PERMISSION_REQUEST_FAILURE return false.
     */
    override fun shouldSendAnalyticEvent(): Boolean {
        return eventError.errorCode.value() == GeneralErrorCode.PUSH_TOKEN_INVALID.value ||
                eventError.errorCode.value() == GeneralErrorCode.CORE_DATA_MIGRATION_ERROR.value
    }

    /**
     * This is the only subclass, and it passes just the code and the message to EventError.
     */
    class DefaultError(sourceFile: String?,
                       sourceLine: Int?,
                       generalErrorCode: GeneralErrorCode, errorMessage: String? = null, fastPlay: Boolean? = null)
        : GeneralErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
            eventError = EventError(generalErrorCode, errorMessage), fastPlay = fastPlay)
}
