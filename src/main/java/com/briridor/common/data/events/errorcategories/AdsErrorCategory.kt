/*
 * Defines the advertising error category, which has one code (6000) and one concrete error type
 * that reports category code 6.
 */
package com.briridor.common.data.events.errorcategories

sealed class AdsErrorCategory(
        sourceFile: String?,
        sourceLine: Int?,
        eventError: EventError?,
        fastPlay: Boolean?
) : ErrorCategory(sourceFile, sourceLine, eventError, fastPlay) {

    enum class AdsErrorCode(val value: Int) : Code {
        REFRESH_FAILURE(6000);

        override fun value(): Int {
            return value
        }

        override fun description(): String {
            return when (this) {
                REFRESH_FAILURE -> "Ads refresh failed"
            }
        }
    }

    /**
     * Callers cannot pick a code here: every DefaultError wraps REFRESH_FAILURE, so ad errors of
     * this type differ only in their optional errorMessage and fastPlay flag.
     */
    class DefaultError(sourceFile: String?,
                       sourceLine: Int?,
                       errorMessage: String? = null,
                       fastPlay: Boolean? = null) : AdsErrorCategory(
            sourceFile, sourceLine,
            EventError(AdsErrorCode.REFRESH_FAILURE,
                    errorMessage), fastPlay)

    override fun categoryDescription(): String {
        return "Ad Error (Errors relating to processing advertising definitions and storing/delivering ad content.)"
    }

    override fun categoryCode(): Int {
        return 6
    }
}
