/*
 * Makes one blocking OkHttp call on the IO dispatcher and turns either a redirect or a JSON body
 * into a Result. The default client does not follow redirects; the redirect branch depends on
 * that, since only then is the Location header visible.
 */
package com.prinoza.android.tveapps.core.remote.player.urlextractor

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

/**
 * Asks the playback service for the stream URL of a signed request: thePlatform answers
 * `format=redirect` with a redirect to the manifest, Argus with JSON `{url, logTraceId}`.
 */
class PlaylistUrlExtractor(
    private val client: OkHttpClient = OkHttpClient.Builder().followRedirects(false).build(),
) {

    class Result(val url: String?, val logTraceId: String?)

    suspend fun extractFrom(url: String, headers: Map<String, String>): Result? = withContext(Dispatchers.IO) {
        val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
        /**
         * use closes the response, and with it the body, whichever branch returns or throws.
         */
        client.newCall(request).execute().use { response ->
            when {
                response.isRedirect -> Result(
                    response.header("Location")?.let { response.request.url.resolve(it)?.toString() },
                    response.header(LOG_TRACE_ID_HEADER),
                )
                // Missing or empty keys become null; a body that is not JSON, or an empty one,
                // throws JSONException out of extractFrom.
                response.isSuccessful -> JSONObject(response.body?.string().orEmpty()).let {
                    Result(it.optString("url").ifEmpty { null }, it.optString("logTraceId").ifEmpty { null })
                }
                else -> throw IOException("Playlist request failed with HTTP ${response.code}")
            }
        }
    }

    private companion object {
        const val LOG_TRACE_ID_HEADER = "x-log-trace-id"
    }
}
