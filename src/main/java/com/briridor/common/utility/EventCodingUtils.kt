/*
 * Turns manifest-parsing failures into ManifestParserErrorCategory values for reporting. Two entry
 * points take an IOException and one takes a numeric parser error code. Each fills in a missing
 * source file or line from a stack frame, then picks the category. Exception messages are sorted
 * by substring matching in two mappers. createReachabilitySubErrorCodeFromMessage never returns
 * null and falls back to CONNECTION_UNKNOWN. The private createIOSubErrorCodeFromMessage
 * recognises only file I/O text and returns null for anything else. The object holds no state, so
 * its methods can be called in any order.
 */
package com.briridor.common.utility

import com.briridor.common.data.events.errorcategories.Code
import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory
import com.briridor.common.data.events.errorcategories.ReachabilitySubErrorCode
import java.io.IOException

object EventCodingUtils {

    /**
     * Returns a properly formatted error code based upon the IOException.
     *
     * @param ioexception the IOException
     * @return A properly formatted error code
     */
    @JvmStatic
    fun createNetworkManifestParserErrorCategory(ioexception:IOException, fastPlay:Boolean, url:String?,filename:String?, fileLine:Int?):ManifestParserErrorCategory{
        var reportingFilename = filename
        var reportingFilelineNumber = fileLine
        // When either the file or the line is missing, both are taken from the exception's top
        // stack frame, even if one was supplied. An empty stack trace throws an
        // IndexOutOfBoundsException, which is swallowed and leaves the inputs as they were.
        if(reportingFilename == null || reportingFilelineNumber == null) {
            try {
                val element = ioexception.stackTrace[0]
                reportingFilename = element.fileName
                reportingFilelineNumber = element.lineNumber
            } catch (e: IndexOutOfBoundsException) {
                /*doNothing*/
            }
        }
        // Check if we know the cause of the IOException..
        var subErrorCode = ioexception.message?.let { createReachabilitySubErrorCodeFromMessage(it) }
        // Session disconnected
        if (subErrorCode != null && subErrorCode.value == ReachabilitySubErrorCode.BACKGROUND_SESSION_DISCONNECTED.value) {
            // A message containing "Failed to populate" or "Failed to parse" maps to
            // BACKGROUND_SESSION_DISCONNECTED, so such an IOException is reported as an invalid
            // manifest format rather than a network error. A null url becomes an empty string.
            return ManifestParserErrorCategory.InvalidManifestFormatError(reportingFilename, reportingFilelineNumber, url ?: "", fastPlay)
        }else if(subErrorCode != null && subErrorCode.value in ReachabilitySubErrorCode.FILE_IO_CANNOT_CREATE_FILE.value..ReachabilitySubErrorCode.FILE_IO_CANNOT_MOVE_FILE.value){
            val message = ioexception.message
            // Sub-codes whose value lies between FILE_IO_CANNOT_CREATE_FILE and
            // FILE_IO_CANNOT_MOVE_FILE inclusive are treated as local file errors. The message is
            // classified again with the file-only mapper, so the IOError code can still be null. A
            // null message is reported as empty.
            val code = message?.let { createIOSubErrorCodeFromMessage(it) }
            return ManifestParserErrorCategory.IOError(reportingFilename, reportingFilelineNumber, null, code, message ?: "", fastPlay)
        }
        else{
            // Reached for any other sub-code or when the message is null. Because the mapper never
            // returns null, the sub-code is null only in the null-message case, and
            // CONNECTION_UNKNOWN is put in its place.
            subErrorCode = subErrorCode ?: ReachabilitySubErrorCode.CONNECTION_UNKNOWN
            return ManifestParserErrorCategory.NetworkReachabilityError(reportingFilename, reportingFilelineNumber, url, subErrorCode, ioexception.message, fastPlay)
        }
    }

    /**
     * Reports an IOException as an IOError without checking for network causes. A missing file or
     * line is filled in from the exception's top stack frame, as in the network variant.
     */
    @JvmStatic
    fun createInternalIOManifestParserErrorCategory(ioexception:IOException,fastPlay: Boolean, filename:String?, fileLine:Int?):ManifestParserErrorCategory{
        var reportingFilename = filename
        var reportingFilelineNumber = fileLine
        if(reportingFilename == null || reportingFilelineNumber == null) {
            try {
                val element = ioexception.stackTrace[0]
                reportingFilename = element.fileName
                reportingFilelineNumber = element.lineNumber
            } catch (e: IndexOutOfBoundsException) {
                /*doNothing*/
            }
        }
        // Uses the reachability mapper, so an unrecognised message gives CONNECTION_UNKNOWN rather
        // than null. The code is null only when the exception has no message, and that message is
        // passed on unchanged, possibly null.
        val subErrorCode = ioexception.message?.let { createReachabilitySubErrorCodeFromMessage(it) }
        return ManifestParserErrorCategory.IOError(reportingFilename, reportingFilelineNumber, null, subErrorCode, ioexception.message, fastPlay)
    }


    /**
     * Returns a properly formatted error code based upon the manifest parser error code received
     *
     * @param parserErrorCode the manifest parser error code
     * @param subErrorCode the supplemental error code
     * @param fastPlay True is this is a  fastplay asset
     * @return A properly formatted error code
     */
    @JvmStatic
    fun createManifestParserErrorCategoryFromCode(parserErrorCode:Int, fastPlay: Boolean, url:String?, subErrorCode:Int?, osMessage:String?, sourceFile:String?, sourceLine:Int?): ManifestParserErrorCategory {

        var filename = sourceFile
        var lineNum = sourceLine
        if(filename == null || lineNum == null) {
            try {
                // With no exception to inspect, a new Throwable is created and its innermost
                // frame, which points into this method, supplies the file and line. This happens
                // only when either argument is null.
                val element = Throwable().stackTrace[0]
                filename = element.fileName
                lineNum = element.lineNumber
            } catch (e: IndexOutOfBoundsException) {
                /*doNothing*/
            }
        }

        // Maps the numeric parser code to a category. Codes 2 and 4 return directly from their
        // branches. Several codes share a category: 12 and 15 both give RESOLUTION_NOT_FOUND,
        // while 10, 11, 13 and 14 give CODEC_NOT_FOUND.
        return when(parserErrorCode){
            2 -> {
                // We shouldn't be here! This should be handled through a different event creation..
                Logger.e("Network error handled in wrong error event handler")
                // Code 2 is still turned into a network error from osMessage, falling back to
                // CONNECTION_UNKNOWN when the message is null.
                var networkSubErrorCode = osMessage?.let { createReachabilitySubErrorCodeFromMessage(it) }
                networkSubErrorCode = networkSubErrorCode ?: ReachabilitySubErrorCode.CONNECTION_UNKNOWN
                return ManifestParserErrorCategory.NetworkReachabilityError(filename, lineNum, url, networkSubErrorCode, osMessage, fastPlay)
            }
            // HTTP errors carry subErrorCode as their code, defaulting to 0 when it is absent, and
            // an empty url when none is given.
            3, 17 -> ManifestParserErrorCategory.HTTPError(filename,
                lineNum, url ?: "", subErrorCode ?: 0, fastPlay)
            6 ->
                ManifestParserErrorCategory.NoAssetSegmentsError(filename, lineNum, url ?: "", fastPlay)
            12, 15 -> ManifestParserErrorCategory.ConfigurationError(
                filename, lineNum, ManifestParserErrorCategory.ConfigurationErrorCode.RESOLUTION_NOT_FOUND, fastPlay
            )
            10, 11, 13, 14 ->
                ManifestParserErrorCategory.ConfigurationError(
                    filename, lineNum, ManifestParserErrorCategory.ConfigurationErrorCode.CODEC_NOT_FOUND, fastPlay
                )
            5 -> ManifestParserErrorCategory.InvalidManifestFormatError(filename,
                lineNum, url ?: "", fastPlay)
            7 -> ManifestParserErrorCategory.URLInvalidError(filename, lineNum, url ?: "", fastPlay)
            4 -> {
                // We shouldn't be here! This should be handled through a different event creation..
                Logger.e("IO error handled in wrong error event handler")
                // osMessage is classified with the file-only mapper, so an unmatched or null
                // message gives a null code.
                val code = osMessage?.let { createIOSubErrorCodeFromMessage(it) }
                return ManifestParserErrorCategory.IOError(filename,lineNum, null, code, osMessage, fastPlay)
            }
            16 -> {
                // Looks up the configuration code whose value equals subErrorCode; a null
                // subErrorCode matches nothing. Example: if no enum entry has value 99,
                // subErrorCode 99 logs an error and yields UnknownError carrying osMessage, or url
                // when osMessage is null.
                val error = ManifestParserErrorCategory.ConfigurationErrorCode.values().firstOrNull { subErrorCode != null && it.value == subErrorCode }
                if(error == null){
                    Logger.e("Manifest Configuration Error was raised with no valid value! Reported value was $subErrorCode")
                }
                return if(error != null)  ManifestParserErrorCategory.ConfigurationError(filename, lineNum, error, fastPlay) else
                    ManifestParserErrorCategory.UnknownError(filename, lineNum, osMessage ?: url, fastPlay)
            }
            else -> {
                // 8 is the known unknown-error code and is not logged
                if(parserErrorCode != 8)
                Logger.e("Unrecognized error encountered parsing a HLS manifest: $parserErrorCode. Creating a unknown manifest parsing error.")
                // Any unlisted code, including 8, becomes UnknownError, whose detail prefers
                // osMessage over url.
                ManifestParserErrorCategory.UnknownError(filename, lineNum, osMessage ?: url, fastPlay)
            }
        }
    }

    /**
     * Checks the substrings in the listed order and returns the first match, so a message
     * containing both "Failed to write" and "SSL" gives FILE_IO_CANNOT_CREATE_FILE. Matching is
     * case-sensitive. Never returns null: unmatched text is logged at debug level and mapped to
     * CONNECTION_UNKNOWN.
     */
    @JvmStatic
    fun createReachabilitySubErrorCodeFromMessage(exceptionDescription: String): ReachabilitySubErrorCode {
        return when {
            exceptionDescription.contains("Failed to write") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_CREATE_FILE
            exceptionDescription.contains("Unable to resolve host") -> ReachabilitySubErrorCode.DNS_UNKNOWN_HOST
            exceptionDescription.contains("SSL") -> ReachabilitySubErrorCode.SSL_SECURE_CONNECTION_FAILED
            exceptionDescription.contains("Failed to populate") -> ReachabilitySubErrorCode.BACKGROUND_SESSION_DISCONNECTED
            exceptionDescription.contains("Failed to parse") -> ReachabilitySubErrorCode.BACKGROUND_SESSION_DISCONNECTED
            exceptionDescription.contains("Could not open url") -> ReachabilitySubErrorCode.CONNECTION_BAD_URL
            exceptionDescription.contains("Manifest not available from http connection") -> ReachabilitySubErrorCode.CONNECTION_REQUEST_BODY_STREAM_EXHAUSTED
            exceptionDescription.contains("Source missing from connection") -> ReachabilitySubErrorCode.CONNECTION_REQUEST_BODY_STREAM_EXHAUSTED
            exceptionDescription.contains("Cannot parse url") -> ReachabilitySubErrorCode.CONNECTION_UNKNOWN
            exceptionDescription.contains("No such file or directory") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_OPEN_FILE
            exceptionDescription.contains("open failed: ENOENT") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_OPEN_FILE
            exceptionDescription.contains("ENOSPC") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_WRITE_FILE
            else -> {
                Logger.d("Unrecognised message in reachabilitySubErrorCode: $exceptionDescription")
                ReachabilitySubErrorCode.CONNECTION_UNKNOWN
            }
        }
    }

    /**
     * Recognises only the four file-related patterns shared with the reachability mapper, in the
     * same order, and returns null for anything else, so callers report an IOError without a code.
     */
    private fun createIOSubErrorCodeFromMessage(exceptionDescription: String): Code? {
        return when {
            exceptionDescription.contains("Failed to write") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_CREATE_FILE
            exceptionDescription.contains("No such file or directory") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_OPEN_FILE
            exceptionDescription.contains("open failed: ENOENT") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_OPEN_FILE
            exceptionDescription.contains("ENOSPC") -> ReachabilitySubErrorCode.FILE_IO_CANNOT_WRITE_FILE
            else -> {
                Logger.d("Unrecognised message in IOSubErrorCode: $exceptionDescription")
                null
            }
        }
    }
}
