package com.prinoza.android.tveapps.core.domain.usecase.settings

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import graphql.core.model.Settings

/** The settings screen's texts and links from the config; null when the config has none. */
class GetSettingsUseCase(private val configRepository: ConfigRepository) : UseCase<Unit, Settings?>() {
    override suspend fun run(params: Unit): Settings? =
        (configRepository.getConfig() ?: configRepository.fetchConfig())?.settings
}
