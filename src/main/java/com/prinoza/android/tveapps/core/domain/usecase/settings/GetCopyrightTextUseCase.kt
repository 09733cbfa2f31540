package com.prinoza.android.tveapps.core.domain.usecase.settings

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.domain.usecase.UseCase

/** The copyright line the config gives; "" when it gives none. */
class GetCopyrightTextUseCase(private val configRepository: ConfigRepository) : UseCase<Unit, String>() {
    override suspend fun run(params: Unit): String =
        (configRepository.getConfig() ?: configRepository.fetchConfig())?.brand?.copyrightText.orEmpty()
}
