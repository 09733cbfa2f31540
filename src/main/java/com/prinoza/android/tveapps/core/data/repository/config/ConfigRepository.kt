package com.prinoza.android.tveapps.core.data.repository.config

import graphql.core.model.Config
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The app's remote configuration: the last one loaded, and loading it. */
interface ConfigRepository {
    val configFlow: StateFlow<Config?>

    fun getConfigFlow(): Flow<Config?>

    /** The loaded config, loading it first when there is none yet. */
    suspend fun getConfig(): Config?

    /** Loads the config from the API again. */
    suspend fun fetchConfig(): Config
}
