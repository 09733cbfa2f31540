/*
 * Assembles GetAdsBidsUseCase from ten collaborators resolved out of a Koin scope. They are an
 * Android Context, the RenleViaService client, platform, build and device-info providers, and
 * config, auth, MVPD, policy and Liveramp repositories. Every lookup uses the default, unqualified
 * binding and passes no parameters, so the graph must hold an unqualified definition of each type.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import renleVia.RenleViaService

import android.content.Context

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.data.repository.liveramp.LiverampRepository
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.usecase.player.GetAdsBidsUseCase
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetAdsBidsUseCaseFactory : (Scope, ParametersHolder) -> Any {
    /**
     * Arguments are resolved in the order written, so the first type without a definition makes
     * Koin throw and the later lookups never run; the caller's parameters are not forwarded.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = GetAdsBidsUseCase(
        context = scope.get<Context>(Context::class, null, null),
        service = scope.get<RenleViaService>(RenleViaService::class, null, null),
        platformProvider = scope.get<PlatformProvider>(PlatformProvider::class, null, null),
        configRepository = scope.get<ConfigRepository>(ConfigRepository::class, null, null),
        deviceInfoProvider = scope.get<DeviceInfoProvider>(DeviceInfoProvider::class, null, null),
        authRepository = scope.get<AuthRepository<User>>(AuthRepository::class, null, null),
        mvpdRepository = scope.get<MVPDRepository>(MVPDRepository::class, null, null),
        policyRepository = scope.get<PolicyRepository>(PolicyRepository::class, null, null),
        liverampRepository = scope.get<LiverampRepository>(LiverampRepository::class, null, null),
        buildProvider = scope.get<BuildProvider>(BuildProvider::class, null, null),
    )
}
