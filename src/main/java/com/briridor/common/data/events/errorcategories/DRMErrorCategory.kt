/*
 * Defines the DRM error category, which has one code (5000) and reports category code 5. Its
 * DefaultError also carries the operating system's own DRM error code and message.
 */
package com.briridor.common.data.events.errorcategories

sealed class DRMErrorCategory(
        sourceFile: String?,
        sourceLine: Int?,
        eventError: EventError?,
        fastPlay: Boolean?
) : ErrorCategory(sourceFile, sourceLine, eventError, fastPlay) {

    enum class DRMErrorCode(val value: Int) : Code {
        RETRIEVAL_FAILURE(5000);

        override fun value(): Int {
            return value
        }

        override fun description(): String {
            return when (this) {
                RETRIEVAL_FAILURE -> "DRM retrieval failed during parsing and the SDK is set to require a DRM license prior to download"
            }
        }
    }

    /**
     * The EventError message slot is always null here. A non-null osCode is wrapped in an
     * IntegerCode labelled "OS DRM error", while a null osCode leaves that slot null. The
     * osMessage goes into the last slot.
     */
    class DefaultError(sourceFile: String?,
                       sourceLine: Int?,
                       osCode: Int?,
                       osMessage: String?,
                       fastPlay: Boolean? = null) : DRMErrorCategory(
            sourceFile, sourceLine,
            EventError(DRMErrorCode.RETRIEVAL_FAILURE,
                    null,
                    osCode?.let { IntegerCode(it, "OS DRM error") },
                    osMessage), fastPlay)

    override fun categoryDescription(): String {
        return "DRM Error (Errors that occur while fetching or processing DRM.)"
    }

    override fun categoryCode(): Int {
        return 5
    }
}
