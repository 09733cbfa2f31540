/*
 * Fetches videos and manages the user's list by passing each call straight to YogaService, and
 * adds two pieces of its own logic. Saving progress finds the progress service's base URL in the
 * cached config, or fetches the config when nothing is cached. It then posts a one-element JSON
 * array with the identity headers and runs the blocking OkHttp call on the IO dispatcher. The
 * caption and audio-description switches share the injected Preferences DataStore: each is read as
 * a flow that defaults to false and written by a single-key edit.
 */
package com.prinoza.android.tveapps.core.data.repository.video

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import com.prinoza.android.tveapps.utils.model.Second
import graphql.core.YogaService
import graphql.core.model.NowPlaying
import graphql.core.model.Video
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.IOException

/**
 * Videos and what the user does with them: details and up-next from the GraphQL back end, the
 * user's list (queue), watch progress saved to the progress service (config `vendor.pulse.url`),
 * and the player's caption and audio-description choices.
 */
class VideoRepository(
    private val yogaService: YogaService,
    private val dataStore: DataStore<Preferences>,
) : KoinComponent {
    /**
     * Resolved from Koin on first use, not when the repository is constructed.
     */
    private val configRepository: ConfigRepository by inject()
    private val identityHeaderProvider: IdentityHeaderProvider by inject()
    /**
     * Built on first use and then reused for every progress request; it is a default client, so
     * each request carries its own headers.
     */
    private val client by lazy { OkHttpClient() }

    suspend fun getVideoById(id: String): Video? = yogaService.getVideoById(id)

    suspend fun getNowPlayingLiveTv(): NowPlaying? = yogaService.getNowPlaying()

    suspend fun getContinuousPlayVideoDirectPlay(id: String, playlistSlug: String?): Video? =
        yogaService.getContinuousPlayVideoDirectPlay(id, playlistSlug)

    suspend fun getContinuousPlayVideo(id: String, playlistSlug: String?): Video? =
        yogaService.getContinuousPlayVideo(id, playlistSlug)

    /**
     * The content type string is passed to the service unchanged; add, remove and exists must be
     * given the same pair for one item.
     */
    suspend fun addToMyList(contentId: String, contentType: String) = yogaService.addToQueue(contentId, contentType)

    suspend fun removeFromMyList(contentId: String, contentType: String) = yogaService.removeFromQueue(contentId, contentType)

    suspend fun existInMyList(contentId: String, contentType: String): Boolean = yogaService.existInQueue(contentId, contentType)

    /** Sends the position reached in a video to the progress service, for the signed-in user. */
    suspend fun saveVideoProgress(videoId: String, position: Second, duration: Second) {
        // Only when getConfig() returns null is a network fetch made. If neither config has a URL,
        // nothing is sent and the caller gets an IOException.
        val base = (configRepository.getConfig() ?: configRepository.fetchConfig())?.vendor?.pulse?.url
            ?: throw IOException("The config gives no progress service URL")
        // The body is an array holding a single object with video_id, position and runtime, the
        // two times given as their Second raw values, for example position 30 and runtime 1200.
        val body = JSONArray().put(JSONObject().put("video_id", videoId).put("position", position.rawValue).put("runtime", duration.rawValue))
        // trimEnd('/') keeps a base that ends in a slash from giving a double slash before
        // point/videos/sync. Every identity header is set with header(), which replaces any
        // earlier value with the same name.
        val request = Request.Builder()
            .url(base.trimEnd('/') + "/point/videos/sync")
            .apply { identityHeaderProvider.provide().forEach { (name, value) -> header(name, value) } }
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        // execute() blocks the thread, so it runs on the IO dispatcher rather than the caller's
        // context.
        withContext(Dispatchers.IO) {
            // use closes the response whether or not it succeeded. Any status outside 200 to 299
            // throws an IOException with the code, and the response body is never read.
            client.newCall(request).execute().use { if (!it.isSuccessful) throw IOException("Progress not saved: HTTP ${it.code}") }
        }
    }

    /**
     * Emits false until the key is first written, and emits again after every write to this
     * DataStore, including writes to unrelated keys.
     */
    fun isAdEnable(): Flow<Boolean> = dataStore.data.map { it[AUDIO_DESCRIPTION] ?: false }

    /**
     * edit suspends until the change is persisted, so isAdEnable() collectors see the new value
     * only after this returns.
     */
    suspend fun setIsAdEnable(enabled: Boolean) {
        dataStore.edit { it[AUDIO_DESCRIPTION] = enabled }
    }

    fun isCcEnable(): Flow<Boolean> = dataStore.data.map { it[CLOSED_CAPTIONS] ?: false }

    suspend fun setIsCcEnable(enabled: Boolean) {
        dataStore.edit { it[CLOSED_CAPTIONS] = enabled }
    }

    /**
     * These key names are what is on disk; renaming one makes saved choices read as false.
     */
    private companion object {
        val AUDIO_DESCRIPTION = booleanPreferencesKey("player_audio_description")
        val CLOSED_CAPTIONS = booleanPreferencesKey("player_closed_captions")
    }
}
