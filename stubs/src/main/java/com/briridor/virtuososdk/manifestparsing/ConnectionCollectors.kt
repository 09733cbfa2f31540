// Stand-ins for the download SDK's top-level manifest collectors (com.briridor.virtuososdk.manifestparsing):
// ConnectionParseCoroutine runs them beside the parse. The lines read are kept as the original
// manifest; the stream items found become the parser's sub manifests, and the parser's own item,
// emitted last, ends both collections.
package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.internal.impl.hlsparser.HLSStreamParser
import com.briridor.virtuososdk.internal.impl.hlsparser.ParserResultState
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first

internal class ConnectionItemAppender(
    private val manifestParser: HlsManifestParser,
    private val scope: CoroutineScope,
    private val lineCollectorJob: Job,
) : FlowCollector<StreamItem> {
    override suspend fun emit(value: StreamItem) {
        if (value === manifestParser.mainManifestItem) {
            lineCollectorJob.cancel()
            scope.cancel()
        } else {
            manifestParser.subManifests.add(value)
        }
    }
}

internal suspend fun ConnectionLineCollector(parser: HLSStreamParser, outLines: MutableList<String>) {
    parser.readLinesFlow.collect { outLines.add(it) }
}

/** Parses once the line and item collectors listen: the parser's flows keep nothing for late collectors. */
internal suspend fun ConnectionParseTask(parser: HLSStreamParser): ParserResultState {
    awaitCollector(parser.readLinesFlow)
    awaitCollector(parser.streamItemFlow)
    return parser.parse()
}

/** Parses once the item collector listens. */
internal suspend fun ParserResultTask(parser: HLSStreamParser): ParserResultState {
    awaitCollector(parser.streamItemFlow)
    return parser.parse()
}

private suspend fun awaitCollector(flow: SharedFlow<*>) {
    (flow as? MutableSharedFlow<*>)?.subscriptionCount?.first { it > 0 }
}
