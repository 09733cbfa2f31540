package com.prinoza.android.tveapps.core.domain.usecase.universalsearch

import com.prinoza.android.tveapps.core.domain.usecase.UseCase
import com.prinoza.android.tveapps.provider.BuildProvider

/** Sends the app's universal-search capabilities again, under this build's id and name. */
class RequestCapabilitiesUseCase(
    private val sendCapabilitiesUseCase: SendCapabilitiesUseCase,
    private val buildProvider: BuildProvider,
) : UseCase<Unit, Unit>() {
    override suspend fun run(params: Unit) {
        sendCapabilitiesUseCase(SendCapabilitiesUseCase.Params(buildProvider.applicationId, buildProvider.appName))
    }
}
