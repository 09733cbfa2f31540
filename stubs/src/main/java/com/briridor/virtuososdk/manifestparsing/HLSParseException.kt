// Stand-in for the download SDK's HLS parse failure (com.briridor.virtuososdk.manifestparsing.HLSParseException):
// the parser error code with its sub-code and sub-message, the manifest URL and where it was raised.
// The fourth argument is the sub-message (callers name it url where it holds a failing URL).
package com.briridor.virtuososdk.manifestparsing

class HLSParseException @JvmOverloads constructor(
    val errorCode: Int,
    message: String?,
    val subErrorCode: Int,
    url: String?,
    manifestName: String?,
    val sourceLine: Int?,
    val sourceFile: String? = null,
) : Exception(message) {
    val subErrorMessage: String? = url
    val url: String? = manifestName
}
