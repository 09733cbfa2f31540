/*
 * Gathers the Koin modules the older Application starts into one list: a shared app coroutine
 * scope, the program's library modules, and one module of the older screens' own bindings. In that
 * last module, params.get() and p[i] take values the caller hands in at the lookup, while get()
 * resolves from the graph. Callers must therefore pass the positional parameters each definition
 * reads, in constructor order, or the lookup fails. A single builds one instance that every lookup
 * shares. A factory builds a new one on each lookup, and viewModel definitions are kept by the
 * requesting owner's ViewModel store.
 */
package injection

import com.prinoza.android.tveapps.analytics.inject.analyticsModule
import com.prinoza.android.tveapps.base.inject.appBaseModule
import com.prinoza.android.tveapps.core.inject.localModule
import com.prinoza.android.tveapps.core.inject.mapper.mapperModule
import com.prinoza.android.tveapps.core.inject.remoteModule
import com.prinoza.android.tveapps.core.inject.repository.repositoryModule
import com.prinoza.android.tveapps.core.inject.resourcesModule
import com.prinoza.android.tveapps.core.inject.usecase.useCaseModule
import com.prinoza.android.tveapps.core.inject.utilsModule
import com.prinoza.android.tveapps.core.utils.AppCoroutineScope
import com.prinoza.android.tveapps.core.utils.appCoroutineScope
import com.prinoza.android.tveapps.inject.appUtilsModule
import com.prinoza.android.tveapps.inject.castModule
import com.prinoza.android.tveapps.inject.coroutineModule
import com.prinoza.android.tveapps.inject.mobileModule
import com.prinoza.android.tveapps.inject.platformModule
import coordinator.SearchCoordinatorViewModel
import helpers.GooglePlayServicesHelper
import assetdetails.AssetDetailsScreenViewModel
import pulse.PulseService
import data.Repository
import com.prinoza.android.tveapps.data.sso.SsoStatus
import com.prinoza.mobile.domain.boundaries.sso.ISsoStatus
import viewmodel.MainScreenViewModel
import viewmodel.MainViewModel
import showsmodel.ShowsViewModel
import viewmodel.MoviesViewModel
import network.NetworkViewModel
import logging.TimberLogger
import com.prinoza.mobile.domain.boundaries.ILogger
import viewmodels.SeeAllViewModel
import routing.NavigationRepository
import home.HomeViewModel
import home.ScreenItemPresenter
import carousel.LocationsAdapterFactory
import row.RowAdapterFactory
import com.prinoza.android.tveapps.data.home.ScreenItemAdapterProvider
import graphql.inject.graphQLModule
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The Koin modules the older Application starts: the program's data, repository and use-case
 * modules (the config, stores and cast its Dagger graph and screens read), and the view models its
 * screens take from Koin.
 */
object KoinModules {
    /**
     * Bound under the appCoroutineScope qualifier, so only lookups that give that qualifier
     * receive this scope.
     */
    val base: List<Module> =
        listOf(
            module { single<CoroutineScope>(appCoroutineScope) { AppCoroutineScope() } },
            remoteModule,
            repositoryModule,
            useCaseModule,
            resourcesModule,
            mapperModule,
            mobileModule,
            utilsModule,
            platformModule,
            localModule,
            analyticsModule,
            appUtilsModule,
            graphQLModule,
            castModule,
            coroutineModule,
            appBaseModule,
            module {
                viewModelOf(::SearchCoordinatorViewModel)
                viewModelOf(::MainViewModel)
                factory { GooglePlayServicesHelper() }
                // Three parameters come from the caller by type; the last argument is resolved
                // from the graph.
                viewModel { params -> MainScreenViewModel(params.get(), params.get(), params.get(), get()) }
                single { PulseService(get()) }
                single<ISsoStatus> { SsoStatus() }
                factory { Repository(get()) }
                // Seven caller parameters are read by position, p[0] to p[6], in constructor
                // order; the eighth argument comes from the graph.
                viewModel { p -> AssetDetailsScreenViewModel(p[0], p[1], p[2], p[3], p[4], p[5], p[6], get()) }
                viewModel { params -> ShowsViewModel(params.get(), params.get(), get(), get()) }
                viewModel { params -> MoviesViewModel(params.get(), params.get(), params.get(), params.get(), params.get(), params.get()) }
                // Declared as a factory, not a viewModel, so each lookup builds a new instance
                // outside any ViewModel store.
                factory { params -> NetworkViewModel(params.get(), params.get(), get()) }
                // One logger shared by every Koin lookup of ILogger.
                single<ILogger> { TimberLogger() }
                viewModel { p -> SeeAllViewModel(p[0], p[1], p[2]) }
                factory { p -> NavigationRepository(p[0]) }
                // The caller passes auth status, tracking use case, see-all title and
                // continue-watching title in that order; the service, config repository and device
                // info come from the graph.
                viewModel { p -> HomeViewModel(p[0], p[1], p[2], p[3], get(), get(), get()) }
                factory { ScreenItemPresenter() }
                // Each lookup builds new adapter factories, with a separate RowAdapterFactory in
                // each of the two row slots; the last argument is the caller's first parameter.
                factory { p -> ScreenItemAdapterProvider(LocationsAdapterFactory(), RowAdapterFactory(), RowAdapterFactory(), p[0]) }
            },
        )
}
