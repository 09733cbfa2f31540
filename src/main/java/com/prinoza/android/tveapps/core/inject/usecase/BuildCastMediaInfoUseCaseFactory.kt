/*
 * Builds a BuildCastMediaInfoUseCase for Koin by pulling ten collaborators out of the given scope
 * and passing them to its constructor. Every lookup runs on each call, so a missing definition for
 * any one of them fails the whole build rather than producing a partly wired use case.
 */
package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.data.repository.chromecast.MediaInfoTransformer
import com.prinoza.android.tveapps.core.data.repository.mvpd.MVPDRepository
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.MrssMapper
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildCastMediaInfoUseCase
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BuildCastMediaInfoUseCaseFactory : (Scope, ParametersHolder) -> BuildCastMediaInfoUseCase {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BuildCastMediaInfoUseCase {
        val mediaInfoTransformer = scope.get<MediaInfoTransformer>()
        val getConfigUseCase = scope.get<GetConfigUseCase>()
        val mrssMapper = scope.get<MrssMapper>()
        // Koin keys this lookup by class, so the User type argument does not select the
        // definition; whatever is registered for AuthRepository is returned.
        val authRepository = scope.get<AuthRepository<User>>()
        val ssoRepository = scope.get<SSORepository>()
        val mvpdRepository = scope.get<MVPDRepository>()
        val deviceInfoProvider = scope.get<DeviceInfoProvider>()
        val platformProvider = scope.get<PlatformProvider>()
        val policyRepository = scope.get<PolicyRepository>()
        val buildProvider = scope.get<BuildProvider>()


        // Arguments are positional, so this order must match the constructor's parameter order;
        // swapping two parameters of the same type would still compile.
        return BuildCastMediaInfoUseCase(
            mediaInfoTransformer,
            getConfigUseCase,
            mrssMapper,
            authRepository,
            ssoRepository,
            mvpdRepository,
            deviceInfoProvider,
            platformProvider,
            policyRepository,
            buildProvider
        )
    }
}
