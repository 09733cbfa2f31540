package com.prinoza.android.tveapps.core.inject

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.prinoza.android.tveapps.MainApplication
import com.prinoza.android.tveapps.analytics.inject.analyticsModule
import com.prinoza.android.tveapps.core.data.repository.auth.AuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AccessEnablerParamsProvider
import com.prinoza.android.tveapps.core.data.repository.auth.adobe.AdobeAuthRepository
import com.prinoza.android.tveapps.core.data.repository.auth.sso.SSORepository
import com.prinoza.android.tveapps.core.domain.usecase.config.GetConfigUseCase
import com.prinoza.android.tveapps.core.domain.usecase.privacypolicy.IsCcpaApplicableUseCase
import com.prinoza.android.tveapps.core.inject.repository.repositoryModule
import com.prinoza.android.tveapps.core.remote.common.ApolloClientParamsProvider
import com.prinoza.android.tveapps.core.utils.AppCoroutineScope
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.feature.chromecast.ui.ExpandedControlsViewModel
import com.prinoza.android.tveapps.feature.player.PlayerViewModel
import com.prinoza.android.tveapps.feature.sso.SsoWebViewManager
import com.prinoza.android.tveapps.feature.sso.WebViewProfileSSORepository
import com.prinoza.android.tveapps.inject.appUtilsModule
import com.prinoza.android.tveapps.inject.coroutineModule
import com.prinoza.android.tveapps.inject.platformModule
import com.prinoza.android.tveapps.provider.AppType
import com.prinoza.android.tveapps.provider.BuildProvider
import com.prinoza.android.tveapps.utils.providers.ApolloParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileAccessEnablerParamsProvider
import com.prinoza.android.tveapps.utils.providers.MobileBuildProvider
import graphql.inject.graphQLModule
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** MainApplication's inline modules. */
private val appScopeModule = module { factory<CoroutineScope>(appCoroutineScope) { AppCoroutineScope() } }
internal val ssoModule = module {
    if ("tve" == AppType.TVE.id) single<SSORepository> { WebViewProfileSSORepository(get<SsoWebViewManager>()) }
}

/** The definitions of mobileModule and useCaseModule that these modules need; those modules wait. */
private val waitingModules = module {
    single<BuildProvider> { MobileBuildProvider(get()) }
    single<ApolloClientParamsProvider> { ApolloParamsProvider(get(), get(), get()) }
    single { MobileAccessEnablerParamsProvider(get(), get()) } bind AccessEnablerParamsProvider::class
    factory { GetConfigUseCase(get()) }
    factory { IsCcpaApplicableUseCase(get(), get()) }
}

/** The data, remote and wiring part of MainApplication's module list, for tests that build the graph without the screens. */
internal fun appModules(): List<Module> = listOf(
    appScopeModule, remoteModule, repositoryModule, resourcesModule, utilsModule, platformModule, localModule, analyticsModule,
    appUtilsModule, graphQLModule, ssoModule, coroutineModule, waitingModules,
)

/**
 * The Koin graph MainApplication starts with its own module list: every screen's view model
 * resolves with the arguments its screen passes, so each type they ask for is bound, and no type
 * is defined twice but the TVE sign-in that MainApplication's inline module puts over the SVOD one.
 */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class KoinGraphTest {

    @After
    fun tearDown() = stopKoin()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyViewModelOfMainApplicationsModulesResolves() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val modules = MainApplication::class.java.getDeclaredField("koinModules").apply { isAccessible = true }.get(app) as List<Module>
        val owners = modules.flatMap { module -> module.mappings.keys.map { it to module } }.groupBy({ it.first }, { it.second })
        val twice = owners.filterValues { it.distinct().size > 1 }.keys
        assertEquals(setOf(SSORepository::class), twice.map { key -> modules.firstNotNullOf { it.mappings[key] }.beanDefinition.primaryType }.toSet())

        val koin = GlobalContext.get()
        val playerParams = PlayerViewModel.Params(
            videoId = "ve1", openedType = "", startFromBeginning = false, isOfflineSourcePreferred = false, resumeTime = null,
            sponsorImg = "", sponsorText = "", playlistSlug = null, analyticScreenType = null, disableContinuousPlay = false, channel = null,
        )
        // The screens' arguments: ids by position (a season id, then the free-episodes flag), and by type.
        fun screenArguments() = parametersOf(
            "id", "id", false, SavedStateHandle(), ExpandedControlsViewModel.Params(null), playerParams,
        )
        val viewModels = modules.flatMap { it.mappings.values }.map { it.beanDefinition }.distinct()
            .filter { ViewModel::class.java.isAssignableFrom(it.primaryType.java) }
        assertTrue(PlayerViewModel::class in viewModels.map { it.primaryType })
        viewModels.forEach { definition ->
            val instance = koin.get<Any>(definition.primaryType, definition.qualifier) { screenArguments() }
            assertTrue(definition.primaryType.isInstance(instance))
        }
        // TVE builds sign in to their profile on the SSO pages and to their TV provider through Adobe.
        assertTrue(koin.get<SSORepository>() is WebViewProfileSSORepository)
        assertTrue(koin.get<AuthRepository<*>>() is AdobeAuthRepository)
    }
}
