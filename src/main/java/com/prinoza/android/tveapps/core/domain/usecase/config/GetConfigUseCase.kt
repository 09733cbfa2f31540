package com.prinoza.android.tveapps.core.domain.usecase.config

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.Config

/** The app config, loaded once and then kept; fails when it cannot be had. */
class GetConfigUseCase(
    private val repository: ConfigRepository
) : UseCase<Unit, Config>() {
    override suspend fun run(params: Unit): Config =
        repository.fetchConfig() ?: throw IllegalStateException("Config not available")
}
