/*
 * Forces a new config fetch from the repository, with forceRefresh set to true.
 */
package com.prinoza.android.tveapps.core.domain.usecase.config

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.Config

/** Loads the app config from the API again. */
class FetchConfigUseCase(
    private val repository: ConfigRepository
) : UseCase<FetchConfigUseCase.Params, Config>() {

    class Params

    /**
     * A null from the repository becomes an IllegalStateException, so callers never get a null
     * config.
     */
    override suspend fun run(params: Params): Config =
        repository.fetchConfig(forceRefresh = true) ?: throw IllegalStateException("Config not available")
}
