/*
 * Fetches HTTP resources through one OkHttp client and reports their sizes. downloadToBuffer runs
 * a caller's request on the configured dispatcher and wraps a successful response, its body source
 * and its expected size in a DownloadResponse. The size helpers read either Content-Length or the
 * total from Content-Range. The URL overloads first send a HEAD or a one-byte range GET carrying
 * the default headers captured at construction, then close the response after parsing. Header
 * problems are logged and yield 0, while unparseable numbers raise IOException.
 */
package com.briridor.common.internal.download

import com.briridor.common.utility.CommonUtil
import com.briridor.common.utility.Logger
import java.io.IOException
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * maxConcurrentRequests caps the client's dispatcher, while maxConcurrentReads only sizes the
 * default thread pool, so it has no effect when a dispatcher is passed in.
 */
class BaseDownloader(
    maxConcurrentRequests: Int = 5,
    maxConcurrentReads: Int = 5,
    dispatcher: CoroutineDispatcher = Executors.newFixedThreadPool(maxConcurrentReads).asCoroutineDispatcher(),
    httpInterceptor: Interceptor? = null
) {
    private val IODispatcher = dispatcher
    private val client: OkHttpClient
    private val headers: Map<String, String>?

    init {
        val builder = OkHttpClient.Builder()
        if (httpInterceptor != null) {
            builder.addInterceptor(httpInterceptor)
        }
        client = builder.build()
        client.dispatcher.maxRequests = maxConcurrentRequests
        // Default headers are copied once from the common settings' bundle; an empty or absent
        // bundle leaves headers null, and keys whose getString value is null are dropped.
        headers = CommonUtil.getCommonSettings()?.defaultRequestHeaders?.let { bundle ->
            if (!bundle.isEmpty) {
                mutableMapOf<String, String>().apply {
                    bundle.keySet().forEach { bundle.getString(it)?.let { value -> this[it] = value } }
                }
            } else {
                null
            }
        }
    }

    /**
     * The request is sent as given, without the default headers. A non-2xx response is closed
     * before throwing, so the caller only ever receives a successful response and then owns it and
     * its body source.
     */
    suspend fun downloadToBuffer(request: Request) = withContext(IODispatcher) {
        val call = client.newCall(request)
        val response = call.await()

        if (!response.isSuccessful) {
            response.close()
            throw IllegalStateException("Unexpected HTTP response code: ${response.code}")
        }
        // A missing Content-Length gives an expected size of 0, and an unparseable one gives -1.
        return@withContext DownloadResponse(response, response.body?.source() ?: throw IllegalArgumentException("Body is null"), getExpectedSize(response))
    }

    /**
     * Turns the IOException from a bad Content-Length into -1 so a download can still go ahead
     * without a known size.
     */
    private fun getExpectedSize(response: Response): Long {
        return try {
            getContentLength(response)
        } catch (io: IOException) {
            -1L
        }
    }

    @Throws(IOException::class)
    fun getContentLength(response: Response): Long = try {
        if (response.isSuccessful) {
            val contentLength = response.header("Content-Length")
            if (contentLength != null) {
                val result = contentLength.toLong()
                if (result <= 0) {
                    Logger.e("Expected size from Content-Length request was invalid. Response: ${response.headers},  URL: ${response.request.url}")
                }
                result
            } else {
                Logger.e("Missing Content-Length property in Response: ${response.headers}, URL: ${response.request.url}")
                0L
            }
        } else {
            Logger.e("HEAD request failed with HTTP error code ${response.code}, URL: ${response.request.url}")
            0L
        }
    } catch (nfe: NumberFormatException) {
        throw IOException("Invalid Content-Length found. Response: ${response.headers},  URL: ${response.request.url}", nfe)
    }

    @Throws(IOException::class)
    fun getContentRange(response: Response): Long = try {
        if (response.isSuccessful) {
            val contentRange = response.header("Content-Range")
            if (contentRange != null) {
                // The total follows the slash: "bytes 1-1/5000" splits into two parts and yields
                // 5000, while a total of "*" fails toLong and becomes an IOException.
                val split = contentRange.split("/")
                if (split.size != 2) {
                    Logger.e("Unexpected format for Content-Range property ($contentRange) in Response: ${response.headers}, URL: ${response.request.url}")
                    0L
                } else {
                    val result = split[1].toLong()
                    if (result <= 0) {
                        Logger.e("Expected size from Content-Range request was invalid. Response: ${response.headers},  URL: ${response.request.url}")
                    }
                    result
                }
            } else {
                Logger.e("Missing Content-Range property in Response: ${response.headers}, URL: ${response.request.url}")
                0L
            }
        } else {
            Logger.e("GET Range request failed with HTTP error code ${response.code}, URL: ${response.request.url}")
            0L
        }
    } catch (nfe: NumberFormatException) {
        throw IOException("Invalid Content-Range found. Response: ${response.headers},  URL: ${response.request.url}", nfe)
    }

    @Throws(IOException::class)
    @Suppress("ControlFlowWithEmptyBody")
    suspend fun getContentLength(url: String): Long {
        val request = Request.Builder().head().url(url).let {
            headers?.forEach { entry -> it.addHeader(entry.key, entry.value) }
            it
        }.build()
        val call = client.newCall(request)
        // use closes the response even when parsing throws.
        return call.await().use {
            getContentLength(it)
        }
    }

    @Throws(IOException::class)
    @Suppress("ControlFlowWithEmptyBody")
    suspend fun getContentRange(url: String): Long {
        // Asking for byte 1 only makes the server reply with a Content-Range that states the full
        // size while sending a one-byte body.
        val request = Request.Builder().get().url(url).addHeader("Range", "bytes=1-1").let {
            headers?.forEach { entry -> it.addHeader(entry.key, entry.value) }
            it
        }.build()
        val call = client.newCall(request)
        return call.await().use {
            getContentRange(it)
        }
    }
}
