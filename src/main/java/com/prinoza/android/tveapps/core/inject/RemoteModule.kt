/*
 * Registers the app's network clients in one Koin module: a shared Moshi with the GraphQL model
 * adapters, the two header providers, the Apollo context that YogaService runs on, and three
 * Retrofit APIs built by configRetrofit over one plain OkHttpClient. Each binding is a single, so
 * every consumer shares the instance built on its first get.
 */
package com.prinoza.android.tveapps.core.inject

import com.prinoza.android.tveapps.core.data.repository.config.ConfigRepository
import com.prinoza.android.tveapps.core.remote.common.ApolloClientParamsProvider
import com.prinoza.android.tveapps.core.remote.common.IdentityHeaderProvider
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProvider
import com.prinoza.android.tveapps.core.remote.common.StandardRequestHeaderProviderImpl
import com.prinoza.android.tveapps.core.remote.common.configRetrofit
import com.prinoza.android.tveapps.core.remote.liveramp.LiverampApi
import com.prinoza.android.tveapps.core.remote.newsletters.NewslettersApi
import com.prinoza.android.tveapps.core.remote.player.cdn.CdnDecisionApi
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import graphql.core.ApolloContext
import graphql.core.YogaService
import graphql.core.model.ScheduleProgramAdapter
import graphql.core.model.docFeatureStreamingAdapter
import graphql.core.model.docHubEventBannerAdapter
import graphql.core.model.featureDetailAdapter
import graphql.core.model.listMapAdapter
import graphql.core.model.playlistItemAdapter
import graphql.core.model.programAdapter
import graphql.core.model.screenItemAdapter
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * The GraphQL gateway and what it needs (the Apollo client on the params' URL, headers, Moshi), and
 * the REST clients on the base URLs that the remote config gives.
 */
val remoteModule = module {
    single {
        // Moshi tries adapters in the order they are added, so the model adapters go first and
        // KotlinJsonAdapterFactory, the reflective fallback, goes last.
        Moshi.Builder().add(screenItemAdapter).add(playlistItemAdapter).add(listMapAdapter).add(programAdapter)
            .add(featureDetailAdapter).add(docFeatureStreamingAdapter).add(docHubEventBannerAdapter).add(ScheduleProgramAdapter)
            .add(KotlinJsonAdapterFactory()).build()
    }
    single<StandardRequestHeaderProvider> { StandardRequestHeaderProviderImpl(get(), get()) }
    single { IdentityHeaderProvider(get(), get(), get()) }
    single {
        // The params are read once, when this single is first built, so the server URL, client
        // name and version stay fixed for the life of the process.
        val params = get<ApolloClientParamsProvider>().provide()
        // Resolved at the first request: the TVE sign-in it reads needs the config, which needs this client.
        val identityHeaderProvider by lazy { get<IdentityHeaderProvider>() }
        // The standard headers are taken once here, at build time, while the signature headers are
        // asked for through the lambda on every request.
        ApolloContext(
            context = androidContext(),
            serverUrl = params.serverUrl,
            clientName = params.clientName,
            clientVersion = params.clientVersion,
            showLogs = params.showLogs,
            provideSignatureHeaders = { identityHeaderProvider.provide() },
            standardHeaders = get<StandardRequestHeaderProvider>().headers(),
        )
    }
    single { YogaService(get(), get()) }
    // This client is shared by the three Retrofit APIs below; configRetrofit derives a new builder
    // from it and adds its own interceptor.
    single { OkHttpClient() }
    // The base URL lambda gives null, so only absolute @Url requests work; any relative path would
    // fail in the interceptor with an IOException.
    single<CdnDecisionApi> { configRetrofit(get()) { null }.create(CdnDecisionApi::class.java) }
    single<LiverampApi> {
        val config = get<ConfigRepository>()
        // The lambda reads the config at each request, not here; with no liveramp URL in the
        // config, the request fails with an IOException.
        configRetrofit(get()) { config.getConfig()?.vendor?.liveramp?.url }.create(LiverampApi::class.java)
    }
    single<NewslettersApi> {
        val config = get<ConfigRepository>()
        // As with LiverampApi, the newsletters URL is looked up from the config on every request.
        configRetrofit(get()) { config.getConfig()?.vendor?.newsletters?.url }.create(NewslettersApi::class.java)
    }
}
