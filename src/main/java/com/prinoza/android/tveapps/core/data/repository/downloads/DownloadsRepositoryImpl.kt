package com.prinoza.android.tveapps.core.data.repository.downloads

import android.content.ContentValues
import android.content.Context
import android.database.ContentObserver
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import com.briridor.virtuososdk.client.IService
import com.briridor.virtuososdk.database.impl.provider.File
import com.briridor.virtuososdk.database.impl.provider.FileSegment
import com.briridor.virtuososdk.interfaces.toolkit.VirtuosoContentBox
import com.briridor.virtuososdk.utility.CommonUtil
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem.DownloadStatus
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadsState
import com.prinoza.android.tveapps.utils.model.Second
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The downloads as the download SDK keeps them. A download is an asset in the SDK's asset store (the
 * SDK's content provider, which the app hosts as DownloadsContentProvider), queued for the engine of
 * the SDK's download service; the engine downloads only while the SDK's licence check passes. The
 * list is read back from the store through VirtuosoCursorFetcher, again whenever the store changes.
 * Candidates (listed before their URL is known) are kept here until the SDK holds their asset.
 */
class DownloadsRepositoryImpl(
    private val appCoroutineScope: CoroutineScope,
    private val context: Context,
    private val moshi: Moshi,
    private val configRepository: ConfigRepository,
    private val settingsRepository: SettingsRepository,
) : DownloadsRepository {
    private val authority: String = CommonUtil.getAuthority(context)
    private val assets: Uri = File.FileColumns.CONTENT_URI(authority)
    private val fetcher = VirtuosoCursorFetcher(context, assets)
    private val metaAdapter = moshi.adapter(DownloadItem.MetaData::class.java)
    private val candidates = ConcurrentHashMap<String, DownloadItem>()
    private val service: IService = VirtuosoContentBox(context).service
    private val items = MutableStateFlow<List<DownloadItem>?>(null)

    override val downloads: Flow<List<DownloadItem>?> = items.asStateFlow()

    private val state = MutableStateFlow<DownloadsState?>(null)
    override val downloadsState: Flow<DownloadsState?> = state.asStateFlow()

    init {
        context.contentResolver.registerContentObserver(assets, true, object : ContentObserver(null) {
            override fun onChange(selfChange: Boolean) = fetchDownloads()
        })
    }

    override fun fetchDownloads() {
        appCoroutineScope.launch(Dispatchers.IO) { load() }
    }

    /** Pauses the SDK's engine, which downloads one asset at a time. */
    override fun pauseDownload(assetId: String) = withEngine { it.pauseDownloads() }

    override fun resumeDownload(assetId: String) = withEngine { it.resumeDownloads() }

    override fun deleteDownload(assetId: String) {
        candidates.remove(assetId)
        delete("assetId=?", arrayOf(assetId))
    }

    override fun deleteAllDownloads() {
        candidates.clear()
        delete(null, null)
    }

    override suspend fun addDownloadCandidate(item: DownloadItem) {
        candidates[item.assetId] = item
        withContext(Dispatchers.IO) { load() }
    }

    /** Queues [videoUrl] as an SDK asset under [id], with [metaData] as its description, and wakes the engine. */
    override suspend fun downloadVideo(videoUrl: String, id: String, metaData: String): Boolean = withContext(Dispatchers.IO) {
        val cellularAllowed = settingsRepository.observeIsCellularDataEnable().first()
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        if (!cellularAllowed && connectivity?.isActiveNetworkMetered == true) return@withContext false
        context.contentResolver.query(assets, arrayOf("uuid", "filePath"), "assetId=?", arrayOf(id), null)?.use { c ->
            while (c.moveToNext()) {
                context.contentResolver.delete(Uri.withAppendedPath(FileSegment.SegmentColumns.CONTENT_URI(authority), "parent/${c.getString(0)}"), null, null)
                c.getString(1)?.let { java.io.File(it).deleteRecursively() }
            }
        }
        context.contentResolver.delete(assets, "assetId=?", arrayOf(id))
        val row = ContentValues().apply {
            put("uuid", UUID.randomUUID().toString())
            put("assetId", id)
            put("assetUrl", videoUrl)
            put("contentType", SEGMENTED_ASSET)
            put("description", metaData)
            put("creationTime", System.currentTimeMillis() / 1000)
        }
        if (context.contentResolver.insert(assets, row) == null) return@withContext false
        candidates.remove(id)
        load()
        withEngine { it.resumeDownloads() }
        true
    }

    override suspend fun updateVideoProgress(videoId: String, position: Second) {
        val item = getDownloadItem(videoId) ?: return
        val metadata = item.metadata?.let { meta -> meta.copy(details = meta.details?.copy(progressPosition = position.rawValue)) }
        withContext(Dispatchers.IO) {
            context.contentResolver.update(assets, ContentValues().apply { put("description", metaAdapter.toJson(metadata)) },
                "assetId=?", arrayOf(videoId))
        }
    }

    override suspend fun getDownloadItem(videoId: String): DownloadItem? =
        withContext(Dispatchers.IO) { load() }.firstOrNull { it.assetId == videoId }

    /** Runs [action] on the SDK's download service, binding it first when needed. */
    private fun withEngine(action: (IService) -> Unit) {
        val run = {
            try {
                action(service)
            } catch (e: Exception) {
                Timber.e(e, "download service call failed")
            }
        }
        if (service.isBound) {
            run()
            return
        }
        service.setConnectionObserver(object : IService.IConnectionObserver {
            override fun connected() = run()

            override fun disconnected() = Unit
        })
        service.bind()
    }

    /** Removes the selected assets from the SDK's store, with their segments and files. */
    private fun delete(selection: String?, args: Array<String>?) {
        appCoroutineScope.launch(Dispatchers.IO) {
            val resolver = context.contentResolver
            resolver.query(assets, arrayOf("uuid", "filePath"), selection, args, null)?.use { c ->
                while (c.moveToNext()) {
                    resolver.delete(Uri.withAppendedPath(FileSegment.SegmentColumns.CONTENT_URI(authority), "parent/${c.getString(0)}"), null, null)
                    c.getString(1)?.let { java.io.File(it).deleteRecursively() }
                }
            }
            resolver.delete(assets, selection, args)
            load()
        }
    }

    /** Reads the SDK's assets and publishes them with the candidates the SDK does not hold yet. */
    private fun load(): List<DownloadItem> {
        val stored = fetcher.fetchCursor()?.use { c -> generateSequence { if (c.moveToNext()) item(c) else null }.toList() }.orEmpty()
        items.value?.associateBy { it.assetId }?.let { before ->
            stored.filter { it.downloadStatus == DownloadStatus.ERROR && before[it.assetId]?.downloadStatus != DownloadStatus.ERROR }
                .forEach { state.value = DownloadsState.Failed(it.assetId) }
        }
        val ids = stored.map { it.assetId }.toSet()
        return (stored + candidates.values.filterNot { it.assetId in ids }).also { items.value = it }
    }

    /** The app's item for an asset row of VirtuosoCursorFetcher.PROJECTION. */
    private fun item(c: Cursor): DownloadItem {
        val fraction = Double.fromBits(c.getLong(c.getColumnIndexOrThrow("activePercentOfDownloads")))
        val metadata = c.getString(c.getColumnIndexOrThrow("description"))?.let { runCatching { metaAdapter.fromJson(it) }.getOrNull() }
        return DownloadItem.empty().copy(
            assetId = c.getString(c.getColumnIndexOrThrow("assetId")),
            progress = (fraction * 100).toInt(),
            downloadStatus = status(c.getInt(c.getColumnIndexOrThrow("errorType"))),
            metadata = metadata,
            isCandidate = false,
        )
    }

    /**
     * The SDK's asset download status as the app shows it: 10 complete, 9 paused, -1 and 2 while
     * downloading, -2 to 1 waiting (parse or queue); the others are errors (11 expired, 19 to 21
     * failed parses, the engine's error codes).
     */
    private fun status(sdkStatus: Int): DownloadStatus = when (sdkStatus) {
        10 -> DownloadStatus.DOWNLOADED
        9 -> DownloadStatus.PAUSED
        -1, 2 -> DownloadStatus.DOWNLOADING
        in -2..1 -> DownloadStatus.PENDING
        else -> DownloadStatus.ERROR
    }

    private companion object {
        /** The SDK's asset type of segmented (HLS, DASH) assets. */
        const val SEGMENTED_ASSET = 4
    }
}
