package com.prinoza.android.tveapps.core.data.repository.downloads

import android.content.Context
import android.net.ConnectivityManager
import com.briridor.common.Common
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem.DownloadStatus
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadsState
import com.prinoza.android.tveapps.utils.model.Second
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads HLS videos into the app's files: the first rendition's playlist and its segments, under
 * `downloads/<asset id>/`, with a local playlist that plays them. The list of downloads is kept in
 * `downloads/index.json`. Like the download SDK's downloader, it starts nothing unless the SDK's
 * licence check passes.
 */
class DownloadsRepositoryImpl(
    private val appCoroutineScope: CoroutineScope,
    private val context: Context,
    private val moshi: Moshi,
    private val configRepository: ConfigRepository,
    private val settingsRepository: SettingsRepository,
) : DownloadsRepository {
    private val dir = File(context.filesDir, "downloads")
    private val index = File(dir, "index.json")
    private val listAdapter = moshi.adapter<List<DownloadItem>>(Types.newParameterizedType(List::class.java, DownloadItem::class.java))
    private val metaAdapter = moshi.adapter(DownloadItem.MetaData::class.java)
    private val items = MutableStateFlow<List<DownloadItem>?>(null)
    private val jobs = ConcurrentHashMap<String, Job>()
    private val sources = ConcurrentHashMap<String, String>()
    private val client = OkHttpClient()

    override val downloads: Flow<List<DownloadItem>?> = items.asStateFlow()

    private val state = MutableStateFlow<DownloadsState?>(null)
    override val downloadsState: Flow<DownloadsState?> = state.asStateFlow()

    override fun fetchDownloads() {
        appCoroutineScope.launch(Dispatchers.IO) { items.value = load() }
    }

    override fun pauseDownload(assetId: String) {
        jobs.remove(assetId)?.cancel()
        update(assetId) { it.copy(downloadStatus = DownloadStatus.PAUSED) }
    }

    override fun resumeDownload(assetId: String) {
        sources[assetId]?.let { start(assetId, it) }
    }

    override fun deleteDownload(assetId: String) {
        jobs.remove(assetId)?.cancel()
        sources.remove(assetId)
        File(dir, assetId).deleteRecursively()
        save(current().filterNot { it.assetId == assetId })
    }

    override fun deleteAllDownloads() {
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        sources.clear()
        dir.deleteRecursively()
        save(emptyList())
    }

    override suspend fun addDownloadCandidate(item: DownloadItem) {
        save(current().filterNot { it.assetId == item.assetId } + item)
    }

    override suspend fun downloadVideo(videoUrl: String, id: String, metaData: String): Boolean {
        val cellularAllowed = settingsRepository.observeIsCellularDataEnable().first()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        if (!cellularAllowed && connectivity?.isActiveNetworkMetered == true) return false
        val metadata = runCatching { metaAdapter.fromJson(metaData) }.getOrNull()
        val item = getDownloadItem(id) ?: DownloadItem.empty().copy(assetId = id)
        addDownloadCandidate(item.copy(metadata = metadata ?: item.metadata, isCandidate = false, downloadStatus = DownloadStatus.PENDING))
        start(id, videoUrl)
        return true
    }

    override suspend fun updateVideoProgress(videoId: String, position: Second) {
        update(videoId) { item ->
            item.copy(metadata = item.metadata?.let { meta -> meta.copy(details = meta.details?.copy(progressPosition = position.rawValue)) })
        }
    }

    override suspend fun getDownloadItem(videoId: String): DownloadItem? = current().firstOrNull { it.assetId == videoId }

    private fun start(id: String, url: String) {
        sources[id] = url
        if (runCatching { Common.verifyLicense().error }.getOrDefault(-1) != 0) {
            update(id) { it.copy(downloadStatus = DownloadStatus.ERROR) }
            state.value = DownloadsState.Failed(id)
            return
        }
        jobs[id] = appCoroutineScope.launch(Dispatchers.IO) {
            try {
                val target = File(dir, id).apply { mkdirs() }
                val segments = mediaSegments(url)
                val local = StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n")
                var bytes = 0.0
                segments.forEachIndexed { n, (duration, segmentUrl) ->
                    if (!isActive) return@launch
                    val file = File(target, "seg$n.ts")
                    if (!file.exists()) file.writeBytes(fetch(segmentUrl))
                    bytes += file.length()
                    local.append("#EXTINF:$duration,\n").append(file.name).append('\n')
                    val progress = (n + 1) * 100 / segments.size
                    update(id) { it.copy(downloadStatus = DownloadStatus.DOWNLOADING, progress = progress, currentSize = bytes, totalSize = bytes * segments.size / (n + 1)) }
                }
                val playlist = File(target, "index.m3u8").apply { writeText(local.append("#EXT-X-ENDLIST\n").toString()) }
                update(id) { it.copy(downloadStatus = DownloadStatus.DOWNLOADED, progress = 100, path = playlist.path, totalSize = bytes) }
            } catch (e: IOException) {
                update(id) { it.copy(downloadStatus = DownloadStatus.ERROR) }
                state.value = DownloadsState.Failed(id)
            } finally {
                jobs.remove(id)
            }
        }
    }

    /** The segments (duration, URL) of [url]'s media playlist; a master playlist gives its first rendition's. */
    private fun mediaSegments(url: String): List<Pair<String, String>> {
        val request = Request.Builder().url(url).build()
        val (finalUrl, lines) = client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
            response.request.url.toString() to response.body!!.string().lines().map { it.trim() }.filter { it.isNotEmpty() }
        }
        val base = finalUrl.toHttpUrl()
        if (lines.any { it.startsWith("#EXT-X-STREAM-INF") }) {
            val variant = lines.first { !it.startsWith("#") }
            return mediaSegments(base.resolve(variant).toString())
        }
        return lines.mapIndexedNotNull { i, line ->
            if (line.startsWith("#")) null
            else (lines.getOrNull(i - 1)?.takeIf { it.startsWith("#EXTINF:") }?.removePrefix("#EXTINF:")?.substringBefore(',') ?: "0") to
                base.resolve(line).toString()
        }
    }

    private fun fetch(url: String): ByteArray = client.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
        response.body!!.bytes()
    }

    private fun current(): List<DownloadItem> = items.value ?: load().also { items.value = it }

    private fun load(): List<DownloadItem> = runCatching { listAdapter.fromJson(index.readText()) }.getOrNull().orEmpty()

    @Synchronized
    private fun update(id: String, change: (DownloadItem) -> DownloadItem) {
        save(current().map { if (it.assetId == id) change(it) else it })
    }

    @Synchronized
    private fun save(list: List<DownloadItem>) {
        items.value = list
        dir.mkdirs()
        index.writeText(listAdapter.toJson(list))
    }
}
