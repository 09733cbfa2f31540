/*
 * Holds the config in a StateFlow and fills it through fetchConfig. A Mutex lets only one load run
 * at a time, so a waiting caller gets the value just loaded instead of starting a second request.
 */
package com.prinoza.android.tveapps.core.data.repository.config

import com.prinoza.android.tveapps.provider.PlatformProvider
import graphql.core.YogaService
import graphql.core.model.Config
import graphql.core.model.DataSource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the config through [YogaService.getConfig] once and holds it. The network answer is kept
 * in Apollo's cache, which answers when the network fails (offline launch).
 */
class ConfigRepositoryImpl(
    private val yogaService: YogaService,
    private val platformProvider: PlatformProvider,
) : ConfigRepository {
    private val state = MutableStateFlow<Config?>(null)
    private val mutex = Mutex()

    override val configFlow: StateFlow<Config?> = state.asStateFlow()

    /**
     * Drops the initial null, so collectors first see a loaded config.
     */
    override fun getConfigFlow(): Flow<Config?> = state.filterNotNull()

    override suspend fun fetchConfig(forceRefresh: Boolean): Config? = mutex.withLock {
        // A held config is returned as it is unless forceRefresh is set.
        state.value?.takeUnless { forceRefresh }?.let { return it }
        val config = try {
            yogaService.getConfig(DataSource.APOLLO_NETWORK_ONLY)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so it is not taken for a network failure and answered from
            // the cache.
            throw e
        } catch (e: Exception) {
            yogaService.getConfig(DataSource.CACHE_FIRST)
        }
        // A null answer keeps the value already held, so a failed refresh does not clear a loaded
        // config. When nothing is held, the result is null.
        config?.also { state.value = it } ?: state.value
    }
}
