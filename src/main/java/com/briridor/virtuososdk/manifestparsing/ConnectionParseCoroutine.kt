/*
 * Parses the main manifest by running three coroutines over one HLSStreamParser: one is given the
 * shared outLines list, one hands stream items to the manifest parser, and one runs the parse. The
 * parse result is awaited, then item collection is joined before success is reported or an
 * exception is thrown.
 */
package com.briridor.virtuososdk.manifestparsing

import com.briridor.common.manifestparsing.ParserConnection
import com.briridor.virtuososdk.internal.impl.hlsparser.HLSStreamParser
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItemProcessingStatus
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

// region ConnectionParseCoroutine
/**
 * Parses the main manifest read from the given connection and returns the output lines.
 * Throws an [IOException] when the connection provides no source or no output was produced.
 */
internal suspend fun CoroutineScope.ConnectionParseCoroutine(connection: ParserConnection, manifestParser: HlsManifestParser): List<String> {

    // use closes the source when the block returns or throws; a null source skips to the
    // IOException below.
    return connection.source?.use { source ->
        val parser = HLSStreamParser(
                source,
                manifestParser.mainManifestItem,
                manifestParser.trackSelector.fastPlay,
                manifestParser.trackSelector.fastplaySegmentCount
        )
        val outLines = mutableListOf<String>()
        val outLineCollectorJob = launch { ConnectionLineCollector(parser, outLines) }
        val streamItemJob = launch { ConnectionItemCollector(parser, manifestParser, outLineCollectorJob) }
        val manifestParseJob = async { ConnectionParseTask(parser) }
        val parseResult = manifestParseJob.await()

        // Waits for item collection to finish so the status below is set only after every item has
        // been handed over.
        streamItemJob.join()

        if (parseResult.success) {
            manifestParser.mainManifestItem.processingStatus = StreamItemProcessingStatus.ParseComplete
            // The observer receives the collected outLines list, while the caller receives
            // parser.outputLines.
            manifestParser.observer.originalManifest(outLines)
            return@use parser.outputLines
        } else {
            throw HLSParseException(
                    5,
                    parseResult.errorMessage,
                    0,
                    url = "",
                    manifestName = manifestParser.mainManifestItem.sourceUrl,
                    269
            )
        }

    } ?: run {

        throw IOException("Manifest not available from http connection: ${connection.connectedURL}")

    }

}
// endregion
