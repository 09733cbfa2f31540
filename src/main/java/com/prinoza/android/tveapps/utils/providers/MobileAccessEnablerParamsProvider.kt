package com.prinoza.android.tveapps.utils.providers

import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AccessEnablerParamsProvider
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.provider.BuildProvider

/** The phone app's sign-in parameters: the brand as requestor, the statement from the config. */
class MobileAccessEnablerParamsProvider(
    private val configRepository: ConfigRepository,
    private val buildProvider: BuildProvider,
) : AccessEnablerParamsProvider {
    override val requestorId: String get() = buildProvider.brand.name

    override val softwareStatement: String? get() = configRepository.getConfig()?.vendor?.adobePass?.softwareStatement
}
