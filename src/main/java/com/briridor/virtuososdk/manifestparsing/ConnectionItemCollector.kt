package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.internal.impl.hlsparser.HLSStreamParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Collects the stream items from the provided [HLSStreamParser]
 * and hands them to a [ConnectionItemAppender].
 * @param parser : The stream parser providing the items.
 * @param manifestParser : The [HlsManifestParser] the items are handed to.
 * @param lineCollectorJob : The job collecting the output lines of the parse.
 * @receiver The parent coroutine
 */
internal suspend fun CoroutineScope.ConnectionItemCollector(parser: HLSStreamParser, manifestParser: HlsManifestParser, lineCollectorJob : Job) {
    parser.streamItemFlow.collect(ConnectionItemAppender(manifestParser, this, lineCollectorJob))
}
