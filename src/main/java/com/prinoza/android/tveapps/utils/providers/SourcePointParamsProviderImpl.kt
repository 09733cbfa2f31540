/*
 * Gives the SourcePoint settings the privacy policy code asks for by reading them from the current
 * config.
 */
package com.prinoza.android.tveapps.utils.providers

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.SourcePointParamsProvider
import graphql.core.model.SourcePoint

class SourcePointParamsProviderImpl(
    private val configRepository: ConfigRepository,
) : SourcePointParamsProvider {
    /**
     * Null when there is no config, no vendor block or no sourcepoint entry.
     */
    override fun getParams(): SourcePoint? = configRepository.getConfig()?.vendor?.sourcepoint
}
