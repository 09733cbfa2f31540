package com.prinoza.android.tveapps.core.domain.usecase.config

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.CommonUseCase
import graphql.core.model.Config

/**
 * The config that [FetchConfigUseCase] loaded, read without suspending (callers read it from
 * plain functions); fails while none is loaded.
 */
class GetConfigUseCase(
    private val repository: ConfigRepository
) : CommonUseCase<Unit, Config>() {
    override fun run(params: Unit): Config =
        repository.getConfig() ?: throw IllegalStateException("Config not available")
}
