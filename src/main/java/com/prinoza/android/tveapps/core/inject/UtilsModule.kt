/*
 * Declares a Koin module that wires utility dependencies, mostly as app-wide singletons, while
 * device info and media transformers are built fresh on each request.
 */
package com.prinoza.android.tveapps.core.inject

import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepository
import com.prinoza.android.tveapps.core.data.repository.chromecast.CastSettingsRepositoryImpl
import com.prinoza.android.tveapps.core.data.repository.chromecast.MediaInfoTransformer
import com.prinoza.android.tveapps.core.troubleshooting.TroubleshootingLogManager
import com.prinoza.android.tveapps.core.utils.AppLifecycleObserver
import com.prinoza.android.tveapps.core.utils.DeviceInfoProvider
import com.prinoza.android.tveapps.core.utils.DeviceInfoProviderImpl
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val utilsModule = module {
    // The bind lets callers inject the DeviceInfoProvider interface; without it only the Impl type
    // would resolve.
    factoryOf(::DeviceInfoProviderImpl) bind DeviceInfoProvider::class
    // Built eagerly when Koin starts, so the observer exists before anything injects it.
    single(createdAtStart = true) { AppLifecycleObserver() }
    // Resolves DeviceInfoProvider through the bind above, so each transformer gets a fresh
    // provider.
    factory { MediaInfoTransformer(get<DeviceInfoProvider>()) }
    single { GoogleApiAvailability.getInstance() }
    single<CastSettingsRepository> { CastSettingsRepositoryImpl(get()) }
    singleOf(::TroubleshootingLogManager)
}
