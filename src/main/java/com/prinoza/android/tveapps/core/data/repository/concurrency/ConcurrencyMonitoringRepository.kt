/*
 * Passes create, keep-alive and stop calls for a play session straight to
 * ConcurrencyMonitoringApi, with the idp and subject the caller gives. The Retrofit API is built
 * lazily on first use, so the config is read only from then on.
 */
package com.prinoza.android.tveapps.core.data.repository.concurrency

import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.remote.common.configRetrofit
import com.prinoza.android.tveapps.core.remote.player.concurrency.ConcurrencyMonitoringApi
import com.prinoza.android.tveapps.core.remote.player.concurrency.Session
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Date

/**
 * Play sessions at the TV provider's concurrency service (config `vendor.adobePass.cmUrl`). A
 * refused session (too many streams) surfaces as the service's HTTP error.
 */
class ConcurrencyMonitoringRepository : KoinComponent {
    private val configRepository: ConfigRepository by inject()

    private val api: ConcurrencyMonitoringApi by lazy {
        // Response dates arrive as JSON numbers and become Date through its millisecond
        // constructor; for example, 1000 is one second after the epoch.
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, JsonDeserializer { json, _, _ -> Date(json.asLong) })
            .create()
        // The base URL comes from a lambda over the held config's cmUrl. That lambda never fetches
        // the config itself.
        configRetrofit(OkHttpClient(), gson) { configRepository.getConfig()?.vendor?.adobePass?.cmUrl }
            .create(ConcurrencyMonitoringApi::class.java)
    }

    suspend fun createNewSession(idp: String, subject: String, hbaStatus: Boolean): Session? =
        api.createNewSession(idp, subject, hbaStatus)

    suspend fun keepSessionAlive(idp: String, subject: String, sessionId: String): Session? =
        api.keepSessionAlive(idp, subject, sessionId)

    suspend fun stopSession(idp: String, subject: String, sessionId: String) {
        api.stopSession(idp, subject, sessionId)
    }
}
