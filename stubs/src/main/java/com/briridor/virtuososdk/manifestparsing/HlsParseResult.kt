// Stand-in for the download SDK's HLS parse outcome (com.briridor.virtuososdk.manifestparsing.HlsParseResult):
// the error category of a failed parse (null on success) and the manifest URL it concerns.
package com.briridor.virtuososdk.manifestparsing

import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory

class HlsParseResult(category: ManifestParserErrorCategory?, val url: String?) : ManifestParseResult() {
    init {
        if (category != null) setError(category)
    }

    constructor(category: ManifestParserErrorCategory, errorCode: Int, errorMessage: String?, url: String?) : this(null, url) {
        setError(category, errorMessage, errorCode)
    }
}
