package com.prinoza.android.tveapps.core.data.repository.config

import graphql.core.model.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The remote config (brand, vendors, URLs). [configFlow] holds the last loaded value, null until
 * the first [fetchConfig] succeeds.
 */
interface ConfigRepository {
    val configFlow: StateFlow<Config?>

    /** The loaded config, or null before the first fetch. */
    fun getConfig(): Config? = configFlow.value

    /** Emits once the config is loaded, then on every change. */
    fun getConfigFlow(): Flow<Config?>

    /** Returns the loaded config, going to the back end only when none is held or [forceRefresh]. */
    suspend fun fetchConfig(forceRefresh: Boolean = false): Config?
}
