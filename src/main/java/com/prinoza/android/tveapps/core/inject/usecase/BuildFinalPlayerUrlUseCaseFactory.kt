package com.prinoza.android.tveapps.core.inject.usecase

import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.domain.model.auth.User
import com.prinoza.android.tveapps.core.data.repository.error.ErrorReporting
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyRepository
import com.prinoza.android.tveapps.core.domain.mapper.player.MrssMapper
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.BuildFinalPlayerUrlUseCase
import com.prinoza.android.tveapps.core.domain.usecase.player.signing.VideoSignatureGenerator
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.GetUspStringUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaConsentFlowUseCase
import com.prinoza.android.tveapps.core.remote.player.urlextractor.PlaylistUrlExtractor
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.provider.PlatformProvider

import graphql.core.YogaService

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition: every constructor dependency is resolved from the scope.
val BuildFinalPlayerUrlUseCaseFactory: Scope.(ParametersHolder) -> BuildFinalPlayerUrlUseCase = {
    BuildFinalPlayerUrlUseCase(
        get<PlaylistUrlExtractor>(),
        get<VideoSignatureGenerator>(),
        get<GetConfigUseCase>(),
        get<MrssMapper>(),
        get<AuthRepository<User>>(),
        get<TroubleshootingLogManager>(),
        get<BuildProvider>(),
        get<YogaService>(),
        get<ErrorReporting>(),
        get<PlatformProvider>(),
        get<DeviceInfoProvider>(),
        get<IsCcpaConsentFlowUseCase>(),
        get<GetUspStringUseCase>(),
        get<PolicyRepository>()
    )
}
