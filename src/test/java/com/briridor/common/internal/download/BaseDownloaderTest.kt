/*
 * Runs a local HttpServer on loopback. /seg.ts records the X-Client header it receives and answers
 * with Content-Length 1234 and no body; /gone.ts answers 404. The tests check the size probe and
 * the download error against it.
 */
package com.briridor.common.internal.download

import android.os.Bundle
import com.briridor.common.utility.CommonSettings
import com.briridor.common.utility.CommonUtil
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.InetSocketAddress

/** The size of a file to download comes from a HEAD probe that carries the SDK's default headers. */
@RunWith(RobolectricTestRunner::class)
class BaseDownloaderTest {

    private val probeHeaders = mutableListOf<String?>()
    /**
     * Port 0 lets the system pick a free port, which base reads back.
     */
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/seg.ts") { exchange ->
            probeHeaders.add(exchange.requestHeaders.getFirst("X-Client"))
            exchange.responseHeaders.set("Content-Length", "1234")
            // A length of -1 sends no body, so only the header carries the size.
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        createContext("/gone.ts") { exchange ->
            exchange.sendResponseHeaders(404, -1)
            exchange.close()
        }
        start()
    }
    private val base = "http://127.0.0.1:${server.address.port}"

    @After
    fun stop() {
        server.stop(0)
        // The settings are reset so their default headers don't reach other tests.
        CommonUtil.setCommonSettings(null)
    }

    @Test
    fun sizeProbeReadsContentLengthWithDefaultHeaders() = runBlocking {
        CommonUtil.setCommonSettings(object : CommonSettings {
            override fun getDefaultRequestHeaders() = Bundle().apply { putString("X-Client", "app") }
            override fun getDrmSecurityLevel() = -1
        })
        assertEquals(1234L, BaseDownloader().getContentLength("$base/seg.ts"))
        // Exactly one request reached the server, and it carried the header from the settings.
        assertEquals(listOf("app"), probeHeaders)
    }

    @Test
    fun failedDownloadThrows() {
        val e = assertThrows(IllegalStateException::class.java) {
            runBlocking { BaseDownloader().downloadToBuffer(Request.Builder().url("$base/gone.ts").build()) }
        }
        // The message is compared word for word, status code included.
        assertEquals("Unexpected HTTP response code: 404", e.message)
    }
}
