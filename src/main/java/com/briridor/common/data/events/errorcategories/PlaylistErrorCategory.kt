/*
 * Defines the playlist error category: a sealed ErrorCategory whose one concrete case,
 * DefaultError, wraps a PlaylistErrorCode and an optional message in an EventError, reports
 * category code 9 and opts out of analytic events.
 */
package com.briridor.common.data.events.errorcategories

/**
 * The private constructor lets only nested subclasses extend this class, so DefaultError is the
 * only way to build one.
 */
sealed class PlaylistErrorCategory private constructor(
    sourceFile: String?,
    sourceLine: Int?,
    eventError: EventError,

) : ErrorCategory(sourceFile, sourceLine, eventError) {

    /**
     * Returns false for every playlist error, whatever its code.
     */
    override fun shouldSendAnalyticEvent(): Boolean {
        return false
    }

    /**
     * errorMessage defaults to null, so a caller may pass just a code.
     */
    class DefaultError(sourceFile: String?, sourceLine: Int?, errorCode:PlaylistErrorCode, errorMessage:String? = null):
        PlaylistErrorCategory(sourceFile, sourceLine, EventError(errorCode, errorMessage))

    override fun categoryCode(): Int {
        return 9
    }

    override fun categoryDescription(): String {
        return "Playlist Error (Errors reported from playlists (auto-download))"
    }

    /**
     * Values sit in the 9000 range, sharing the leading 9 with categoryCode().
     */
    enum class PlaylistErrorCode(val value: Int) : Code {
        INACTIVE(9000),
        PARAMETER_INVALID(9001),
        INTERNAL_ERROR(9002);

        override fun value(): Int {
            return value
        }

        override fun description() : String {
            return when (this) {
                INACTIVE -> "Playlist was no-longer active"
                PARAMETER_INVALID -> "Invalid Playlist parameter"
                INTERNAL_ERROR -> "Internal error"
            }
        }
    }
}
