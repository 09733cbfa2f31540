/*
 * Registers the phone app's implementations of shared provider interfaces in a Koin module, so
 * code that asks for an interface gets the mobile version. Each `get()` is filled by Koin from the
 * type of the matching constructor parameter, looked up in whatever modules are loaded alongside
 * this one. `single` entries are built once, on first lookup, and then reused. `factory` entries
 * are built again on every lookup. The JVM name pins the generated holder class for `mobileModule`
 * as seen from Java.
 */
@file:JvmName("MobileModuleKt")

package com.prinoza.android.tveapps.inject

import android.app.Activity
import com.prinoza.android.tveapps.analytics.AnalyticsParamsProvider
import com.prinoza.android.tveapps.app.feature.main.NavigationTabsProviderImpl
import com.prinoza.android.tveapps.base.feature.auth.data.RoadblockImagesProvider
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AccessEnablerParamsProvider
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.PolicyManager
import com.prinoza.android.tveapps.core.data.repository.privacypolicy.SourcePointParamsProvider
import com.prinoza.android.tveapps.core.domain.usecase.roadblock.RoadblockFeaturesFallbackProvider
import com.prinoza.android.tveapps.core.remote.common.ApolloClientParamsProvider
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.deeplink.DeeplinkMatchersProviderImpl
import com.prinoza.android.tveapps.deeplink.LinkProviderImpl
import com.prinoza.android.tveapps.deeplink.provider.DeeplinkMatchersProvider
import com.prinoza.android.tveapps.deeplink.provider.LinkProvider
import com.prinoza.android.tveapps.feature.auth.faq.RoadblockImagesProviderImpl
import com.prinoza.android.tveapps.feature.auth.roadblock.data.RoadblockFeaturesFallbackProviderImpl
import com.prinoza.android.tveapps.feature.common.analytics.AnalyticsParamsProviderImpl
import com.prinoza.android.tveapps.feature.main.NavigationTabsProvider
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.AnalyticUserPropertiesUpdater
import com.prinoza.android.tveapps.utils.InAppUpdateHelper
import com.prinoza.android.tveapps.utils.PermissionHelper
import com.prinoza.android.tveapps.utils.SourcePointPolicyManager
import com.prinoza.android.tveapps.utils.providers.ApolloParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileAccessEnablerParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import com.prinoza.android.tveapps.utils.providers.SourcePointParamsProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Nothing here is constructed when the module is declared; each lambda runs only when its type is
 * first requested.
 */
val mobileModule: Module =
        module {
            single<NavigationTabsProvider> { NavigationTabsProviderImpl() }
            // Registered under the interface type only, so a lookup of `ApolloParamsProvider`
            // itself finds no definition here.
            single<ApolloClientParamsProvider> { ApolloParamsProvider(get(), get(), get()) }
            single<BuildProvider> { MobileBuildProvider(get()) }
            // `bind` adds the interface as a second key for the same single instance, so both the
            // concrete class and `AnalyticsParamsProvider` resolve to one object.
            single {
                AnalyticsParamsProviderImpl(
                    get(),
                    get(),
                )
            } bind AnalyticsParamsProvider::class
            single<LinkProvider> { LinkProviderImpl() }
            single<DeeplinkMatchersProvider> { DeeplinkMatchersProviderImpl(get(), get()) }
            // As above, one instance is shared between `MobileAccessEnablerParamsProvider` and
            // `AccessEnablerParamsProvider` lookups.
            single { MobileAccessEnablerParamsProvider(get(), get()) } bind AccessEnablerParamsProvider::class
            single<SourcePointParamsProvider> { SourcePointParamsProviderImpl(get()) }
            // The consent platform's views lie over the activity that asks for them.
            factory<PolicyManager> { (activity: Activity) -> SourcePointPolicyManager(activity, get()) }
            // A factory, so each roadblock screen that asks gets a fresh provider, reachable by
            // concrete class or interface.
            factory { RoadblockImagesProviderImpl(get(), get(), get()) } bind RoadblockImagesProvider::class
            factory<RoadblockFeaturesFallbackProvider> { RoadblockFeaturesFallbackProviderImpl(get(), get()) }
            // The phone app's helpers the splash and main screens are given; one user-properties
            // updater, so its collectors are started once.
            single { PermissionHelper(androidContext()) }
            single { InAppUpdateHelper() }
            single {
                // `get(appCoroutineScope)` uses that qualifier to pick one named definition
                // instead of resolving purely by type.
                AnalyticUserPropertiesUpdater(
                    observerAnalyticsUserUseCase = get(),
                    observerCurrentProfileUserUseCase = get(),
                    appScope = get(appCoroutineScope),
                    analyticsManager = get(),
                    observeCurrentUserUseCase = get(),
                    isCcpaConsentFlowUseCase = get(),
                    buildProvider = get(),
                    onGppStringChangeFlowUseCase = get(),
                    entitlementsStateHolder = get(),
                )
            }
        }
