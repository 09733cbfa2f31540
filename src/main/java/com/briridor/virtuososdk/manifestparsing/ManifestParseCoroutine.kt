package com.briridor.virtuososdk.manifestparsing

import com.briridor.virtuososdk.internal.impl.hlsparser.HLSStreamParser
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItemProcessingStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import okio.BufferedSource

// region ManifestParseCoroutine
/**
 * Parses a manifest from the given source, selects tracks from the items found,
 * processes the cached sub manifests and generates the output manifest.
 *
 * @param source : a [BufferedSource] of the manifest file being parsed.
 * @param initialStreamItem : the StreamItem for the manifest file, can be master, sub, rendition etc.
 * @param manifestParser : Calling [HlsManifestParser] containing the context for the parse operation.
 * @receiver The parent coroutine
 * @return : The result of generating the manifest from the parsed output lines.
 */
internal suspend fun CoroutineScope.ManifestParseCoroutine(source: BufferedSource, initialStreamItem: StreamItem, manifestParser: HlsManifestParser) = run {
        val streamItems = mutableListOf<StreamItem>()

        val parser = HLSStreamParser(
                source,
                initialStreamItem,
                manifestParser.trackSelector.fastPlay,
                manifestParser.trackSelector.fastplaySegmentCount
        )
        val streamItemJob = launch { StreamItemCollector(parser, initialStreamItem, streamItems) }
        val manifestParseJob = async { ParserResultTask(parser) }
        val parseResult = manifestParseJob.await()

        streamItemJob.join()

        if(parseResult.success) {
            initialStreamItem.processingStatus = StreamItemProcessingStatus.ParseComplete

            val streamItemsToProcess = mutableListOf<StreamItem>()
            streamItemsToProcess.addAll(streamItems)

            val bitrateItems = streamItems.filter { it.manifestType == ManifestType.ManifestTypeBitrate }
            if(bitrateItems.isEmpty()) {
                val cachedBitrateItems = manifestParser.subManifests.filter {
                   it.manifestType == ManifestType.ManifestTypeBitrate && it.cached
                }.map { bitrateItem ->
                    bitrateItem.clone()
                }
                streamItemsToProcess.addAll(cachedBitrateItems)
            }

            manifestParser.trackSelector.selectTracks(streamItemsToProcess)

            streamItems.filter {
                it.cached
            }.sortedWith(manifestParser.comparator).forEach {
                manifestParser.processSubManifest(it)
            }

            manifestParser.processGeneratedManifest(parser.outputLines, streamItems)

        }
        else {
            throw HLSParseException(
                    5,
                    parseResult.errorMessage,
                    0,
                    url = initialStreamItem.sourceUrl,
                    manifestName = initialStreamItem.sourceUrl,
                    392
            )
        }

}
// endregion
