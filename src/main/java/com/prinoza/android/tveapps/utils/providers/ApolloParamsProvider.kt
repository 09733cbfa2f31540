package com.prinoza.android.tveapps.utils.providers

import com.prinoza.android.tveapps.core.data.repository.settings.DevOptionsRepository
import com.prinoza.android.tveapps.core.remote.common.ApolloClientParamsProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider

/**
 * The GraphQL host of this build: production has no prefix, any other environment prefixes its
 * name ("qa."); logs show outside production.
 */
class ApolloParamsProvider(
    buildProvider: BuildProvider,
    devOptionsRepository: DevOptionsRepository,
    platformProvider: PlatformProvider,
) : ApolloClientParamsProvider(
    buildProvider = buildProvider,
    devOptionsRepository = devOptionsRepository,
    platformProvider = platformProvider,
    environmentPrefix = if (buildProvider.isProd()) "" else "${buildProvider.environment}.",
    showLogs = !buildProvider.isProd(),
)
