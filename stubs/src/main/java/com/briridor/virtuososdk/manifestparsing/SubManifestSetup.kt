// Stand-in for the download SDK's step started beside the sub manifest processing
// (com.briridor.virtuososdk.manifestparsing.subManifestSetup). Written from what nothing else in
// the parse calls: the observer's storeMasterManifestHash and the SDK's ManifestHashCalculator,
// which hashes a master manifest by its first variant's segments.
package com.briridor.virtuososdk.manifestparsing

import com.briridor.common.utility.ManifestHashCalculator

internal fun subManifestSetup(parser: HlsManifestParser) {
    val hash = ManifestHashCalculator().calculateHashForManifestUrl(parser.originalManifestURL.toString())
    if (hash.isNotEmpty()) parser.observer.storeMasterManifestHash(hash)
}
