/*
 * Exposes the config repository's config flow as it is, without mapping or filtering; emitted
 * values are nullable, so collectors must handle a null config.
 */
package com.prinoza.android.tveapps.core.domain.usecase.config

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.FlowUseCase
import graphql.core.model.Config
import kotlinx.coroutines.flow.Flow

/** The app config as it loads and changes. */
class GetConfigFlowUseCase(
    private val configRepository: ConfigRepository
) : FlowUseCase<Unit, Config?> {
    override fun invoke(params: Unit): Flow<Config?> = configRepository.getConfigFlow()
}
