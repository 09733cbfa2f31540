// Stand-in for the download SDK's manifest I/O failure (com.briridor.virtuososdk.manifestparsing.ManifestIOException):
// an IOException with the URL it concerns and where it was raised.
package com.briridor.virtuososdk.manifestparsing

import java.io.IOException

class ManifestIOException @JvmOverloads constructor(
    message: String?,
    val url: String?,
    val sourceLine: Int?,
    val sourceFile: String? = null,
) : IOException(message)
