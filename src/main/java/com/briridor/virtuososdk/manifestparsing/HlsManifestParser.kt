/*
 * Downloads an HLS asset's top-level manifest over HTTP, expands it with its sub-manifests and
 * reports the outcome as an HlsParseResult, passing intermediate results to an HLSParserObserver.
 * processHLSAssetFromManifest drives the work inside runBlocking on the injected dispatcher. It
 * opens the top-level URL, which covers uplynk html pages, a 405-to-POST retry and DAI documents,
 * then parses it and lets the track selector mark sub-manifests. Each cached sub-manifest is then
 * downloaded and parsed as either a playlist or a secondary manifest. The placeholder lines in the
 * top-level output are finally replaced by each sub-manifest's lines. State shared across these
 * steps lives in subManifests, currentManifestURL, mainManifestItem.basePath and daiDocument.
 */
package com.briridor.virtuososdk.manifestparsing

import android.net.TrafficStats
import android.text.TextUtils
import com.briridor.common.data.events.errorcategories.ManifestParserErrorCategory
import com.briridor.common.internal.hlsparser.ParserUtils
import com.briridor.common.manifestparsing.ParserConnection
import com.briridor.common.utility.CommonUtil
import com.briridor.common.utility.EventCodingUtils
import com.briridor.common.utility.Logger
import com.briridor.virtuososdk.ads.googledai.DAIProcessor
import com.briridor.virtuososdk.ads.googledai.VirtuosoDAI
import com.briridor.virtuososdk.internal.impl.hlsparser.ParserResultState
import com.briridor.virtuososdk.internal.impl.hlsparser.PlaylistParser
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsInlineVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.HlsVideoStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.ManifestType
import com.briridor.virtuososdk.internal.impl.manifeststream.MasterManifestStreamItem
import com.briridor.virtuososdk.internal.impl.manifeststream.StreamItem
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Scanner
import kotlin.io.use
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okio.BufferedSource
import okio.buffer
import okio.source

/**
 * Constructor arguments are copied into same-named properties in the init block. ioDispatcher
 * defaults to Dispatchers.IO and is the dispatcher runBlocking runs on. The class is open and
 * exposes manifestPopulateComplete as a hook that subclasses may override.
 */
open class HlsManifestParser(
    originalManifestURL: URL,
    assetUuid: String,
    trackSelector: HLSTrackSelector,
    observer: HLSParserObserver,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    val originalManifestURL: URL
    val assetUuid: String
    /**
     * Starts as originalManifestURL. openManifestConnection replaces it with the uplynk-resolved
     * URL and then with any redirect target, and resolveConnection uses it when parsing the DAI
     * stream and when reporting DAI errors.
     */
    var currentManifestURL: URL
    val trackSelector: HLSTrackSelector
    val observer: HLSParserObserver
    /**
     * Built in init from the original URL, the asset uuid and the selector's fast-play settings;
     * its basePath is rewritten only when the top-level request ends at a different URL.
     */
    val mainManifestItem: MasterManifestStreamItem
    /**
     * Read by processHLSAssetFromManifest after subManifestSetup is launched; index 0 decides the
     * inline case, and processGeneratedManifest looks entries up by uuid.
     */
    val subManifests = mutableListOf<StreamItem>()
    /**
     * Set by resolveConnection when a POST response body is a DAI document; if it is non-null
     * after a successful parse it goes to observer.onDAIDocument before the final manifest.
     */
    var daiDocument: VirtuosoDAI? = null
    val ioDispatcher: CoroutineDispatcher

    /**
     * Parse the hls asset starting from its manifest URL, passing the results to the observer.
     *
     * @return HlsParseResult data object for what we found when parsing this manifest and it's children
     */
    @kotlin.jvm.Throws(InterruptedException::class)
    fun processHLSAssetFromManifest(): HlsParseResult {
        // Stays null until a branch assigns it. return@runBlocking only leaves the coroutine body,
        // so every early error assigns result first, and the value is returned after runBlocking
        // ends.
        var result: HlsParseResult? = null
        // runBlocking blocks the calling thread, runs the body on ioDispatcher and does not return
        // until its children, such as the launch below, have finished.
        runBlocking(ioDispatcher) {
            try {
                // The stats tag is per thread; openConnection sets the same tag again because
                // later requests can run on a different dispatcher thread after a suspension.
                TrafficStats.setThreadStatsTag(-301989888)
                val connection = openManifestConnection()
                // processGeneratedManifest later scans these lines for //MANIFEST_STREAM_ITEM=
                // placeholder lines and swaps in sub-manifest content.
                val parsedManifest = processTopLevelManifest(connection)
                // Launched as a child of the runBlocking scope, so it runs concurrently with the
                // steps below on ioDispatcher and is awaited before runBlocking returns.
                launch { subManifestSetup(this@HlsManifestParser) }
                // With no sub-manifests, error code 6 is reported against the original URL and the
                // body stops.
                if (subManifests.isEmpty()) {
                    result = HlsParseResult(
                        EventCodingUtils
                            .createManifestParserErrorCategoryFromCode(
                                6,
                                trackSelector.fastPlay,
                                originalManifestURL.toString(),
                                0,
                                null,
                                HlsManifestParser::class.java.simpleName,
                                Integer.valueOf("73")
                            ), originalManifestURL.toString()
                    )
                    return@runBlocking
                }
                var processSubManifests = true
                // An inline first item carries its own segments, so it goes to the observer
                // directly with an empty line list and no further downloads happen. An inline item
                // without segments is an error against its own URL.
                if (subManifests.get(0) is HlsInlineVideoStreamItem) {

                    if (subManifests[0].segments.size > 0) {
                        processSubManifests = false
                        observer.populateManifestForDownload(subManifests[0], emptyList())
                    } else { // no valid segments
                        result = HlsParseResult(
                            EventCodingUtils
                                .createManifestParserErrorCategoryFromCode(
                                    6,
                                    trackSelector.fastPlay,
                                    subManifests.get(0).sourceUrl,
                                    0,
                                    null,
                                    HlsManifestParser::class.java.simpleName,
                                    Integer.valueOf("92")
                                ), subManifests.get(0).sourceUrl
                        )
                        return@runBlocking
                    }
                }
                if (processSubManifests) {

                    // Mark the requested tracks and preview the selected non-bitrate streams
                    trackSelector.selectTracks(subManifests)
                    // Every stream whose type is not ManifestTypeBitrate is previewed to the
                    // observer before any sub-manifest is downloaded.
                    val wantedStreamsPreview: MutableList<StreamItem> =
                        ArrayList<StreamItem>()
                    for (item in subManifests) {
                        if (item.manifestType !== ManifestType.ManifestTypeBitrate) {
                            wantedStreamsPreview.add(item)
                        }
                    }
                    observer.selectedSupportStreamsPreview(wantedStreamsPreview)
                    // Counts every cached item visited, including skipped duplicates and items
                    // without a URL, so it stays 0 only when no item is cached.
                    var manifestsFound = 0

                    //Just use the cached items to generate the output
                    val cachedItems: MutableList<StreamItem> =
                        ArrayList<StreamItem>()
                    for (item in subManifests) {
                        if (item.cached) {
                            cachedItems.add(item)
                        }
                    }
                    // Sorted by ManifestType ordinal through comparator, and sortedWith is stable.
                    // Example: items with ordinals [2, 0, 2] are processed as the ordinal-0 item,
                    // then the two ordinal-2 items in their original list order.
                    for (stream in cachedItems.sortedWith(comparator)) {
                        ++manifestsFound
                        // Duplicate video streams and items with an empty sourceUrl are counted
                        // but never downloaded.
                        if ((stream is HlsVideoStreamItem && stream.duplicate) || (stream.sourceUrl.length == 0)) {
                            continue  // only process once
                        }
                        // Downloads and parses within this coroutine. Any exception leaves the
                        // loop at once and is mapped by the catch blocks below, so later streams
                        // are not processed.
                        processSubManifest(stream)
                        // A stream that holds no segments after processSubManifest aborts the
                        // whole parse with error code 6 against that stream's URL.
                        if (stream.segments.size == 0) {
                            result = HlsParseResult(
                                EventCodingUtils
                                    .createManifestParserErrorCategoryFromCode(
                                        6,
                                        trackSelector.fastPlay,
                                        stream.sourceUrl,
                                        0,
                                        null,
                                        HlsManifestParser::class.java.simpleName,
                                        Integer.valueOf("136")
                                    ), stream.sourceUrl
                            )
                            return@runBlocking
                        }
                    }
                    // Reached only when no subManifests entry is cached.
                    if (manifestsFound == 0) {
                        result = HlsParseResult(
                            EventCodingUtils
                                .createManifestParserErrorCategoryFromCode(
                                    6,
                                    trackSelector.fastPlay,
                                    originalManifestURL.toString(),
                                    0,
                                    null,
                                    HlsManifestParser::class.java.simpleName,
                                    Integer.valueOf("153")
                                ), originalManifestURL.toString()
                        )
                        return@runBlocking
                    }
                }

                // Replace the stream item annotations with the sub manifest lines
                val outputLines: List<String> =
                    processGeneratedManifest(parsedManifest, this@HlsManifestParser.subManifests)
                // Reporting order: the DAI document, then the manifestPopulateComplete hook, then
                // the rebuilt manifest lines, and last the success result. All subManifests
                // entries were passed to processGeneratedManifest above, not just the ones
                // downloaded here.
                daiDocument?.let { observer.onDAIDocument(it) }
                manifestPopulateComplete()
                observer.finalOutputManifest(outputLines)
                result = HlsParseResult(null, originalManifestURL.toString())
                // A success result carries a null error category, with message "Success" and code
                // 0 recorded through setError.
                result?.setError("Success", 0)
            } catch (throwable: ManifestIOException) {
                // ManifestIOException is checked before the generic IOException handler so that
                // its own url, source file and source line are reported; the source file falls
                // back to this class name.
                result = HlsParseResult(
                    EventCodingUtils.createNetworkManifestParserErrorCategory(
                        throwable,
                        trackSelector.fastPlay,
                        throwable.url,
                        throwable.sourceFile
                            ?: HlsManifestParser::class.java.simpleName,
                        throwable.sourceLine
                    ), throwable.message
                )
            } catch (throwable: IOException) {
                Logger.d(
                    "IOException in manifest parsing: "
                            + throwable.message
                )
                // Generic I/O failures are reported against the original manifest URL with no
                // source file or line.
                result = HlsParseResult(
                    EventCodingUtils.createNetworkManifestParserErrorCategory(
                        throwable,
                        trackSelector.fastPlay, originalManifestURL.toString(), null, null
                    ), originalManifestURL.toString()
                )
            } catch (throwable: HLSParseException) {
                Logger.d(
                    "Parse exception in manifest parsing: "
                            + throwable.message
                )
                // The exception's error code, sub-error code and message, url and source location
                // are copied into the category; sourceFile falls back to this class name.
                val category: ManifestParserErrorCategory =
                    EventCodingUtils
                        .createManifestParserErrorCategoryFromCode(
                            throwable.errorCode,
                            trackSelector.fastPlay,
                            throwable.url,
                            throwable.subErrorCode,
                            throwable.subErrorMessage,
                            throwable.sourceFile
                                ?: HlsManifestParser::class.java.simpleName,
                            throwable.sourceLine
                        )
                // This constructor form also carries the numeric error code and the category's
                // message alongside the category.
                result = HlsParseResult(
                    category,
                    throwable.errorCode,
                    category.eventError.errorMessage,
                    throwable.url
                )
            }
        }

        // Exceptions other than the three caught types propagate out of runBlocking to the caller
        // instead of reaching here.
        result?.let { return it }
        // Fallback with error code 8 for the case where the body finished without assigning
        // result.
        return HlsParseResult(
            EventCodingUtils
                .createManifestParserErrorCategoryFromCode(
                    8,
                    trackSelector.fastPlay,
                    originalManifestURL.toString(),
                    null,
                    "Completed with invalid state",
                    HlsManifestParser::class.java.simpleName,
                    Integer.valueOf("215")
                ), originalManifestURL.toString()
        )
    }

    /**
     * Runs ConnectionParseCoroutine inside coroutineScope, so the call suspends until that scope
     * and any coroutines started in it complete. The returned list is the top-level manifest's
     * output lines.
     */
    suspend fun processTopLevelManifest(connection: ParserConnection): List<String> {
        return coroutineScope {
            (ConnectionParseCoroutine(connection, this@HlsManifestParser))
        }
    }

    /**
     * Same pattern for a secondary manifest: ManifestParseCoroutine reads the already-opened
     * source for streamItem and returns its output lines.
     */
    private suspend fun processSecondaryManifest(
        streamItem: StreamItem, bufferedSource: BufferedSource
    ): List<String> {
        return coroutineScope {
            (ManifestParseCoroutine(bufferedSource, streamItem, this@HlsManifestParser))
        }
    }

    /**
     * Download a sub manifest, parse it as a playlist or as a secondary manifest
     * and hand the output lines to the observer.
     * @param streamItem
     * @throws HLSParseException
     * @throws IOException
     */
    internal suspend fun processSubManifest(streamItem: StreamItem) {

        // The try exists only to map MalformedURLException, raised by URL(sourceUrl) or while
        // opening the connection, to HLSParseException code 7. Every other exception passes
        // through unchanged.
        return try {
            val parent = URL(streamItem.sourceUrl)
            val subConnection = openConnection(parent)
            // Only 200 is accepted. openConnection can also report 201 with errorCode 0, and that
            // falls to the last branch. For example, a 201 response throws ManifestIOException
            // "Could not open url".
            if (subConnection.responseCode == HttpURLConnection.HTTP_OK) {
                val connectedURL = subConnection.connectedURL
                // After a redirect, relative URIs in the sub-manifest must resolve against where
                // the file was actually served, so basePath is derived from the connected URL.
                if (connectedURL != null && streamItem.sourceUrl != connectedURL.toString()) {
                    streamItem.basePath = ParserUtils.removeLastPathComponent(connectedURL.toString())
                }
                if (subConnection.source != null) {
                    subConnection.source.use { source ->
                        val peekSource = source.peek()
                        var isPlaylist = true
                        var foundDecisiveLine = false
                        // Scans until the first decisive tag or the end of input. Example:
                        // #EXTM3U, #EXT-X-VERSION:3, #EXT-X-STREAM-INF:... makes it a secondary
                        // manifest. #EXTM3U, #EXT-X-PLAYLIST-TYPE:VOD makes it a playlist. A file
                        // with none of the three tags stays a playlist.
                        while (!foundDecisiveLine) {
                            val line: String = peekSource.readUtf8Line() ?: break

                            // detecting loop to find playlist type or stream-inf
                            if (line.startsWith("#EXT-X-STREAM-INF")) {
                                isPlaylist = false
                                foundDecisiveLine = true
                            } else if (line.startsWith("#EXT-X-PLAYLIST-TYPE")) {
                                // leave isPlaylist as is (true) and terminate the loop
                                foundDecisiveLine = true
                            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                                isPlaylist = false
                                foundDecisiveLine = true
                            }
                        }
                        // Secondary manifests still contain stream or media entries and are parsed
                        // again by ManifestParseCoroutine rather than by the playlist parser.
                        val outputExtracted = (if (isPlaylist) {
                            parseSubPlaylist(
                                streamItem,
                                source
                            )
                        } else {
                            processSecondaryManifest(streamItem, source)
                        })
                        // Called for either kind of sub-manifest once its lines have been parsed;
                        // the source is closed by use afterwards.
                        observer.populateManifestForDownload(streamItem, outputExtracted)
                    }
                } else {
                    // Reached when a 200 connection has no body source.
                    throw ManifestIOException(
                        "Manifest not available from http connection",
                        subConnection.connectedURL?.toString(), Integer.valueOf("334")
                    )
                }
            } else if (subConnection.errorCode > 0) {
                // Releases the HTTP connection before reporting the server error code carried in
                // errorCode, together with the response status.
                subConnection.httpConnection?.disconnect()
                throw HLSParseException(
                    subConnection.errorCode, "HTTP error", subConnection.responseCode, "",
                    streamItem.sourceUrl, Integer.valueOf("288")
                )
            } else {
                // Reached when errorCode is not positive, as in the 201 case above.
                throw ManifestIOException(
                    "Could not open url", streamItem.sourceUrl,
                    Integer.valueOf("290")
                )
            }
        } catch (e: MalformedURLException) {
            // Error code 7. The item's manifest lines are joined by commas so that the offending
            // entry appears in the message.
            throw HLSParseException(
                7,
                "EXT-X-MEDIA malformed URI: "
                        + TextUtils.join(",", streamItem.manifestLines),
                0,
                e.message ?: "",
                streamItem.sourceUrl,
                Integer.valueOf("294")
            )
        }
    }

    /**
     * Parse the playlist option from the buffered source.
     *
     * @param streamItem StreamItem describing sub manifest to parse
     * @param source BufferedSource for reading the playlist file
     * @return Sanitised output file lines ready to be presented to the downloader
     * @throws HLSParseException
     */
    @kotlin.jvm.Throws(HLSParseException::class)
    private suspend fun parseSubPlaylist(
        streamItem: StreamItem,
        source: BufferedSource
    ): List<String> {
        // The parser reads the rest of source. A failed ParserResultState becomes
        // HLSParseException code 5 with the parser's message and the item URL; otherwise the
        // parser's outputLines are returned.
        val parser = PlaylistParser(
            source, streamItem, trackSelector.fastPlay,
            trackSelector.fastplaySegmentCount
        )
        val result: ParserResultState = parser.parse()
        if (!result.success) {
            throw HLSParseException(
                5,
                result.errorMessage,
                0,
                streamItem.sourceUrl,
                streamItem.sourceUrl,
                Integer.valueOf("348")
            )
        }
        return parser.outputLines
    }

    /**
     * Rebuild the top level manifest, replacing each stream item annotation line
     * with the lines of the matching stream item.
     * @param manifestLines lines of the top level manifest
     * @param streamItems sub manifests to insert
     * @return Set of lines ready to be presented to asset download
     */
    internal fun processGeneratedManifest(
        manifestLines: List<String>,
        streamItems: List<StreamItem>
    ): List<String> {
        // Lines are copied in order. Each placeholder line is replaced by the lines of the first
        // stream item with that uuid, and a placeholder with no match is dropped. Example:
        // [#EXTM3U, //MANIFEST_STREAM_ITEM=abc, #EXT-X-ENDLIST], where item abc holds two lines,
        // yields four lines.
        val outputLines: MutableList<String> = ArrayList<String>()
        for (line in manifestLines) {
            if (line.startsWith("//MANIFEST_STREAM_ITEM=")) {
                val uuid = line.substring("//MANIFEST_STREAM_ITEM=".length)
                val manifest: StreamItem? = streamItems.firstOrNull { si -> si.uuid == uuid }
                if (manifest != null) {
                    outputLines.addAll(manifest.manifestLines)
                }
            } else {
                outputLines.add(line)
            }
        }
        return outputLines
    }

    /**
     * Perform the HTTP necessary to locate and open the top-level manifest stream.
     *
     * @return built connection object describing the requested resource
     * @throws ManifestIOException or HLSParseException for any HTTP problem
     */
    @kotlin.jvm.Throws(HLSParseException::class, IOException::class)
    private fun openManifestConnection(): ParserConnection {
        val result: ParserConnection
        // An uplynk html page URL is first turned into the manifest URL it names; any other URL
        // comes back unchanged.
        currentManifestURL = resolveUplynkUrl(originalManifestURL)
        val connection = openConnection(currentManifestURL)
        if (connection.responseCode == HttpURLConnection.HTTP_OK) {
            result = connection
        } else if (connection.errorCode > 0) {
            // A 405 with a positive errorCode is retried once as POST. Only a 201 reply to the
            // POST is accepted, and it goes through DAI detection in resolveConnection. A 200
            // reply to the POST has errorCode 0 and therefore throws ManifestIOException.
            if (connection.responseCode == 405) {
                // 405: retry the request with POST
                val connectionPost = openConnection(currentManifestURL, "POST")
                if (connectionPost.responseCode == HttpURLConnection.HTTP_CREATED) {
                    result = resolveConnection(connectionPost)
                } else {
                    if (connectionPost.errorCode > 0) {
                        throw HLSParseException(
                            connectionPost.errorCode, "HTTP error",
                            connectionPost.responseCode, "",
                            currentManifestURL.toString(),
                            Integer.valueOf("466")

                        )
                    } else {
                        throw ManifestIOException(
                            "Cannot parse url, request failed with code "
                                    + connectionPost.responseCode,
                            currentManifestURL.toString(),
                            Integer.valueOf("473")

                        )
                    }
                }
            } else {
                // Any other server error keeps the connection's errorCode and response status.
                throw HLSParseException(
                    connection.errorCode, "HTTP error", connection.responseCode, "",
                    currentManifestURL.toString(),
                    Integer.valueOf("479")
                )
            }
        } else {
            // Here the status is not 200 and errorCode is not positive, as with a direct 201
            // reply.
            throw ManifestIOException(
                "Cannot parse url, request failed with code "
                        + connection.responseCode, currentManifestURL.toString(),
                Integer.valueOf("489")

            )
        }

        // modify base path to top level manifest url
        if (result.connectedURL != null && currentManifestURL.toString() != result.connectedURL
                .toString()
        ) {
            // The request was redirected. Later relative URIs resolve against the final URL, so
            // both currentManifestURL and mainManifestItem.basePath follow it.
            currentManifestURL = result.connectedURL!!
            mainManifestItem.basePath =
                ParserUtils.removeLastPathComponent(
                    (currentManifestURL as URL)
                        .toString()
                )
        }
        return result
    }

    /**
     * Perform any post-http-open DAI processing.
     *
     * @param connection
     * @return Either the given connection, or a connection to the DAI master manifest
     */
    @kotlin.jvm.Throws(HLSParseException::class, IOException::class)
    private fun resolveConnection(connection: ParserConnection): ParserConnection {
        var result: ParserConnection
        return try {
            // Peeking leaves the body unconsumed for whichever reader follows. A connection with
            // no source is reported as ManifestIOException.
            val peekSource = connection.source?.peek()
                ?: throw ManifestIOException(
                    "Source missing from connection for peek",
                    connection.connectedURL.toString(), Integer.valueOf("518")
                )
            // readUtf8(4) on the peek needs four bytes, so a shorter body raises EOFException,
            // which the IOException handler rethrows after cleanup. A body whose first character
            // is '{' is parsed as a DAI document; any other body is returned as the manifest
            // connection.
            if (peekSource.readUtf8(4).startsWith("{")) {
                // DAI
                result = connection.source.use { dAISource ->
                    val processor = DAIProcessor()
                    daiDocument = processor.parseDAIStream(dAISource, currentManifestURL.toString())
                    if (daiDocument != null) {
                        if (!TextUtils.isEmpty(daiDocument?.masterManifestUrl)) {
                            // The master manifest URL from the DAI document replaces the POST
                            // connection as the one processTopLevelManifest parses. If its
                            // connected URL differs, openManifestConnection then moves
                            // currentManifestURL and basePath to it.
                            result = openConnection(URL(daiDocument?.masterManifestUrl))
                            if (result.responseCode != HttpURLConnection.HTTP_OK) {
                                if (result.errorCode > 0) {
                                    // Error code 3 is reported for any non-200 status that comes
                                    // with a positive errorCode.
                                    throw HLSParseException(
                                        3, "HTTP error",
                                        result.responseCode,
                                        "",
                                        result.connectedURL.toString(),
                                        Integer.valueOf("504")
                                    )
                                } else {
                                    throw ManifestIOException(
                                        "Could not open url, request failed with code "
                                                + result
                                            .responseCode, result.connectedURL
                                            .toString(), Integer.valueOf("476")

                                    )
                                }
                            }
                            return@use result
                        } else {
                            throw HLSParseException(
                                5,
                                "DAI Ad definitions do not have a valid master manifest url",
                                0, "", currentManifestURL.toString(),
                                Integer.valueOf("532")
                            )
                        }
                    }
                    // Reached when parseDAIStream returns null.
                    throw HLSParseException(
                        5,
                        "Invalid DAI Ad document",
                        0, "", currentManifestURL.toString(), Integer.valueOf("554")

                    )
                }
            } else {
                result = connection
            }
            return result
        } catch (e: IOException) {
            // On an I/O failure the body and the HTTP connection are released. A failure while
            // closing is ignored so that the original exception is the one rethrown.
            try {
                connection.source?.close()
                connection.httpConnection?.disconnect()
            } catch (ignored: IOException) {
            }
            throw e
        }
    }

    /**
     * Resolve an uplynk html page URL to the main manifest URL it refers to.
     *
     * @param url
     * @return Either the resolved URL, or the given one
     */
    @kotlin.jvm.Throws(HLSParseException::class, IOException::class)
    private fun resolveUplynkUrl(url: URL): URL {
        // A URL is fetched only when its host contains uplynk.com and its file part contains html;
        // all other URLs pass through untouched.
        if (url.host.contains("uplynk.com") && url.file.contains("html")) {
            try {
                val connection = openConnection(url)
                if ((connection.source != null)) {
                    return connection.source.use {
                        val contents = StringBuffer()
                        var s: String?
                        while (connection.source.readUtf8Line().also { s = it } != null) {
                            contents.append(s)
                        }
                        val assetScanner = Scanner(contents.toString())
                        assetScanner.useDelimiter("var main_url = '")
                        assetScanner.next()
                        assetScanner.useDelimiter("'")
                        assetScanner.next()
                        val s2 = assetScanner.next()
                        return URL(s2)

                    }
                } else throw HLSParseException(
                    16,
                    "Uplynk configuration issue"
                    ,  ManifestParserErrorCategory.ConfigurationErrorCode.UPLYNK_DOWNLOAD_ERROR.value, "Failed to connect to uplynk URL: " + connection.responseCode, url.toString(), Integer.valueOf("557"))
            }
            catch (ex: MalformedURLException) {
                // Failed to get correct URL
            }
            // A body that is present but yields an unparsable URL ends here with
            // UPLYNK_MANIFEST_INVALID. A missing body throws UPLYNK_DOWNLOAD_ERROR from inside the
            // try, and the MalformedURLException handler does not catch that exception.
            throw HLSParseException(
                16,
                "Uplynk configuration issue"
                ,
                ManifestParserErrorCategory.ConfigurationErrorCode.UPLYNK_MANIFEST_INVALID.value,
                "Failed to parse URL from uplynk",
                url.toString(),
                Integer.valueOf("566")

            )
        }
        return url
    }

    /**
     * Returns a ParserConnection that holds the final status, a buffered body only for 200 or 201,
     * the HttpURLConnection, an errorCode left at 0 on success, and the final URL.
     */
    @kotlin.jvm.Throws(IOException::class)
    private fun openConnection(
        url: URL,
        methodOverride: String? = null
    ): ParserConnection {
        var source: BufferedSource? = null
        var code = 0
        var errorCode = 0
        var finalUrl: URL? = null
        var urlConnection: HttpURLConnection
        TrafficStats.setThreadStatsTag(-301989888)
        urlConnection = CommonUtil.Parser.getConnection(url)
        if (methodOverride != null) {
            urlConnection.requestMethod = methodOverride
        }
        code = urlConnection.responseCode
        when (code) {
            // On success the body and the final URL are captured, and errorCode stays 0.
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {
                finalUrl = urlConnection.url
                source = urlConnection.inputStream.source().buffer()
                errorCode = 0
            }

            // A 301 or 302 is followed through CommonUtil.Parser.followHttpsRedirects. The status,
            // the URL and any body are then taken from the connection it returns, and finalUrl is
            // set even when the redirected request fails.
            HttpURLConnection.HTTP_MOVED_PERM, HttpURLConnection.HTTP_MOVED_TEMP -> {
                urlConnection = CommonUtil.Parser.followHttpsRedirects(urlConnection, null)
                code = urlConnection.responseCode
                finalUrl = urlConnection.url
                if (urlConnection.responseCode == HttpURLConnection.HTTP_OK || urlConnection.responseCode == HttpURLConnection.HTTP_CREATED) {
                    source = urlConnection.inputStream.source().buffer()
                } else {
                    errorCode = com.briridor.virtuososdk.utility.CommonUtil.checkCustomServerErrors(urlConnection)
                    // A result of -1 from checkCustomServerErrors is mapped to error code 3.
                    if (errorCode == -1) {
                        errorCode = 3
                    }
                }
            }

            else -> {
                // For other statuses no body is read and finalUrl stays null. Example: a 404 for
                // which checkCustomServerErrors returns -1 yields errorCode 3, a null source and a
                // null connectedURL.
                errorCode = com.briridor.virtuososdk.utility.CommonUtil.checkCustomServerErrors(urlConnection)
                errorCode = if (errorCode != -1) {
                    errorCode
                } else {
                    3
                }
            }
        }


        val connection = ParserConnection(code, source, urlConnection, errorCode, finalUrl)
        return connection
    }

    /**
     * Empty hook called after the DAI document is reported and before
     * observer.finalOutputManifest; subclasses override it to act at that point.
     */
    open fun manifestPopulateComplete() {}

    /**
     * currentManifestURL starts equal to originalManifestURL until openManifestConnection moves
     * it.
     */
    init {
        this.originalManifestURL = originalManifestURL
        this.trackSelector = trackSelector
        this.observer = observer
        currentManifestURL = originalManifestURL
        this.assetUuid = assetUuid
        mainManifestItem = MasterManifestStreamItem(
            originalManifestURL.toString(), assetUuid, trackSelector.fastPlay,
            trackSelector.fastplaySegmentCount
        )
        this.ioDispatcher = ioDispatcher
    }

    /**
     * Orders only by the declaration position of ManifestType, so items of the same type compare
     * equal and keep their relative order when sorted.
     */
    internal val comparator: Comparator<StreamItem> =
        Comparator<StreamItem> { si1, si2 -> si1.manifestType.ordinal.compareTo(si2.manifestType.ordinal) }
}
