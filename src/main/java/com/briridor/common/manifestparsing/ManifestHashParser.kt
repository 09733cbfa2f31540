/*
 * Downloads a streaming manifest over HTTP, detects its format from the first line, and hands the
 * stream to an HLS or DASH parser, keeping the parsed segment list and segment duration on the
 * instance. parseManifestForFirstVideoSegments calls the companion openConnection, which sends the
 * request, follows 301 or 302 responses through a helper, and opens a buffered okio source only
 * for 200 or 201 responses. The caller then requires status 200, peeks at the first line and picks
 * the parser. A malformed URL is rethrown as IOException. Results are read through segments and
 * segmentDuration after a call returns, and each successful call replaces both.
 */
package com.briridor.common.manifestparsing

import android.net.TrafficStats
import com.briridor.common.internal.dashparser.DashManifestHashParser
import com.briridor.common.internal.exceptions.ParseException
import com.briridor.common.internal.hlsparser.HlsManifestHashParser
import com.briridor.common.manifeststream.SegmentInfoBase
import com.briridor.common.utility.CommonUtil
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import kotlin.io.use
import okio.BufferedSource
import okio.buffer
import okio.source

class ManifestHashParser {
    @Throws(IOException::class, IllegalArgumentException::class, ParseException::class)
    suspend fun parseManifestForFirstVideoSegments(manifestUrl: String) {
        try {
            val url = URL(manifestUrl)
            val parserConnection = openConnection(url)
            // Any status but 200 releases the source, if one was opened, and disconnects before
            // failing.
            if (parserConnection.responseCode != 200) {
                parserConnection.source?.close()
                parserConnection.httpConnection.disconnect()
                throw IOException("Could not open url: $manifestUrl")
            }

            val mBuffer = parserConnection.source ?: throw IOException("Could not read source from manifest")

            // use closes the source, and with it the response stream, even when parsing throws.
            mBuffer.use { source ->
                // Peek at the first line without consuming it to detect the manifest format
                val firstLine = source.peek().readUtf8Line() ?: throw IOException()

                // Both checks act on the peeked line, so the chosen parser still reads from the
                // first byte; for example "#EXTM3U" picks HLS and a line holding "<?xml" picks
                // DASH.
                when {
                    firstLine.startsWith("#EXTM3U") -> {
                        val mHashParser =
                            HlsManifestHashParser(source, manifestUrl)
                        // Both properties are assigned only after parse returns, so a failing
                        // parse leaves the previous values in place.
                        segments = mHashParser.parse()
                        segmentDuration = mHashParser.segmentDuration
                    }

                    firstLine.contains("<?xml") -> {
                        val mHashParser =
                            DashManifestHashParser(source, manifestUrl)
                        segments = mHashParser.parse()
                        segmentDuration = mHashParser.segmentDuration
                    }

                    else -> {
                        throw IllegalArgumentException("Unrecognised manifest format")
                    }
                }
            }
        } catch (m: MalformedURLException) {
            throw IOException("Malformed URI: $manifestUrl")
        }
    }

    /**
     * Stays 0 until a parse succeeds; its value is whatever the chosen parser reports.
     */
    var segmentDuration = 0
        private set

    var segments: List<SegmentInfoBase> = emptyList()
        private set


    companion object {

        @Throws(IOException::class)
        fun openConnection(url: URL, method: String? = null): ParserConnection {
            // Tags sockets opened on the calling thread so the platform's per-tag traffic
            // statistics count this request.
            TrafficStats.setThreadStatsTag(0xee000000.toInt())

            var connection = CommonUtil.Parser.getConnection(url)

            // A null method leaves whatever method the connection already has.
            method?.let { connection.requestMethod = it }
            // Reading responseCode sends the request, so the method must be set before this line.
            var status = connection.responseCode

            // Only 301 and 302 invoke the redirect helper, and the status is read again from the
            // connection it returns.
            if (status == HttpURLConnection.HTTP_MOVED_PERM || status == HttpURLConnection.HTTP_MOVED_TEMP) {
                connection = CommonUtil.Parser.followHttpsRedirects(connection, null)

                status = connection.responseCode
            }
            val source: BufferedSource?
            val processedUrl: URL?

            if (status == HttpURLConnection.HTTP_OK || status == HttpURLConnection.HTTP_CREATED) {
                // The final URL after any redirects; read the content from this connection
                processedUrl = connection.url
                source = connection.inputStream.source().buffer()
            } else {
                source = null
                processedUrl = null
            }
            // Any other status returns a null source and URL, so callers must check the status
            // before reading.
            return ParserConnection(status, source, connection, 0, processedUrl)
        }
    }
}
