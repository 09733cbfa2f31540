package com.prinoza.android.tveapps.core.data.repository.mvpd

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import graphql.core.YogaService
import graphql.core.model.MVPD
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The TV providers one can sign in with, loaded once per process. A provider's concurrency
 * monitoring counts only where the config turns monitoring on (`vendor.adobePass`).
 */
class MVPDRepository(
    private val yogaService: YogaService,
    private val configRepository: ConfigRepository,
) {
    private val mutex = Mutex()
    private var providers: List<MVPD>? = null

    suspend fun getMVPDList(): List<MVPD> = mutex.withLock {
        providers ?: run {
            val monitoring = (configRepository.getConfig() ?: configRepository.fetchConfig())
                ?.vendor?.adobePass?.concurrencyMonitoringEnabled == true
            yogaService.getMvpdList()
                .filter { !it.id.isNullOrEmpty() }
                .map { if (monitoring) it else it.copy(concurrencyMonitoringEnabled = false) }
                .also { if (it.isNotEmpty()) providers = it }
        }
    }
}
