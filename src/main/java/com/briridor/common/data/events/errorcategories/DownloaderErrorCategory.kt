/*
 * Models the downloader's error kinds as subclasses, and carries them across an Android Bundle.
 * Each subclass wraps its details in an EventError under a fixed DownloaderErrorCode. addToBundle
 * writes the code, message, sub-code, sub-message, source file, source line and fastPlay under the
 * companion's keys. createCategoryFromBundle reads those same keys and chooses a subclass by the
 * stored code. The slots mean different things per subclass: a URL may sit in the message or in
 * the sub-message, and two values may be joined with "|" in one string, so the writer's layout and
 * the reader's parsing must change together.
 */
package com.briridor.common.data.events.errorcategories

import android.os.Bundle

/**
 * The downloader error category.
 *
 * Errors in this category are related to problems in attempting to download and write
 * segments or ancillary content to disk.
 */
sealed class DownloaderErrorCategory(sourceFile: String?,
                                     sourceLine: Int?,
                                     eventError: EventError,
                                     fastPlay: Boolean?)
    : ErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine, eventError = eventError, fastPlay = fastPlay) {

    companion object {
        /**
         * These keys are shared by addToBundle and createCategoryFromBundle. Renaming one leaves
         * bundles written under the old key unreadable, because the missing values silently fall
         * back to the reader's defaults.
         */
        internal const val EXTRA_FAILURE_ERROR_CODE = "error_code"
        internal const val EXTRA_FAILURE_ERROR_MESSAGE = "error_message"
        internal const val EXTRA_FAILURE_SUBERROR_CODE = "suberror_code"
        internal const val EXTRA_FAILURE_SUBERROR_MESSAGE = "suberror_message"
        internal const val EXTRA_FAILURE_SOURCE_FILE = "error_source_file"
        internal const val EXTRA_FAILURE_SOURCE_LINE = "error_source_line"
        internal const val EXTRA_FAILURE_FASTPLAY = "error_fastplay"

        @JvmStatic
        fun createCategoryFromBundle(bundle: Bundle): DownloaderErrorCategory? {
            // A missing code key yields -1, and any negative code means no downloader error is
            // stored, so the method returns null instead of guessing a subclass.
            val errorCodeVal = bundle.getInt(EXTRA_FAILURE_ERROR_CODE, -1)
            if(errorCodeVal < 0) {
                return null
            }

            val errorMessage: String? = bundle.getString(EXTRA_FAILURE_ERROR_MESSAGE, null)

            val subErrorCodeVal = bundle.getInt(EXTRA_FAILURE_SUBERROR_CODE, -1)
            val subErrorMessage: String? = bundle.getString(EXTRA_FAILURE_SUBERROR_MESSAGE, null)
            val sourceFile = bundle.getString(EXTRA_FAILURE_SOURCE_FILE, null)
            // The defaults here differ from what addToBundle writes. A null sourceLine is stored
            // as -1 and comes back as -1, while an absent key gives 0. A null fastPlay is stored
            // as false and comes back as false, never null.
            val sourceLine = bundle.getInt(EXTRA_FAILURE_SOURCE_LINE, 0)
            val fastPlay = bundle.getBoolean(EXTRA_FAILURE_FASTPLAY, false)

            return when(errorCodeVal) {
                DownloaderErrorCode.NETWORK_REACHABILITY_ERROR.value() -> {
                    // first throws NoSuchElementException when no ReachabilitySubErrorCode has the
                    // stored value, including the -1 that addToBundle writes for a null sub-code.
                    val subErrorCode = ReachabilitySubErrorCode.values().first { it.value == subErrorCodeVal }
                    NetworkReachabilityError(sourceFile, sourceLine, errorMessage, subErrorCode, subErrorMessage, fastPlay)
                }
                DownloaderErrorCode.HTTP_ERROR.value() -> {
                    // HTTPError keeps its URL as the message and the HTTP status as an IntegerCode
                    // sub-code, so both are read back from those slots; a missing message makes !!
                    // throw.
                    HTTPError(sourceFile, sourceLine, errorMessage!!, subErrorCodeVal, fastPlay)
                }
                DownloaderErrorCode.MIME_TYPES_INVALID.value() -> {
                    // InvalidMIMEError stored its message as received|expected and its URL as the
                    // sub-message. For example, "video/mp4|text/html" splits into received
                    // "video/mp4" and expected "text/html". Any other piece count, such as a type
                    // that itself contains "|", leaves both as empty strings.
                    val subMessages = errorMessage!!.split("|")

                    var receivedMIME = ""
                    var expectedMIME = ""

                    if(subMessages.size == 2) {
                        receivedMIME = subMessages[0]
                        expectedMIME = subMessages[1]
                    }

                    InvalidMIMEError(sourceFile, sourceLine, receivedMIME, expectedMIME, subErrorMessage!!, fastPlay)
                }
                DownloaderErrorCode.IO_ERROR.value() -> {
                    // The OS code comes back from the stored sub-code, so an IOError written with
                    // a null osCode is rebuilt with osCode -1 rather than null.
                    IOError(sourceFile, sourceLine, subErrorCodeVal, subErrorMessage, fastPlay)
                }
                DownloaderErrorCode.FILE_SIZE_MISMATCH.value() -> {
                    // FileSizeMismatchError stored its sizes as the sub-message and its URL as the
                    // message. For example, "1024|2048" gives sizeOnDisk 1024 and expectedSize
                    // 2048. A piece count other than two leaves both at 0, and a non-numeric piece
                    // makes toLong throw NumberFormatException.
                    val subMessages = subErrorMessage!!.split("|")
                    var sizeOnDisk = 0L
                    var expectedSize = 0L

                    if(subMessages.size == 2) {
                        sizeOnDisk = subMessages[0].toLong()
                        expectedSize = subMessages[1].toLong()
                    }

                    FileSizeMismatchError(sourceFile, sourceLine, errorMessage!!, sizeOnDisk, expectedSize, fastPlay)
                }
                DownloaderErrorCode.ENGINE_STATE_INVALID.value() -> {
                    // This uses the same lookup rule as the reachability case: a sub-code outside
                    // InvalidEngineStateErrorCode's values 1 to 5 makes first throw.
                    val subErrorCode = InvalidEngineStateErrorCode.values().first { it.value == subErrorCodeVal }
                    InvalidEngineStateError(sourceFile, sourceLine, subErrorCode, fastPlay)
                }
                DownloaderErrorCode.ASSET_DELETED.value() -> {
                    AssetDeletedError(sourceFile, sourceLine, errorMessage, fastPlay)
                }
                else -> {
                    // Any other non-negative code is rebuilt as an IOError from the stored
                    // sub-code and sub-message, and the stored message is dropped.
                    IOError(sourceFile, sourceLine, subErrorCodeVal, subErrorMessage, fastPlay)
                }
            }
        }
    }

    override fun categoryDescription(): String {
        return "Downloader Error (Errors that occur while downloading and storing asset segments or ancillary content.)"
    }

    /**
     * Every downloader error is reported except ASSET_DELETED, and the check compares numeric code
     * values rather than enum identity.
     */
    override fun shouldSendAnalyticEvent(): Boolean =
        eventError.errorCode.value() != DownloaderErrorCode.ASSET_DELETED.value()

    /** Classifies the network reachability error as reported by the OS */
    class NetworkReachabilityError(sourceFile: String?,
                                   sourceLine: Int?,
                                   url: String?,
                                   reachabilitySubErrorCode: ReachabilitySubErrorCode,
                                   osMessage: String?,
                                   fastPlay: Boolean? = null)
        : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                    eventError = EventError(DownloaderErrorCode.NETWORK_REACHABILITY_ERROR, url,
                            reachabilitySubErrorCode as Code, osMessage),
                    fastPlay = fastPlay)

    /** Classifies an HTTP error returned by the server during an attempt to access an asset segment or playlist */
    class HTTPError(sourceFile: String?,
                    sourceLine: Int?,
                    url: String,
                    httpCode: Int,
                    fastPlay: Boolean? = null)
        : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                    eventError = EventError(DownloaderErrorCode.HTTP_ERROR, url, IntegerCode(httpCode, "HTTP response code")),
                    fastPlay = fastPlay)

    /** Classifies an error writing content to disk, as reported by the OS */
    class IOError(sourceFile: String?, sourceLine: Int?, osCode: Int?, osMessage: String?, fastPlay: Boolean? = null)
        : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                    eventError = EventError(DownloaderErrorCode.IO_ERROR, null,
                            osCode?.let { IntegerCode(it, "OS reachability error") }, osMessage), fastPlay = fastPlay)

    /** Classifies a situation in which the Engine encountered an unexpected or invalid engine state */
    class InvalidEngineStateError(sourceFile: String?,
                                  sourceLine: Int?,
                                  invalidEngineStateErrorCode: InvalidEngineStateErrorCode,
                                  fastPlay: Boolean? = null)
        : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                    eventError = EventError(DownloaderErrorCode.ENGINE_STATE_INVALID, null,
                            invalidEngineStateErrorCode as Code),
                    fastPlay = fastPlay)

    /** Classifies a situation in which the server returned an unacceptable MIME type. */
    class InvalidMIMEError(sourceFile: String?,
                           sourceLine: Int?,
                           receivedMIME: String, expectedMIME: String, url: String, fastPlay: Boolean? = null)
        : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                    eventError = EventError(DownloaderErrorCode.MIME_TYPES_INVALID,
                            receivedMIME + "|" + expectedMIME,
                            IntegerCode(0, "URL"), url),
                    fastPlay = fastPlay)

    /** Classifies the situation in which the asset was deleted by the user while engine was processing it */
    class AssetDeletedError(sourceFile: String?,
                            sourceLine: Int?,
                            errorMessage: String? = null,
                            fastPlay: Boolean? = null) : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                eventError = EventError(DownloaderErrorCode.ASSET_DELETED, errorMessage), fastPlay = fastPlay)

    /** Classifies the situation in which a file on disk unexpectedly does not match the expected size on the server */
    class FileSizeMismatchError(sourceFile: String?,
                                sourceLine: Int?,
                                url: String, sizeOnDisk: Long, expectedSize: Long,
                                fastPlay: Boolean? = null)
        : DownloaderErrorCategory(sourceFile = sourceFile, sourceLine = sourceLine,
                    eventError = EventError(DownloaderErrorCode.FILE_SIZE_MISMATCH, url, null, sizeOnDisk.toString() + "|" + expectedSize),
                    fastPlay = fastPlay)

    /**
     * Writes exactly the fields that createCategoryFromBundle reads. A null sub-code and a null
     * source line both become -1, and a null fastPlay becomes false, so the reader cannot tell
     * them apart from those stored values.
     */
    fun addToBundle(bundle: Bundle) {
        bundle.putInt(EXTRA_FAILURE_ERROR_CODE, eventError.errorCode.value())
        bundle.putString(EXTRA_FAILURE_ERROR_MESSAGE, eventError.errorMessage)
        bundle.putInt(EXTRA_FAILURE_SUBERROR_CODE, eventError.subErrorCode?.value() ?: -1)
        bundle.putString(EXTRA_FAILURE_SUBERROR_MESSAGE, eventError.subErrorMessage)
        bundle.putString(EXTRA_FAILURE_SOURCE_FILE, sourceFile)
        bundle.putInt(EXTRA_FAILURE_SOURCE_LINE, sourceLine ?: -1)
        bundle.putBoolean(EXTRA_FAILURE_FASTPLAY, fastPlay ?: false)
    }

    /**
     * Category number 1; GeneralErrorCategory uses 0 and HTTPProxyErrorCategory uses 3.
     */
    override fun categoryCode(): Int = 1

    /**
     * The numbers 1000 to 1006 are the codes stored in bundles and matched in
     * createCategoryFromBundle. Renumbering them changes how bundles that were already written are
     * read back.
     */
    private enum class DownloaderErrorCode(val value: Int) : Code {
        NETWORK_REACHABILITY_ERROR(1000),
        HTTP_ERROR(1001),
        MIME_TYPES_INVALID(1002),
        IO_ERROR(1003),
        FILE_SIZE_MISMATCH(1004),
        ENGINE_STATE_INVALID(1005),
        ASSET_DELETED(1006);

        override fun value(): Int = value

        override fun description(): String {
            return when (this) {
                NETWORK_REACHABILITY_ERROR -> "Network reachability error (server connectivity, unresolvable host or other DNS issues, etc)"
                HTTP_ERROR -> "HTTP Error"
                MIME_TYPES_INVALID -> "Invalid MIME types"
                IO_ERROR -> "IO error attempting to write segments to disk"
                FILE_SIZE_MISMATCH -> "File size mismatch. The size we have on disk does not match the server-reported size."
                ENGINE_STATE_INVALID -> "Download engine is in invalid state"
                ASSET_DELETED -> "Asset deleted by user during processing"
            }
        }
    }

    /**
     * Each entry's value is what addToBundle stores as the sub-code of an InvalidEngineStateError.
     * createCategoryFromBundle matches on that value to pick the entry again.
     */
    enum class InvalidEngineStateErrorCode(val value: Int) : Code {
        DOWNLOAD_NOT_PENDING(1),
        DOWNLOAD_PENDING(2),
        DOWNLOADING(3),
        EARLY_DOWNLOADING_STATE(4),
        OS_DOWNLOAD_TASK_EXCEPTION(5);

        override fun value(): Int = value
        override fun description(): String {
            return when (this) {
                DOWNLOAD_NOT_PENDING -> "Download entered an error state with the asset in \"download not pending\" state."
                DOWNLOAD_PENDING -> "Download entered an error state with the asset in \"download pending\" state."
                DOWNLOADING -> "Download failed but remained reporting in downloading state."
                EARLY_DOWNLOADING_STATE -> "Download failed but remained reporting in early downloading state."
                OS_DOWNLOAD_TASK_EXCEPTION -> "An exception was raised attempting to create an OS download task."
            }
        }
    }
}
